/*
 * A callback that takes one value (an action code, a field value or a key) and gives back a
 * result; it is also a plain one-argument function.
 */
package app.account.ui

interface ValueCallback : (Any?) -> Any?
