/*
 * A button's elevation as the button styles give it: material's ButtonElevation.
 */
package material

class ButtonElevation(@JvmField val elevation: androidx.compose.material.ButtonElevation)
