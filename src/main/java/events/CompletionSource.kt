/*
 * Completes a task with its result or its error: the Tasks API's completion source.
 */
package events

typealias CompletionSource = G8.h_2
