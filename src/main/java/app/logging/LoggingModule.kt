/*
 * The Dagger module that binds the logger; the kind tells its uses apart.
 */
package app.logging

class LoggingModule(val kind: Int)
