/*
 * The dispatcher that background work runs on.
 */
package app.coroutines

interface BackgroundDispatcher
