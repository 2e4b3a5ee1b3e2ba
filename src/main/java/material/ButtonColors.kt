/*
 * A button's colors as the button styles give them: material's ButtonColors.
 */
package material

class ButtonColors(@JvmField val colors: androidx.compose.material.ButtonColors)
