/*
 * Stand-in for minified kotlinx.serialization's polymorphic serializer: a is its base class,
 * whose c() is the simple name, and b the base class's annotations.
 */
package Lg

import kotlin.reflect.KClass

class d_2(val a: BaseClass, val b: List<Annotation>) {
    class BaseClass(private val kClass: KClass<*>) {
        fun c(): String? = kClass.simpleName
    }
}
