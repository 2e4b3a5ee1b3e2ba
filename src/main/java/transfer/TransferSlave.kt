/*
 * The receiving end of a file transfer: the source it came from, the file once ready, and what to
 * run then.
 */
package transfer

import java.io.File

class TransferSource(val name: String)

class TransferSlave(var onReady: Runnable?) {
    var source: TransferSource? = null
    var file: File? = null
}
