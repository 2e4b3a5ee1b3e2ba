/*
 * What a bank-connection pane reports to the sheet: canceled, completed with a result, failed with
 * an error, or an update of the pane stored under its key.
 */
package results

import android.os.Parcelable

sealed class SheetResult

object SheetCanceled : SheetResult()

class SheetCompleted(val result: Parcelable?) : SheetResult()

class SheetFailed(val error: Throwable) : SheetResult()

class SheetUpdated(val update: PaneUpdate) : SheetResult()

/** A pane's new state; a null loading or error keeps the current one. */
class PaneUpdate(val key: String, val loading: Boolean?, val content: Any?, val enabled: Boolean, val error: Throwable?)
