/*
 * The sheet frames' name for ResultBox: the boxed result of a suspended call returning a Result.
 */
package app.core

import core.ResultBox

class SuspendResult(value: Any?) : ResultBox(value)
