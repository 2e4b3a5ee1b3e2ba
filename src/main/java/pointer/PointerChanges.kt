/*
 * The pointer changes of one input event: for each pointer id, whether it is still down.
 */
package pointer

class PointerChanges(val changes: Map<Long, Boolean>)
