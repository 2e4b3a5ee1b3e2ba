/*
 * Collects the nodes a placement chain reaches, in order, each with the distance it was placed at
 * (-1 when placed directly). Placing a node records it and then runs the chain's next step.
 */
package app.dispatch3

import app.dispatch4.Node

class Placer {
    val nodes = ArrayList<Node>()
    val distances = ArrayList<Float>()

    fun place(node: Node, distance: Float, isInLayer: Boolean, next: () -> Unit) {
        nodes.add(node)
        distances.add(distance)
        next()
    }
}
