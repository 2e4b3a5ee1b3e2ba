/*
 * An Ed25519 public key: its 32 key bytes.
 */
package ed

import app.account.ui.KeyParameters

class EdPublicKey(val keyBytes: ByteArray) : KeyParameters
