/*
 * Stand-ins for ML Kit's bundled face detector internals (minified F7_2 options, G7 detector
 * creator, I7_2 detector): plain holders of what they are built from; no detection runs here.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.content.Context
import mlkit.ClientContext

class F7_2

class G7(val context: Context, val options: F7_2, val mode: Int)

class I7_2(val context: Context, val clientContext: ClientContext, val creator: G7)
