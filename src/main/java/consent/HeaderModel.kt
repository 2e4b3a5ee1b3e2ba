/*
 * The header of a screen: title and subtitle.
 */
package consent

class HeaderModel(val title: String, val subtitle: String?)
