/*
 * The order a focus search visits targets in; standard visits them depth first, in child order.
 */
package app.focus

enum class FocusSearchOption {
    standard
}
