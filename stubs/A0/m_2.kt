/*
 * Stand-in for the Compose runtime's SaveableStateHolder under its minified name.
 */
package A0

typealias m_2 = androidx.compose.runtime.saveable.SaveableStateHolder
