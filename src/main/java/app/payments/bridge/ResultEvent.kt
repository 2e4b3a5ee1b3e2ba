/*
 * An event handed to a ResultDispatcher.
 */
package app.payments.bridge

interface ResultEvent
