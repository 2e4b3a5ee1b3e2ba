/*
 * The back-press dispatcher: androidx.activity's OnBackPressedDispatcher.
 */
package app.backpress

typealias BackPressDispatcher = androidx.activity.OnBackPressedDispatcher
