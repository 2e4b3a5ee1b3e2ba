/*
 * A back-press callback: androidx.activity's OnBackPressedCallback.
 */
package app.backhandler

typealias BackHandlerCallback = androidx.activity.OnBackPressedCallback
