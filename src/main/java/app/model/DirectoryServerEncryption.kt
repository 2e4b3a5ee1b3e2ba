/*
 * How a 3DS2 directory server's messages are encrypted: its id, its public key, the root
 * certificates its signatures are checked against, and the key id.
 */
package app.model

import java.security.PublicKey
import java.security.cert.X509Certificate

class DirectoryServerEncryption(val directoryServerId: String, val publicKey: PublicKey, val rootCerts: List<X509Certificate>, val keyId: String?)
