/*
 * The face detector client: the context and the detector it runs.
 */
package facedetect

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face_bundled.I7_2

class FaceDetectorClient(val context: Context, val detector: I7_2)
