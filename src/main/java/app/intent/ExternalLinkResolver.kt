/*
 * Turns a URI into an intent for opening it externally. The default view handler is resolved
 * through the package manager, and the result decides which intent is returned.
 */
package app.intent

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.dispatch3.IntentChooser

class ExternalLinkResolver(val context: Application) {

    /**
     * If the default handler's package starts with "org.mozilla", the plain intent is returned;
     * otherwise, even when no handler resolves, an intent built by IntentChooser gets the URI as
     * data.
     */
    fun resolveViewIntent(uri: Uri): Intent {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val targetPackage: String? = context.packageManager.resolveActivity(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )?.activityInfo?.packageName
        // default handlers from org.mozilla get the plain view intent; all others the built one
        return if (targetPackage != null && targetPackage.startsWith("org.mozilla")) {
            intent
        } else
            (IntentChooser().apply {
                configure()
            }.build().value as Intent).apply {
                data = uri
            }
    }

    /**
     * Any exception from the package manager becomes null, the same as when no handler resolves.
     */
    fun resolveTargetPackage(uri: Uri): String? =
        runCatching {
            context.packageManager.resolveActivity(
                Intent(Intent.ACTION_VIEW, uri),
                PackageManager.MATCH_DEFAULT_ONLY
            )?.activityInfo?.packageName
        }.getOrNull()
}
