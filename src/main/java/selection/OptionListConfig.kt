/*
 * A list of options to pick from, under a label.
 */
package selection

class OptionListConfig(val labelRes: Int, val items: List<String>)
