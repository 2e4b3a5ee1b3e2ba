/*
 * The saved payment methods of a sheet: none loaded yet, or the loaded list. SheetKey names one
 * of them by id; ItemKeyFunction gives each row of a list its content type (the default, none).
 */
package app.sheet.state

sealed class SheetState

object SheetEmpty : SheetState()

class SheetLoaded(val items: List<Any?>) : SheetState()

class SheetKey(private val id: String) {
    fun id(): String = id
}

class ItemKeyFunction(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
