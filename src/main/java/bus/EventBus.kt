/*
 * Carries the sheet's events to whoever subscribed.
 */
package bus

interface EventBus
