/*
 * Modifier nodes that place their content in a graphics layer set up by a block.
 */
package app.graphics

import androidx.compose.ui.graphics.GraphicsLayerScope

class BlockLayerNode(val layerBlock: GraphicsLayerScope.() -> Unit)

class LayerProperties(val layerBlock: GraphicsLayerScope.() -> Unit)
