/*
 * The app graph's data module; it binds the event-reporter mode, so it is a ModeModule.
 */
package data

import modules.mode.ModeModule

class DataModule : ModeModule()
