/*
 * Keeps one sheet session's values, a new store per binding.
 */
package app.sessions

class SessionStore
