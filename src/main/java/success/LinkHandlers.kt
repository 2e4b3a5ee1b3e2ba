/*
 * What a tap on a link of a text does; DEFAULT opens it with the platform's URI handler.
 */
package success

class LinkHandlers(val name: String) {
    companion object {
        @JvmField
        val DEFAULT = LinkHandlers("default")
    }
}
