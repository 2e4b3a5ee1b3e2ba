/*
 * Stand-in for React Native's DefaultComponentsRegistry: adds the default components to a
 * component factory.
 */
package com.facebook.react.defaults

import com.facebook.react.fabric.ComponentFactory

object DefaultComponentsRegistry {
  @JvmStatic fun register(componentFactory: ComponentFactory) {
    componentFactory.registries.add(this)
  }
}
