/*
 * The fragment the strict-mode exceptions name; it is androidx's Fragment.
 */
package fragment

typealias Fragment = androidx.fragment.app.Fragment
