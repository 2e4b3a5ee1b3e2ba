/*
 * The Dagger module that binds the event-reporter mode; it holds no state.
 */
package modules.mode

open class ModeModule
