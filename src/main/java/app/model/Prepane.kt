/*
 * The text of a prepane: the institution's icon (optional), a title, a body, the images shown
 * below them and the label of its continue button.
 */
package app.model

class Prepane(
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val icon: Image?,
    @JvmField val entries: List<ImageBodyEntry>,
    @JvmField val cta: String,
)

class Image(@JvmField val url: String?)

/** One image of a prepane's body. */
class ImageBodyEntry(@JvmField val image: Image)
