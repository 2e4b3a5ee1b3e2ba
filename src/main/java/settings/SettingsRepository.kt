/*
 * The settings kept in a preferences source.
 */
package settings

import prefs.PrefsSource

class SettingsRepository(val source: PrefsSource)
