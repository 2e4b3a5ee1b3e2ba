/*
 * The scope a layout measures in: its density and layout direction.
 */
package app.layout

import app.units.Direction
import app.units.PixelDensity

class MeasuringScope(override val density: Float, val layoutDirection: Direction) : PixelDensity
