/*
 * Provides the EventBus.
 */
package events

interface EventBusProvider : Wf.h_2
