/*
 * Dagger's InstanceFactory under the screen graph's name: a factory that always hands out the
 * instance it was made with; of takes a non-null instance, EMPTY hands out null.
 */
package binding

import dagger.internal.Factory
import dagger.internal.InstanceFactory

class InstanceBinding private constructor(private val factory: Factory<*>) : Wf.d_2 {
    constructor(instance: Any?) : this(InstanceFactory.createNullable<Any?>(instance))

    override fun get(): Any? = factory.get()

    companion object {
        @JvmField
        val EMPTY = InstanceBinding(null as Any?)

        @JvmStatic
        fun of(instance: Any): InstanceBinding = InstanceBinding(InstanceFactory.create(instance))
    }
}
