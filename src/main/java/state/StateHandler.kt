/*
 * Marks a class that serves the challenge flow's state helpers.
 */
package state

interface StateHandler
