/*
 * The typed delegate's list bookkeeping through the list's public calls: pending adapter updates
 * reach the layout manager, and a laid-out position finds its holder.
 */
package app.delegate

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import recycler.PendingUpdate

@RunWith(RobolectricTestRunner::class)
class TypedDelegateListTest {
    @Test
    fun updatesReachTheLayoutManagerAndPositionsFindTheirHolders() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = ArrayList<String>()
        val list = RecyclerView(activity)
        list.layoutManager = object : LinearLayoutManager(activity) {
            override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
                calls += "added $positionStart $itemCount"
            }

            override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
                calls += "removed $positionStart $itemCount"
            }

            override fun onItemsMoved(recyclerView: RecyclerView, from: Int, to: Int, itemCount: Int) {
                calls += "moved $from $to $itemCount"
            }
        }
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(activity).apply { layoutParams = RecyclerView.LayoutParams(300, 100) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

            override fun getItemCount() = 3
        }
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        val delegate = TypedDelegate(0, list)

        delegate.dispatchUpdate(PendingUpdate(1, 2, 3))
        delegate.dispatchUpdate(PendingUpdate(2, 0, 1))
        delegate.dispatchUpdate(PendingUpdate(8, 0, 2))
        delegate.dispatchUpdate(PendingUpdate(16, 0, 2))
        assertEquals(listOf("added 2 3", "removed 0 1", "moved 0 2 1"), calls)

        assertSame(list.getChildViewHolder(list.getChildAt(1)), delegate.findViewHolderForPosition(1))
        assertNull(delegate.findViewHolderForPosition(7))
    }
}
