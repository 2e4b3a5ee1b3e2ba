/*
 * Writes an AnalyticsRequest as its two string maps, params and headers, and reads one back by
 * building the request again from them (the URL follows from the params).
 */
package api.request

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import serialization.Serializer

/**
 * Encoding writes params at element index 0 and headers at index 1, each first turned into a
 * string map. Decoding accepts the two elements in whatever order the decoder reports them. An
 * element that never appears stays an empty map. The request is then rebuilt from LinkedHashMap
 * copies of both maps. The constructor is private, so the companion's instance is the one shared
 * serializer.
 */
class AnalyticsRequestSerializer private constructor() : Serializer<AnalyticsRequest> {
    private val mapSerializer = MapSerializer(String.serializer(), String.serializer())

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("AnalyticsRequest") {
        element("params", mapSerializer.descriptor)
        element("headers", mapSerializer.descriptor)
    }

    override fun serialize(encoder: Encoder, value: AnalyticsRequest) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, mapSerializer, value.params.toStringMap())
            encodeSerializableElement(descriptor, 1, mapSerializer, value.headers.toStringMap())
        }
    }

    override fun deserialize(decoder: Decoder): AnalyticsRequest = decoder.decodeStructure(descriptor) {
        var params: Map<String, String> = emptyMap()
        var headers: Map<String, String> = emptyMap()
        while (true) {
            // Indexes 0 and 1 fill their own map and DECODE_DONE ends the loop; any other index
            // fails with an IllegalStateException from error.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> params = decodeSerializableElement(descriptor, 0, mapSerializer)
                1 -> headers = decodeSerializableElement(descriptor, 1, mapSerializer)
                CompositeDecoder.DECODE_DONE -> break
                else -> error("Unexpected index $index")
            }
        }
        AnalyticsRequest(LinkedHashMap(params), LinkedHashMap(headers))
    }

    /**
     * Keys and values go through toString, so a null becomes "null" and the number 1 becomes "1".
     * Keys whose strings match collapse, and the last entry is kept. Decoding gives back only
     * strings.
     */
    private fun Map<*, *>.toStringMap(): Map<String, String> =
        entries.associate { (key, value) -> key.toString() to value.toString() }

    companion object {
        @JvmField
        val instance = AnalyticsRequestSerializer()
    }
}
