/*
 * The Dagger module that binds the IO dispatcher; it holds no state.
 */
package modules.io

open class IoModule
