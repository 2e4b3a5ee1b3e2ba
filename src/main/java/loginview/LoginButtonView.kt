/*
 * The login button React Native shows: its events go out through its event dispatcher, and
 * permissionsArray turns a permission set into an array for JavaScript.
 */
package loginview

import android.content.Context
import android.view.View
import events.ViewEvent

class LoginButtonView(context: Context) : View(context) {
    class EventDispatcher {
        val dispatched = ArrayList<ViewEvent>()

        fun dispatchEvent(event: ViewEvent) {
            dispatched.add(event)
        }
    }

    val eventDispatcher = EventDispatcher()

    companion object {
        // The permissions in sorted order.
        @JvmStatic
        fun permissionsArray(button: LoginButtonView, permissions: Set<String>): Array<Any?> = permissions.sorted().toTypedArray()
    }
}
