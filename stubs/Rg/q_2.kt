/*
 * Stand-in for minified kotlinx.serialization's JSON tree encoder: a is its stack of tags and N
 * puts an element under a tag.
 */
package Rg

import Qg.m_2

class q_2 {
    val a = ArrayList<String>()
    val content = LinkedHashMap<String, m_2>()

    fun N(element: m_2, tag: String) {
        content[tag] = element
    }
}
