/*
 * Stand-in for CameraX's video encoder session (minified H.b0_2): b() terminates the session.
 */
package H

open class b0_2 {
  var isTerminated = false
    private set

  open fun b() {
    isTerminated = true
  }
}
