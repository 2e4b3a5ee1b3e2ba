/*
 * Stand-in for navigation's NavGraph under its minified name.
 */
package C2

typealias E_2 = androidx.navigation.NavGraph
