/*
 * The style (Typeface.NORMAL, BOLD, ITALIC, BOLD_ITALIC) and weight a typeface is asked for; a
 * weight below zero means no explicit weight.
 */
package typeface

data class FontKey(val style: Int, val weight: Int)
