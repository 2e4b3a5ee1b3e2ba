/*
 * The texts of a Financial Connections screen: its button label.
 */
package connections

class ScreenCopy(val buttonLabel: String)
