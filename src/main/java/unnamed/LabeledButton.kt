/*
 * A button's content: its label and the icon shown after it, when it has one.
 */
package unnamed

class LabeledButton(val label: String, val icon: Icon?) {
    class Icon(val url: String?)
}
