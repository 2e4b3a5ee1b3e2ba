/*
 * Stand-in for a minified Financial Connections account: its id and display name.
 */
package Cd

class a_2(@JvmField val id: String, @JvmField val name: String)
