/*
 * Stand-ins for Fresco's resize-and-rotate producer parts (minified imagepipeline.producers.*): B_2
 * takes each encoded image with its status flags; U_2 is the producer's per-request state (consumer
 * b, resizing switch c, transcoder factory d, producer context e, output stream factory h) and m
 * builds the extra map of a transcode; d_2 is the context (request a, listener c); c_2.a tells
 * whether status flags mark the last result. The transcoder and its factory are the app's image
 * transcoding hook.
 */
package com.facebook.imagepipeline.producers

import android.graphics.ColorSpace
import extras.ExtraMap
import imaging.EncodedFrame
import java.io.OutputStream
import support.BufferPool

interface B_2 {
  fun h(encodedImage: EncodedFrame?, status: Int)
}

interface Consumer {
  fun g(status: Int, result: EncodedFrame?)

  fun e(error: Throwable)
}

interface ProducerListener {
  fun c(context: Any?, producerName: String)

  fun i(context: Any?, producerName: String, extraMap: ExtraMap?)

  fun k(context: Any?, producerName: String, error: Throwable, extraMap: ExtraMap?)
}

class ResizeOptions(val width: Int, val height: Int)

class RotationOptions(val degrees: Int)

class ImageRequest(val resizeOptions: ResizeOptions?, val rotationOptions: RotationOptions?)

open class d_2(@JvmField val a: ImageRequest, @JvmField val c: ProducerListener)

object c_2 {
  @JvmStatic
  fun a(status: Int) = status and 1 == 1
}

class TranscodeResult(val status: Int)

interface ImageTranscoder {
  fun transcode(
    image: EncodedFrame,
    out: OutputStream,
    resizeOptions: ResizeOptions?,
    rotationOptions: RotationOptions?,
    colorSpace: ColorSpace?,
  ): TranscodeResult

  fun getIdentifier(): String
}

interface ImageTranscoderFactory {
  fun createImageTranscoder(format: String, resizingEnabled: Boolean): ImageTranscoder
}

class StreamFactory(val pool: BufferPool)

class StreamFactoryHolder(@JvmField val b: StreamFactory)

class U_2(
  @JvmField val b: Consumer,
  @JvmField val c: Boolean,
  @JvmField val d: ImageTranscoderFactory,
  @JvmField val e: d_2,
  @JvmField val h: StreamFactoryHolder,
) {
  fun m(image: EncodedFrame, rotationOptions: RotationOptions?, result: TranscodeResult, transcoderId: String): ExtraMap =
    mapOf(
      "Image format" to image.format,
      "Rotation" to (rotationOptions?.degrees?.toString() ?: "Unspecified"),
      "Transcoder id" to transcoderId,
      "Transcoding result" to result.status.toString(),
    )
}
