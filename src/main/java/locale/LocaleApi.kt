/*
 * Reads the platform's default locales.
 */
package locale

import android.os.LocaleList

object LocaleApi {
    @JvmStatic
    fun getDefaultLocales(): LocaleList = LocaleList.getDefault()
}
