/*
 * A list view's item holder for the item animations: whether it may be recycled, and whether its
 * data no longer has a place in the adapter (removed or invalidated, so no adapter position).
 */
package animation

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun setRecyclable(recyclable: Boolean) = setIsRecyclable(recyclable)

    fun isInvalid() = absoluteAdapterPosition == RecyclerView.NO_POSITION
}
