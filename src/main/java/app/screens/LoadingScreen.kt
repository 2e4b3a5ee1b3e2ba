/*
 * The screen shown while something loads: a progress indicator on its own. Its view binding is
 * inflated through ActionDispatcher type 1.
 */
package app.screens

import android.app.Activity

class LoadingScreen : Activity()
