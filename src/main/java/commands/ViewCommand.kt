/*
 * An action performed on a view; true when it was handled.
 */
package commands

import android.view.View

interface ViewCommand {
    fun invoke(view: View): Boolean
}
