/*
 * The Dagger module of the payment sheet's first graph; the kind tells its uses apart.
 */
package app.base

class AppModule(val kind: Int)
