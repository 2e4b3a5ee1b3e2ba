/*
 * One library-version entry: a name and its version text.
 */
package versions

data class VersionEntry(val name: String, val version: String)
