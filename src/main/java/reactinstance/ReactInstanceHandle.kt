/*
 * A handle on one running React instance, as the host's reload is asked for.
 */
package reactinstance

class ReactInstanceHandle
