/*
 * The Dagger module that binds the default locale; it holds no state.
 */
package modules.locale

open class LocaleModule
