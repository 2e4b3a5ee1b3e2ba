/*
 * Makes a resource text with format arguments; the extra arguments follow the given ones.
 */
package app.selmenix

import androidx.annotation.StringRes
import strings.ErrorString
import strings.ResourceString

fun formatString(@StringRes id: Int, args: Array<Any?>, extraArgs: List<Any?>): ErrorString =
    ResourceString(id, args.toList() + extraArgs)
