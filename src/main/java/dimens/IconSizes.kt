/*
 * The size of a payment method's icon, in dp.
 */
package dimens

object IconSizes {
    const val width = 24f
    const val height = 16f
}
