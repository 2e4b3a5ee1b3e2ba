/*
 * The launcher activity, the target of every MainActivity<Suffix> alias: it runs the React app
 * whose main component is "index".
 */
package br.com.alronix

import com.facebook.react.ReactActivity

class MainActivity : ReactActivity() {

  override fun getMainComponentName() = "index"
}
