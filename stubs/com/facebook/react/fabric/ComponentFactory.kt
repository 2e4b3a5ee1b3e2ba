/*
 * Stand-in for React Native's ComponentFactory: the renderer's table of native components. The
 * renderer is not rebuilt here, so it only records which registries were added to it.
 */
package com.facebook.react.fabric

class ComponentFactory {
  val registries = ArrayList<Any>()
}
