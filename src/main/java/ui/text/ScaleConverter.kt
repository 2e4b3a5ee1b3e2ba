/*
 * Converts font sizes between sp and dp for one font scale; FontScaleConverter does it by table.
 */
package ui.text

interface ScaleConverter {
    fun convertSpToDp(sp: Float): Float

    fun convertDpToSp(dp: Float): Float
}
