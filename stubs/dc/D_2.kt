/*
 * Stand-in for stripe-react-native's payment launcher fragment (minified dc.D_2): the Promise
 * (p0) its result resolves and the React context (l0) it was added from.
 */
package dc

import androidx.fragment.app.Fragment
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactContext

open class D_2(@JvmField val p0: Promise, @JvmField val l0: ReactContext) : Fragment()
