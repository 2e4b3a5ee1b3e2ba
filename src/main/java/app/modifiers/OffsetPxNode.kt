/*
 * Offsets its content by a pixel offset worked out on each placement; rtlAware mirrors x in a
 * right-to-left layout.
 */
package app.modifiers

import app.layout.MeasuringScope
import app.units.PixelOffset

class OffsetPxNode(val offset: (MeasuringScope) -> PixelOffset, val rtlAware: Boolean)
