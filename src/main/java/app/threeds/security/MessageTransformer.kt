/*
 * Encrypts and decrypts the 3DS2 challenge messages, in live mode or not.
 */
package app.threeds.security

class MessageTransformer(val isLiveMode: Boolean)
