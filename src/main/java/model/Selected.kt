/*
 * The option the customer has selected, null when none.
 */
package model

class Selected(val option: Any?)
