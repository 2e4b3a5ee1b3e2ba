/*
 * A 3-D Secure challenge request: the SDK's and the access control server's transaction ids and
 * the message and protocol versions.
 */
package messages

data class ChallengeRequest(
    val sdkTransId: String,
    val acsTransId: String?,
    val messageVersion: String,
    val protocolVersion: String?,
)
