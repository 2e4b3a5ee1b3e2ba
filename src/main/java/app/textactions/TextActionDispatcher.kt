/*
 * Runs a text action: the context's handler for the options' action gets the text, and its result
 * is returned (null when the context has no handler for it).
 */
package app.textactions

import app.textcontext.TextActionContext
import app.textoptions.TextActionOptions

object TextActionDispatcher {
    fun dispatch(context: TextActionContext, options: TextActionOptions, text: String): Any? =
        context.handlers[options.action]?.invoke(text)
}
