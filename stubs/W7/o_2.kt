/*
 * Stand-in for Google Play services' remote call (minified W7.o_2): s(client, completion) runs one
 * request on the connected client and reports through the completion source.
 */
package W7

interface o_2 {
  fun s(remoteClient: Any?, taskSource: Any?)
}
