/*
 * Stand-in for minified Navigation options.
 */
package C2

class K_2
