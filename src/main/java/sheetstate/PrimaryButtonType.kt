/*
 * What the primary button does.
 */
package sheetstate

enum class PrimaryButtonType { Pay }
