/*
 * Turns one cached resource into another.
 */
package transcode

import engine.CachedResource
import load.LoadOptions

interface Transcoder {
    fun transcode(resource: CachedResource?, options: LoadOptions?): CachedResource?
}
