/*
 * A kotlinx-serialization serializer under the name the request classes use for it.
 */
package serialization

import kotlinx.serialization.KSerializer

interface Serializer<T> : KSerializer<T>
