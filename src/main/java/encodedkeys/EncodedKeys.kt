/*
 * Keys sent as one encoding behind a four-byte version: an EncodableKey (version 1) and a
 * VersionedKey that names its version and wraps an EncodableKey.
 */
package encodedkeys

import app.account.ui.KeyParameters

class EncodableKey(val encoded: ByteArray) : KeyParameters

class VersionedKey(val version: Int, val key: EncodableKey) : KeyParameters
