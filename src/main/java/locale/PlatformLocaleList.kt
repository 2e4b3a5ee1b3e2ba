/*
 * A platform LocaleList as androidx's LocaleListCompat sees it.
 */
package locale

import android.os.LocaleList
import androidx.core.os.LocaleListCompat

class PlatformLocaleList(locales: LocaleList) {
    val compat: LocaleListCompat = LocaleListCompat.wrap(locales)
}
