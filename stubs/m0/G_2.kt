/*
 * Stand-in for Compose foundation's TextFieldSelectionManager under its minified name; the code only
 * hands it on.
 */
package m0

class G_2
