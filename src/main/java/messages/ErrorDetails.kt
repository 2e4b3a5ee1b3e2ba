/*
 * The error message of a 3-D Secure challenge: both transaction ids, the error code, message and
 * detail, the component that failed, and the message and protocol versions.
 */
package messages

data class ErrorDetails(
    val sdkTransId: String,
    val acsTransId: String?,
    val errorCode: String,
    val errorMessage: String,
    val errorDetail: String?,
    val errorComponent: String?,
    val messageVersion: String,
    val protocolVersion: String?,
)
