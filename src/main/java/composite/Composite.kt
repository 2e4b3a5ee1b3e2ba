/*
 * Holders of one kind number: a switch field's configuration, and a typed holder that serves as a
 * text field's configuration and as a request whose entries are its headers.
 */
package composite

class SwitchConfig(val kind: Int)

class TypedHolder(val kind: Int) {
    val entries = HashMap<String, String>()
}
