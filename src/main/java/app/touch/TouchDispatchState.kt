/*
 * Where a pointer-interop gesture's touches go: 0 unknown, 2 to the handler (it took the down
 * event), 3 not to the handler.
 */
package app.touch

class TouchDispatchState {
    var state = 0
}
