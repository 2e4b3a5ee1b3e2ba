/*
 * The list's package-level position records under their own names, for the typed delegate's
 * offset bookkeeping (app.delegate.TypedDelegate), and the list's animation steps under the short
 * names that the object holder's item animations call (app.crashlytics.ObjectHolder): the library
 * keeps these members to its own package and no public call reaches them.
 */
package androidx.recyclerview.widget

import android.view.View

/** The list's child helper: children including hidden (animating-out) ones. */
class ChildRecords(private val recyclerView: RecyclerView) {
    val hiddenViews: List<View> get() = recyclerView.mChildHelper.mHiddenViews

    fun getUnfilteredChildCount() = recyclerView.mChildHelper.unfilteredChildCount

    fun getUnfilteredChildAt(index: Int): View = recyclerView.mChildHelper.getUnfilteredChildAt(index)
}

/** The list's layout manager, told of adapter updates in the two-argument form (a move is of one item). */
class LayoutRecords(private val recyclerView: RecyclerView) {
    fun onItemsAdded(start: Int, count: Int) = recyclerView.mLayout.onItemsAdded(recyclerView, start, count)

    fun onItemsRemoved(start: Int, count: Int) = recyclerView.mLayout.onItemsRemoved(recyclerView, start, count)

    fun onItemsUpdated(start: Int, count: Int) = recyclerView.mLayout.onItemsUpdated(recyclerView, start, count)

    fun onItemsMoved(from: Int, to: Int) = recyclerView.mLayout.onItemsMoved(recyclerView, from, to, 1)
}

val sVerboseLoggingEnabled get() = RecyclerView.sVerboseLoggingEnabled

fun getChildViewHolderInt(child: View?): RecyclerView.ViewHolder? = RecyclerView.getChildViewHolderInt(child)

val RecyclerView.mChildHelper get() = ChildRecords(this)

val RecyclerView.mLayout get() = LayoutRecords(this)

val RecyclerView.mRecycler: RecyclerView.Recycler get() = mRecycler

val RecyclerView.mState: RecyclerView.State get() = mState

var RecyclerView.mItemsChanged: Boolean
    get() = mItemsChanged
    set(value) { mItemsChanged = value }

var RecyclerView.mItemsAddedOrRemoved: Boolean
    get() = mItemsAddedOrRemoved
    set(value) { mItemsAddedOrRemoved = value }

var RecyclerView.State.structureChanged: Boolean
    get() = mStructureChanged
    set(value) { mStructureChanged = value }

val RecyclerView.Recycler.cachedViews: ArrayList<RecyclerView.ViewHolder> get() = mCachedViews

fun RecyclerView.Recycler.recycleCachedViewAt(index: Int) = recycleCachedViewAt(index)

fun RecyclerView.ViewHolder.shouldIgnore() = shouldIgnore()

fun RecyclerView.ViewHolder.isRemoved() = isRemoved()

fun RecyclerView.ViewHolder.addFlags(flags: Int) = addFlags(flags)

fun RecyclerView.ViewHolder.offsetPosition(offset: Int, applyToPreLayout: Boolean) = offsetPosition(offset, applyToPreLayout)

var RecyclerView.LayoutParams.insetsDirty: Boolean
    get() = mInsetsDirty
    set(value) { mInsetsDirty = value }

/** The list's recycler. */
val RecyclerView.m: RecyclerView.Recycler get() = mRecycler

/** Takes the holder out of the recycler's scrap. */
fun RecyclerView.Recycler.l(holder: RecyclerView.ViewHolder) = unscrapView(holder)

/** The list's item animator. */
val RecyclerView.W: RecyclerView.ItemAnimator? get() = mItemAnimator

/** Posts the list's pending animations once, and only while the list is attached. */
fun RecyclerView.W() = postAnimationRunner()

/**
 * Keeps the holder's view in the list, hidden from its layout, while it animates: the list's own
 * (private) adding of an animating view, made of the same child-helper calls.
 */
fun RecyclerView.h(holder: RecyclerView.ViewHolder) {
    val view = holder.itemView
    val alreadyParented = view.parent === this
    mRecycler.unscrapView(getChildViewHolder(view))
    if (holder.isTmpDetached()) {
        mChildHelper.attachViewToParent(view, -1, view.layoutParams, true)
    } else if (!alreadyParented) {
        mChildHelper.addView(view, true)
    } else {
        mChildHelper.hide(view)
    }
}
