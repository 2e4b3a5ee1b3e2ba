/*
 * List view bookkeeping names: a pending adapter update (command 1 add, 2 remove, 4 update, 8
 * move, with its start and count), and the list's own view holder and layout params.
 */
package recycler

import androidx.recyclerview.widget.RecyclerView

class PendingUpdate(val command: Int, val positionStart: Int, val itemCount: Int)

typealias ItemHolder = RecyclerView.ViewHolder

typealias ItemLayoutParams = RecyclerView.LayoutParams
