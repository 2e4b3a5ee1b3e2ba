/*
 * Names the view model a holder is kept for.
 */
package app.work.model

class ModelHandle(val key: String)
