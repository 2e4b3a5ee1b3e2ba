/*
 * Stand-in for minified kotlinx.serialization's JSON element.
 */
package Qg

open class m_2
