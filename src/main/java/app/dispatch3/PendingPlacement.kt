/*
 * Runs one placement step that carries a fraction, boolNum, and a mode, type. Mode 0 repeats the
 * same lookup-and-delegate chain as a deferred placement, passing boolNum instead of a fixed
 * value. Any other mode does one lookup and hands the result straight to the host's
 * placeWithFraction, with no follow-up.
 */
package app.dispatch3

import app.dispatch4.Node

class PendingPlacement(
    val host: SheetController,
    val _node: Node,
    val source: ViewModelActionRef,
    val constraints: Long,
    val callback: Placer,
    val reverse: Boolean,
    val focused: Boolean,
    val boolNum: Float,
    val type: Int
) : () -> Unit {
    override fun invoke() {
        // Only type 0 chains. Its follow-ups are always built with type 0, so a chain keeps mode 0
        // even if a caller wanted otherwise.
        when (type) {
            0 -> {
                val target = PlacementUtils.find(_node, source.entityKind())

                if (target == null) {
                    host.placeNow(source, constraints, callback, reverse, focused)
                    return
                }

                callback.place(
                    target,
                    boolNum,
                    focused,
                    PendingPlacement(
                        host,
                        target,
                        source,
                        constraints,
                        callback,
                        reverse,
                        focused,
                        boolNum,
                        0
                    )
                )
            }

            else -> {
                // The lookup result goes to placeWithFraction whether or not find returned a node,
                // and this step never calls the callback itself.
                val target = PlacementUtils.find(_node, source.entityKind())

                // Direct placement
                host.placeWithFraction(
                    target,
                    source,
                    constraints,
                    callback,
                    reverse,
                    focused,
                    boolNum
                )
            }
        }
    }
}
