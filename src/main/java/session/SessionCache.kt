/*
 * Caches one session's values.
 */
package session

class SessionCache
