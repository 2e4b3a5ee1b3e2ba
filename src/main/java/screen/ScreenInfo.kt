/*
 * The screen a Link sign-up form is shown on; the form parts only pass it on.
 */
package screen

class ScreenInfo
