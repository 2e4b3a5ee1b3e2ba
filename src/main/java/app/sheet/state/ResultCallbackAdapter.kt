/*
 * The same hand-on as app.callback.ResultCallbackWrapper, under the name the sheet's state uses.
 */
package app.sheet.state

typealias ResultCallbackAdapter = app.callback.ResultCallbackWrapper
