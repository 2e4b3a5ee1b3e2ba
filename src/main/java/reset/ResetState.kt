/*
 * The reset screen's state: its payload, null until loaded.
 */
package reset

class ResetState(val payload: Payload) {
    fun interface Payload {
        fun value(): Any?
    }
}
