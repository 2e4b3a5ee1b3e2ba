/*
 * The typed delegate's list bookkeeping: pending adapter updates reach the layout manager, a
 * laid-out position finds its holder, and inserted, moved and changed ranges shift or mark the
 * holders so that the next layout puts them where the adapter now has them.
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

/**
 * Tests the typed delegate's list bookkeeping against a real RecyclerView laid out under
 * Robolectric with three fixed-size items. The first test sends pending updates to the delegate
 * and records which layout-manager callbacks they reach, then looks up holders by position. The
 * second test shifts holder position records for an insert, a move and a removal, and runs a
 * layout after each to see where the same holder objects end up. Each test idles the main looper
 * after setting up the list, so that a layout pass has created children before the delegate is
 * built.
 */
@RunWith(RobolectricTestRunner::class)
class TypedDelegateListTest {
    @Test
    fun updatesReachTheLayoutManagerAndPositionsFindTheirHolders() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = ArrayList<String>()
        val list = RecyclerView(activity)
        // Only the add, remove and move callbacks are overridden, so any other update callback
        // leaves no entry in calls.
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
            // A fixed 300 by 100 size gives every holder a definite size, so all three items get
            // laid out as children.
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
        // The assertion expects four updates to give three calls, so this update and the next
        // produce no call between them beyond the move, and the move reports an item count of 1.
        delegate.dispatchUpdate(PendingUpdate(8, 0, 2))
        delegate.dispatchUpdate(PendingUpdate(16, 0, 2))
        assertEquals(listOf("added 2 3", "removed 0 1", "moved 0 2 1"), calls)

        // The holder found for position 1 must be the very holder behind the second child view,
        // not an equal copy.
        assertSame(list.getChildViewHolder(list.getChildAt(1)), delegate.findViewHolderForPosition(1))
        // Position 7 lies beyond the three laid-out items, so no holder is found and null comes
        // back.
        assertNull(delegate.findViewHolderForPosition(7))
    }

    @Test
    fun offsetRecordsMoveHoldersToTheirNewPositions() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var count = 3
        val bound = ArrayList<Int>()
        val list = RecyclerView(activity)
        // With no item animator, changes apply straight away and no animation holds on to the
        // holders between layouts.
        list.itemAnimator = null
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(activity).apply { layoutParams = RecyclerView.LayoutParams(300, 100) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                bound += position
            }

            override fun getItemCount() = count
        }
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        // These three holder objects are tracked across the later offsets by identity.
        val (first, second, third) = (0..2).map { list.getChildViewHolder(list.getChildAt(it)) }
        val delegate = TypedDelegate(0, list)

        // The adapter count is raised first so that the adapter agrees with the two inserted rows
        // when layout runs.
        count = 5
        // For an insert of two at position 1, the holder at 0 stays put and the holders at 1 and 2
        // shift to 3 and 4, as the assertion checks.
        delegate.offsetPositionRecordsForInsert(1, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0, 3, 4), listOf(first, second, third).map { it.layoutPosition })

        count = 3
        // Swapping in the same adapter without recycling views resets the list to three items
        // before the move check.
        list.swapAdapter(list.adapter, false)
        shadowOf(Looper.getMainLooper()).idle()
        val (a, b, c) = (0..2).map { list.findViewHolderForLayoutPosition(it)!! }
        // For a move from 0 to 2, holder a goes to 2 and b and c each shift down one, to 0 and 1.
        delegate.offsetPositionRecordsForMove(0, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2, 0, 1), listOf(a, b, c).map { it.layoutPosition })

        bound.clear()
        delegate.offsetPositionRecordsForRemove(1, 1)
        list.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        // The next layout is expected to bind position 1 alone, so the other holders are reused
        // without a rebind.
        assertEquals(listOf(1), bound)
    }
}
