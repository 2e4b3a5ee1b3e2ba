/*
 * Prepares a cipher with a key before a value is encrypted into, or decrypted from, a stream.
 */
package features

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.Key
import javax.crypto.Cipher

interface CipherInitializer {
    fun initEncryptCipher(cipher: Cipher?, key: Key?, stream: ByteArrayOutputStream?)

    fun initDecryptCipher(cipher: Cipher?, key: Key?, stream: ByteArrayInputStream?)
}
