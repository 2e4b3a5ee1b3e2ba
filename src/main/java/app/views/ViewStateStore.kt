/*
 * Keeps the view state of one sheet, a new store per binding.
 */
package app.views

class ViewStateStore
