/*
 * The consent screen's data: where its pane is read from and the ids selected on it.
 */
package app.consent

import app.flow.ValueSource

class ScreenData(val paneSource: ValueSource, val selectedIds: Any?)
