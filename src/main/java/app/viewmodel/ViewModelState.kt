/*
 * The state a view model keeps between its screens.
 */
package app.viewmodel

class ViewModelState
