/*
 * The scroll position of a container, in pixels from its start.
 */
package app.scroll

class ScrollPosition(var value: Int = 0)
