/*
 * Reads one entry of a list by its index; the kind says what: 4 the entry itself (its key), 5 the
 * entry's class (its content type).
 */
package app.sheet.state

class IndexedListLambda(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = if (kind == 4) items[index] else items[index]?.javaClass?.name
}
