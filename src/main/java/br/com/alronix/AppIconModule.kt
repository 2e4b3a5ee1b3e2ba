/*
 * React Native module that stores a chosen launcher icon and later enables the matching activity
 * alias while disabling all the others. setIcon checks the key, then keeps it both in the pending
 * field and in shared preferences. getIcon reads pending first and falls back to the stored value.
 * The pause and destroy callbacks use up the pending choice, so the package-manager work happens
 * outside the JS call.
 */
package br.com.alronix

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

/**
 * Icon switching on Android via <activity-alias> entries in AndroidManifest.
 * JS calls AppIcon.setIcon('AppIconNeon'); the change is staged in memory and
 * applied on the next host-destroy/pause via LifecycleEventListener.
 */
class AppIconModule(private val context: ReactApplicationContext) :
    ReactContextBaseJavaModule(context), LifecycleEventListener {

  /**
   * Holds a key that setIcon has checked and that has not been applied yet; null means there is
   * nothing to apply.
   */
  private var pending: String? = null

  init {
    context.addLifecycleEventListener(this)
  }

  override fun getName() = "AppIcon"

  private fun prefs() = context.getSharedPreferences("app_icon", Context.MODE_PRIVATE)

  private fun aliasFor(key: String): String {
    val pkg = context.packageName
    // An unknown key falls back to the default suffix; for example, key "AppIconNeon" in package p
    // gives p.MainActivityNeon.
    val sub  = ALIASES[key] ?: ALIASES.getValue("default")
    return "$pkg.MainActivity$sub"
  }

  private fun applyPending() {
    val p = pending ?: return
    // Pending is cleared before the package-manager calls, so a failed toggle is not tried again
    // on the next pause.
    pending = null
    val pm = context.packageManager
    pm.setComponentEnabledSetting(
      ComponentName(context, aliasFor(p)),
      PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
      PackageManager.DONT_KILL_APP
    )
    // The chosen alias is enabled before the others are disabled, so a launcher alias stays
    // enabled throughout.
    ALIASES.keys.filter { it != p }.forEach { other ->
      pm.setComponentEnabledSetting(
        ComponentName(context, aliasFor(other)),
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        PackageManager.DONT_KILL_APP
      )
    }
  }

  @ReactMethod
  fun setIcon(name: String, promise: Promise) {
    // Only keys found in ALIASES are accepted, so applyPending never falls back to the default for
    // a mistyped name.
    if (!ALIASES.containsKey(name)) {
      promise.reject("unknown", "Ícone desconhecido: $name"); return
    }
    pending = name
    // The choice is saved with apply, so getIcon still reports it after a restart, when pending
    // has been lost.
    prefs().edit().putString("icon", name).apply()
    promise.resolve(name)
  }

  @ReactMethod
  fun getIcon(promise: Promise) {
    // A staged name wins over the saved one; with neither set, the result is "default".
    promise.resolve(pending ?: prefs().getString("icon", "default"))
  }

  override fun onHostResume()  {}
  /**
   * Pause and destroy both apply the change; because pending is cleared first, only one of them
   * does any work.
   */
  override fun onHostPause()   { applyPending() }
  override fun onHostDestroy() { applyPending() }

  companion object {
    // activity-alias name suffixes declared in AndroidManifest.xml
    val ALIASES = mapOf(
      "default"           to "Default",
      "AppIconBlackBlue"  to "BlackBlue",
      "AppIconSilverBlue" to "SilverBlue",
      "AppIconColorful"   to "Colorful",
      "AppIconFlutedGlass" to "FlutedGlass",
      "AppIconNeon"       to "Neon",
      "AppIconPastelGlow" to "PastelGlow",
      "AppIconSchoolbook" to "Schoolbook",
      "AppIconBlackBrushed"  to "BlackBrushed",
      "AppIconGoldBrushed"   to "GoldBrushed",
      "AppIconSilverBrushed" to "SilverBrushed",
      "AppIconVice"       to "Vice",
    )
  }
}
