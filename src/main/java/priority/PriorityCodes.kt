/*
 * The delivery priority of a transport's events, stored in the database as its number.
 */
package priority

enum class Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST,
}

object PriorityCodes {
    @JvmStatic
    fun fromValue(value: Int): Priority =
        Priority.entries.getOrNull(value) ?: throw IllegalArgumentException("Unknown Priority for value $value")
}
