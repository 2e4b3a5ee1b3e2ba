/*
 * A screen showing a message.
 */
package success

class MessageState(val message: String)
