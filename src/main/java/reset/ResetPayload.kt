/*
 * What the reset screen got back: its title.
 */
package reset

class ResetPayload(val title: String)
