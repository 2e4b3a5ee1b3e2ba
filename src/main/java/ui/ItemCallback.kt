/*
 * Callback for an item that appears, disappears or stays during a list's layout.
 */
package ui

interface ItemCallback
