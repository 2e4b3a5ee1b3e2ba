/*
 * Where settings are kept: the preferences named by the config, with the context to open them
 * from (none: the application's) and the mode.
 */
package prefs

import config.Config

class PrefsSource(val config: Config, val context: Any?, val mode: Int)
