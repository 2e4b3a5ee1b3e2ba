/*
 * The screen graph's core module; it binds the default locale, so it is a LocaleModule.
 */
package core

import modules.locale.LocaleModule

class CoreModule : LocaleModule()
