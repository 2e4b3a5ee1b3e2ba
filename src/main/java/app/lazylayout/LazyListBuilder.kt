/*
 * Builds the items of a lazy list, in order: each with its key, content type and content.
 * itemDefault and contentDefault are the compiled defaulting forms of item.
 */
package app.lazylayout

class LazyListBuilder {
    val items = ArrayList<Item>()

    fun item(key: Any? = null, contentType: Any? = null, content: Any) {
        items.add(Item(key, contentType, content))
    }

    fun items(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, content: Any) {
        for (i in 0 until count) {
            items.add(Item(key?.invoke(i), contentType(i), content))
        }
    }

    class Item(val key: Any?, val contentType: Any?, val content: Any)

    companion object {
        @JvmStatic
        fun itemDefault(scope: LazyListBuilder, key: Any?, content: Any, mask: Int) = scope.item(key, null, content)

        @JvmStatic
        fun contentDefault(scope: LazyListBuilder, content: Any) = scope.item(null, null, content)
    }
}
