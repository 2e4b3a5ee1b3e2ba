/*
 * The Dagger module that binds the work and UI coroutine contexts; the kind tells its uses apart.
 */
package app.coroutines

class CoroutineContextModule(val kind: Int)
