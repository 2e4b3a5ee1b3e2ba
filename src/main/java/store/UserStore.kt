/*
 * Keeps the signed-in user's values.
 */
package store

class UserStore
