/*
 * Told of lifecycle state changes; no member is called on it.
 */
package lifecycle

interface StateCallback
