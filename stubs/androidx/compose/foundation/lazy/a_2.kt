/*
 * Stand-in for Compose foundation's LazyItemScope under its minified name.
 */
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
