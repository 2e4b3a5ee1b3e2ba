/*
 * How urgently a stored event is to be sent; the event store loads a batch per priority.
 */
package priorities

enum class DeliveryPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST,
}
