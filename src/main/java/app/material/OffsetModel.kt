/*
 * The offset of a sliding element tied to a scroll position, starting at the given offset.
 */
package app.material

import app.scroll.ScrollPosition

class OffsetModel(val position: ScrollPosition, var offset: Float)
