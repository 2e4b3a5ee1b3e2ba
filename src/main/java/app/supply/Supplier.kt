/*
 * Supplies what the sheet shows, fetched for a request (a suspending call).
 */
package app.supply

interface Supplier {
    suspend fun fetch(request: Any?): Any?
}
