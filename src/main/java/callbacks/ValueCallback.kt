/*
 * A callback that takes one value and gives one back.
 */
package callbacks

typealias ValueCallback = (Any?) -> Any?
