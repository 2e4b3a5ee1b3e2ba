/*
 * Stand-in for Firebase's common registrar: a(name) turns an installer package name into the form
 * a library-version entry carries (spaces and slashes become underscores).
 */
package com.google.firebase

class FirebaseCommonRegistrar {
  companion object {
    @JvmStatic
    fun a(name: String): String = name.replace(' ', '_').replace('/', '_')
  }
}
