/*
 * Where a recording is written: the settings holding its output file.
 */
package capture

import java.io.File

class FileOutputSettings(val settings: FileSettings) {
    class FileSettings(val file: File)
}
