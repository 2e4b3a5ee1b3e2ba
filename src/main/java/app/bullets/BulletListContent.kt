/*
 * A row of a bulleted list: the bullets, the selected ids and the loader of their icons.
 */
package app.bullets

import app.images.IconLoader

class BulletListContent(val items: List<*>, val selectedIds: Any?, val iconLoader: IconLoader, val kind: Int)
