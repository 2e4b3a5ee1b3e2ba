/*
 * The handlers of a text field's actions, by action name.
 */
package app.textcontext

class TextActionContext(val handlers: Map<String, (String) -> Any?>)
