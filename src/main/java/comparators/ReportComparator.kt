/*
 * Orders error reports newest first, so the newest are the ones sent when there are too many.
 */
package comparators

import errors.ErrorReport

class ReportComparator(val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int =
        compareValues((b as ErrorReport).timestamp, (a as ErrorReport).timestamp)
}
