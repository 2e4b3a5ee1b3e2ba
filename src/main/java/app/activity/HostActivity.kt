/*
 * The activity that hosts the login screen.
 */
package app.activity

import android.app.Activity

class HostActivity : Activity()
