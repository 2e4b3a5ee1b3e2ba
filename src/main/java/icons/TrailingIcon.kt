/*
 * The icon at the end of the card number field.
 */
package icons

interface TrailingIcon
