/*
 * GraphicsLayerLambda's bodies on a graphics layer, as the layer modifiers run them: the shadow
 * elevation from a dp state in the layer's density, the scale from a number state, and the offset
 * copied from an offset state.
 */
package app.addresselement.compose

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

class GraphicsLayerLambdaTest {

    @Test
    fun layerBodiesReadTheirState() {
        val layer = J0.D_2().apply { B = J0.D_2.LayerDensity(2f) }
        GraphicsLayerLambda(mutableStateOf(s1.e_2(6f)), 0).invoke(layer)
        assertEquals(12f, layer.shadowElevation)

        GraphicsLayerLambda(mutableStateOf(0.5), 1).invoke(layer)
        assertEquals(0.5f, layer.scaleX)
        assertEquals(0.5f, layer.scaleY)
        assertEquals(32 or 1 or 2, layer.k_2)

        val offset = GraphicsLayerLambda(mutableStateOf(s1.i_2(42L)), 2).invoke(null) as s1.i_2
        assertEquals(42L, offset.a)
    }
}
