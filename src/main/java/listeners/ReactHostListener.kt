/*
 * Told by the React host when its context is ready; it logs how many native modules the context
 * registered.
 */
package listeners

import android.util.Log
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.bridge.ReactContext

class ReactHostListener(val kind: Int) : ReactInstanceEventListener {

    override fun onReactContextInitialized(context: ReactContext) {
        Log.d("ReactNative", "React context ready with ${context.nativeModules.size} native modules")
    }
}
