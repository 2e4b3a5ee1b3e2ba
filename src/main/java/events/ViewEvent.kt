/*
 * An event for one view: the surface and view it is for, its data and its kind.
 */
package events

import com.facebook.react.bridge.WritableMap

class ViewEvent(val surfaceId: Int, val viewId: Int, val data: WritableMap, val kind: Int)
