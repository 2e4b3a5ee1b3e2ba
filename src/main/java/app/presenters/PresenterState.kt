/*
 * The state of one presenter, new per binding.
 */
package app.presenters

class PresenterState
