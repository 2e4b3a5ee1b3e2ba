/*
 * The request codes of the login SDK's activities: an offset from the SDK's base code (0xface).
 */
package app.login.codes

enum class RequestCodeOffset(private val offset: Int) {
    Login(0);

    fun toRequestCode(): Int = 0xface + offset
}
