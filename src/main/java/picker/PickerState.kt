/*
 * The institution picker's state: the content it lists.
 */
package picker

class PickerState(val content: List<String>)
