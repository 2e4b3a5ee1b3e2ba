/*
 * JSON encoding by rules: an object whose class has an object rule is written as the fields the
 * rule gives, one with a value rule as the value the rule gives, maps, collections, arrays,
 * strings, numbers and booleans as themselves, and anything else through the default rule (which
 * may throw). With ignoreNulls set, null fields of objects and maps are left out.
 */
package json

import android.util.JsonWriter
import java.io.Writer

class JsonSettings(
    val objectRules: Map<Class<*>, (Any) -> Map<String, Any?>>,
    val valueRules: Map<Class<*>, (Any) -> Any?>,
    val defaultRule: (Any) -> Any?,
    val options: Boolean,
)

class JsonEmitter(
    out: Writer,
    private val objectRules: Map<Class<*>, (Any) -> Map<String, Any?>>,
    private val valueRules: Map<Class<*>, (Any) -> Any?>,
    private val defaultRule: (Any) -> Any?,
    private val ignoreNulls: Boolean,
) {
    val writer = JsonWriter(out)

    fun add(obj: Any?): JsonEmitter {
        when (obj) {
            null -> writer.nullValue()
            is String -> writer.value(obj)
            is Boolean -> writer.value(obj)
            is Number -> writer.value(obj)
            is Map<*, *> -> addFields(obj.entries.map { it.key.toString() to it.value })
            is Collection<*> -> addAll(obj)
            is Array<*> -> addAll(obj.asList())
            else -> {
                val objectRule = objectRules[obj.javaClass]
                val valueRule = valueRules[obj.javaClass]
                when {
                    objectRule != null -> addFields(objectRule(obj).toList())
                    valueRule != null -> add(valueRule(obj))
                    else -> add(defaultRule(obj))
                }
            }
        }
        return this
    }

    fun finish() = writer.flush()

    private fun addAll(items: Collection<*>) {
        writer.beginArray()
        items.forEach { add(it) }
        writer.endArray()
    }

    private fun addFields(fields: List<Pair<String, Any?>>) {
        writer.beginObject()
        for ((name, value) in fields) {
            if (value == null && ignoreNulls) continue
            writer.name(name)
            add(value)
        }
        writer.endObject()
    }
}
