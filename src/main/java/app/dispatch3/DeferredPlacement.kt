/*
 * Runs one step of a deferred placement chain. It looks up the next node matching the source's
 * entity kind. If there is one, the callback places that node and gets a follow-up step rooted
 * there; if not, the host places immediately.
 */
package app.dispatch3

import app.dispatch4.Node

class DeferredPlacement(
    val host: SheetController,
    val node: Node,
    val source: ViewModelActionRef,
    val constraints: Long,
    val callback: Placer,
    val reverse: Boolean,
    val focused: Boolean
) : () -> Unit {
    override fun invoke() {
        val target = PlacementUtils.find(node, source.entityKind())

        if (target == null) {
            host.placeNow(source, constraints, callback, reverse, focused)
            return
        }

        // Each follow-up copies every field except the node. The chain therefore ends only when
        // find returns null and placeNow runs.
        callback.place(
            target,
            -1f,
            focused,
            DeferredPlacement(
                host,
                target,
                source,
                constraints,
                callback,
                reverse,
                focused
            )
        )
    }
}
