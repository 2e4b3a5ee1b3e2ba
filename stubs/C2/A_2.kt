/*
 * Stand-in for a minified Navigation deep link: b lists the path's argument names, f maps query
 * parameters to their arguments, i lists the fragment's argument names.
 */
package C2

class A_2(val b: List<String>, val f: Lazy<Map<String, x_2>>, val i: Lazy<List<String>>)
