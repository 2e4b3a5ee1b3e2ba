/*
 * A list of locales in order of preference (androidx's LocaleListCompat): get(index) is one of
 * them; defaultList is the platform's default list.
 */
package locale

import java.util.Locale

class LocaleListWrapper(private val locales: PlatformLocaleList) {
    fun get(index: Int): Locale? = locales.compat.get(index)

    companion object {
        @JvmField
        val defaultList = LocaleListWrapper(PlatformLocaleList(LocaleApi.getDefaultLocales()))
    }
}
