/*
 * Stand-in for navigation's NavHostController under its minified name.
 */
package C2

typealias H_2 = androidx.navigation.NavHostController
