/*
 * Told when a transferred file is ready.
 */
package filetransfer

import java.io.File

interface FileReadyListener {
    fun onFileReady(file: File)
}
