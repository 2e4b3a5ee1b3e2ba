/*
 * Stand-ins for Google Pay's wallet client internals (minified y8.*): the client j with its
 * request bundle w() and connected service o(); the service proxy g_2; the listener binder i_2
 * that completes a task source with l(status, data); a_2.c writes a Parcelable (or a null marker)
 * into a Parcel.
 */
package y8

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.api.Status

open class g_2(binder: IBinder) :
  com.google.android.gms.internal.auth.a_2(binder, "com.google.android.gms.wallet.internal.IOwService")

open class j(private val service: g_2, private val packageName: String) {
  fun w(): Bundle = Bundle().apply { putString("androidPackageName", packageName) }

  fun o(): Any = service
}

class i_2(private val kind: Int, private val completion: G8.h_2) : Binder() {
  fun l(status: Status, data: Any?) {
    if (status.isSuccess) {
      completion.setResult(data)
    } else {
      completion.setException(Exception("Status " + status.statusCode))
    }
  }
}

object a_2 {
  @JvmStatic
  fun c(parcel: Parcel, value: Parcelable?) {
    if (value == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      value.writeToParcel(parcel, 0)
    }
  }
}
