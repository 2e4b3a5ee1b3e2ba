/*
 * An RSA public key: its scheme name and its encoded key bytes.
 */
package rsa

import app.account.ui.KeyParameters

class RsaPublicKey(val params: String, val keyBytes: ByteArray) : KeyParameters
