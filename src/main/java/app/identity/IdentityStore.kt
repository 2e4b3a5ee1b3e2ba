/*
 * Keeps who the customer is (their identity for the session).
 */
package app.identity

interface IdentityStore
