/*
 * The input handed to a piece of background work, and the results such work finishes with.
 */
package work

import android.os.Bundle
import androidx.work.ListenableWorker

class WorkInput(val data: Bundle)

object WorkResults {
    @JvmStatic
    fun success(): ListenableWorker.Result = ListenableWorker.Result.success()
}
