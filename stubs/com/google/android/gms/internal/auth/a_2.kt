/*
 * Stand-in for Google Play services' base binder proxy (minified internal.auth.a_2): the remote
 * binder (d) and the interface descriptor (e) written at the head of each call.
 */
package com.google.android.gms.internal.auth

import android.os.IBinder

open class a_2(@JvmField val d: IBinder, @JvmField val e: String)
