/*
 * A package whose modules are made one by one by name: React Native's BaseReactPackage.
 */
package reactpackage

typealias ReactPackageBase = com.facebook.react.BaseReactPackage
