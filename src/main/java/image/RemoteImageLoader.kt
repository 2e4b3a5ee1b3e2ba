/*
 * Loads images from URLs; it keeps each URL it was asked for.
 */
package image

class RemoteImageLoader {
    val requested = ArrayList<String>()

    fun load(url: String) {
        requested.add(url)
    }
}
