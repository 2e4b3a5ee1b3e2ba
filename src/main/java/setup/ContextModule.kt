/*
 * The Dagger module that binds the application Context; it holds no state.
 */
package setup

class ContextModule
