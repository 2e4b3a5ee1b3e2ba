/*
 * The screen graph's factory of one screen's view model: it holds the TypedDelegate that builds it.
 */
package widget

import app.delegate.TypedDelegate

class WidgetFactoryImpl(val factory: TypedDelegate)
