/*
 * Stand-in for a minified Navigation deep link's query parameter: b lists the argument names
 * it carries.
 */
package C2

class x_2(val b: List<String>)
