/*
 * Stand-in for a minified drag-and-drop event.
 */
package r5

class m_2
