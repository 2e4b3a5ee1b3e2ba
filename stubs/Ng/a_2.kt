/*
 * Stand-in for a minified kotlinx.serialization class descriptor builder: a adds an element by
 * name and descriptor, b holds the class's annotations.
 */
package Ng

class a_2(val serialName: String) {
    var b: List<Annotation> = emptyList()
    val elementNames = ArrayList<String>()
    val elementDescriptors = ArrayList<g_2>()

    companion object {
        fun a(builder: a_2, name: String, descriptor: g_2) {
            require(name !in builder.elementNames) { "Element with name '$name' is already registered in ${builder.serialName}" }
            builder.elementNames.add(name)
            builder.elementDescriptors.add(descriptor)
        }
    }
}
