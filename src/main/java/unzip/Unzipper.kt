package unzip

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/** Unpacks the zip file at [zipPath] (a downloaded game package) into a folder. */
class Unzipper(private val zipPath: String) {

    /** Extracts every entry under [destPath]; entries that would land outside it are refused. */
    @Throws(IOException::class)
    fun unzip(destPath: String) {
        val dir = File(destPath)
        dir.mkdirs()
        ZipInputStream(File(zipPath).inputStream()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val target = File(dir, entry.name)
                if (!target.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                    throw IOException("Bad zip entry: " + entry.name)
                }
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    target.outputStream().use { out -> zip.copyTo(out) }
                }
                entry = zip.nextEntry
            }
        }
    }
}
