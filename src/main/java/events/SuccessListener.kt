/*
 * Told when a task succeeded, with its result: the Tasks API's success listener.
 */
package events

typealias SuccessListener = G8.e_2
