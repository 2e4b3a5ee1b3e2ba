/*
 * The value a result callback is handed.
 */
package callbacks

class ValueCallbackResult(val value: Any?)
