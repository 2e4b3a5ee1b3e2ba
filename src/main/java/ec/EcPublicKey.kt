/*
 * An EC public key: its named curve and its encoded point.
 */
package ec

import app.account.ui.KeyParameters

class EcPublicKey(val params: String, val keyBytes: ByteArray) : KeyParameters
