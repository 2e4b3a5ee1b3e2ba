/*
 * Node ordering by depth, and the placement chains: the deferred chain through a layer's nodes
 * of one kind on to the inner layer, and the pending chain in its chained and fractional modes.
 */
package app.dispatch3

import androidx.compose.ui.node.a_2
import app.dispatch4.Node
import org.junit.Assert.assertEquals
import org.junit.Test

class PlacementChainTest {
  private val kind = ViewModelActionRef { 0x4 }

  @Test
  fun ordersByDepthDescendingOrAscending() {
    val deep = a_2(5)
    val shallow = a_2(3)
    assertEquals(listOf(deep, shallow), listOf(shallow, deep).sortedWith(ZOrderComparator.DESCENDING))
    assertEquals(listOf(shallow, deep), listOf(deep, shallow).sortedWith(ZOrderComparator(1)))
  }

  @Test
  fun deferredChainPlacesMatchingNodesThenTheInnerLayer() {
    val c = Node(0x4)
    val b = Node(0x1, c)
    val a = Node(0x4, b)
    val innerHead = Node(0x6)
    val inner = SheetController(innerHead)
    val outer = SheetController(a, inner)
    val placer = Placer()
    DeferredPlacement(outer, a, kind, 0L, placer, false, false).invoke()
    assertEquals(listOf(c, innerHead), placer.nodes)
    assertEquals(listOf(-1f, -1f), placer.distances)
  }

  @Test
  fun pendingChainKeepsItsDistanceInBothModes() {
    val c = Node(0x4)
    val a = Node(0x4, Node(0x1, c))
    val chained = Placer()
    PendingPlacement(SheetController(a), a, kind, 0L, chained, false, false, 2.5f, 0).invoke()
    assertEquals(listOf(c), chained.nodes)
    assertEquals(listOf(2.5f), chained.distances)

    val innerHead = Node(0x4)
    val fractional = Placer()
    PendingPlacement(SheetController(a, SheetController(innerHead)), a, kind, 0L, fractional, false, false, 2.5f, 1).invoke()
    assertEquals(listOf(c, innerHead), fractional.nodes)
    assertEquals(listOf(2.5f, -1f), fractional.distances)
  }
}
