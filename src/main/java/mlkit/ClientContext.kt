/*
 * The context ML Kit clients are built with.
 */
package mlkit

import android.content.Context

class ClientContext(val context: Context)
