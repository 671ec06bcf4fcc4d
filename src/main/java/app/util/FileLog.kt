/*
 * Creates files or directories on demand and appends text entries to an existing file, printing
 * errors rather than throwing them.
 */
package app.util

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter

class FileLog {
    companion object {
        fun logInfo(info: String) {
        }

        /**
         * Leaves an existing path untouched; otherwise it creates a directory when createDir is
         * true, or an empty file with its parent directories. Failures are printed and the File is
         * returned anyway, so callers must check that it exists.
         */
        fun ensureFile(filePath: String, createDir: Boolean): File {
            val path = File(filePath)
            if (!path.exists()) {
                try {
                    if (createDir) {
                        path.mkdirs()
                    } else {
                        path.parentFile?.mkdirs()
                        path.createNewFile()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return path
        }

        fun appendLine(content: String, file: File): Boolean {
            // Returns false without writing when the file is missing, is a directory, or the write
            // fails.
            if (file.exists() && !file.isDirectory) {
                val contentWithEnter = content + "\r\n"
                var bw: BufferedWriter? = null
                try {
                    bw = BufferedWriter(FileWriter(file, true))
                    bw.write(contentWithEnter)
                    // Each entry ends with a second line break, leaving a blank line between
                    // entries.
                    bw.write("\r\n")
                    bw.flush()
                    logInfo(content)
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    try {
                        bw?.flush()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        bw?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return false
        }
    }
}
