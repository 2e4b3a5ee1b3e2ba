/*
 * A provider of one library's native modules and view managers: React Native's ReactPackage.
 */
package reactpackages

typealias ReactPackageProvider = com.facebook.react.ReactPackage
