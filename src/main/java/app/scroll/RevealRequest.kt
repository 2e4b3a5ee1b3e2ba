/*
 * A request to scroll something into view: bounds gives its rectangle when asked (null when it
 * is gone), and completion is completed once it is in view.
 */
package app.scroll

import app.geometry.Bounds
import kotlinx.coroutines.CompletableDeferred

class RevealRequest(val bounds: () -> Bounds?, val completion: CompletableDeferred<Unit> = CompletableDeferred())
