/*
 * The graphs' UI module; it binds the default locale, so it is a LocaleModule.
 */
package ui

import modules.locale.LocaleModule

class UiModule : LocaleModule()
