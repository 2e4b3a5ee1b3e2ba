/*
 * What the crash reporter sends about the app and device: app id, device model and OS versions,
 * the app's build and display versions, where it was installed from (the delivery source id), the
 * build's instance id, and where the installation id comes from.
 */
package appinfo

class AppData(
    val googleAppId: String,
    val deviceModel: String?,
    val osBuildVersion: String?,
    val osDisplayVersion: String?,
    val buildVersion: String?,
    val displayVersion: String?,
    val source: Int,
    val instanceId: String?,
    val idProvider: InstallIdProvider,
)

class InstallIds(val installationId: String?)

fun interface InstallIdProvider {
    fun fetchIds(): InstallIds
}
