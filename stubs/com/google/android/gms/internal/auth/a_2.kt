/*
 * Stand-in for Google Play services' base binder proxy (minified internal.auth.a_2): the remote
 * binder (d) and the interface descriptor (e) written at the head of each call; u() starts a call's
 * Parcel with that descriptor and w(parcel, code) sends it one-way and recycles it.
 */
package com.google.android.gms.internal.auth

import android.os.IBinder
import android.os.Parcel

open class a_2(@JvmField val d: IBinder, @JvmField val e: String) {
  fun u(): Parcel = Parcel.obtain().apply { writeInterfaceToken(e) }

  fun w(parcel: Parcel, code: Int) {
    try {
      d.transact(code, parcel, null, IBinder.FLAG_ONEWAY)
    } finally {
      parcel.recycle()
    }
  }
}
