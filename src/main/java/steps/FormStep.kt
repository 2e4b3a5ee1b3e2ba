/*
 * The steps of the Link sign-up form: the first field is entered, then the remaining fields.
 */
package steps

enum class FormStep { InputtingPrimaryField, InputtingRemainingFields }
