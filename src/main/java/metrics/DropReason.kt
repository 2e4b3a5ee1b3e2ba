/*
 * Why stored log events were dropped, with the code the dropped-events table records.
 */
package metrics

enum class DropReason(val number: Int) {
    INVALID_PAYLOD(5),
}
