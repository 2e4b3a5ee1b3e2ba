/*
 * Receives the events the interactor emits.
 */
package app.handlers

interface EventSink
