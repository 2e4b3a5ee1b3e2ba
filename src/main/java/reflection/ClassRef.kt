/*
 * A reference to a Kotlin class; the served KClass does this work.
 */
package reflection

typealias ClassRef = kotlin.reflect.KClass<*>
