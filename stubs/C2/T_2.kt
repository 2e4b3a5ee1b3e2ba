/*
 * Stand-in for minified Navigation's pop-up-to builder: a says whether the pop-up-to
 * destination itself is popped too.
 */
package C2

class T_2 {
    var a: Boolean = false
}
