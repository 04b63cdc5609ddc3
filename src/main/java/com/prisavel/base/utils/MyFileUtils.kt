package com.prisavel.base.utils

import com.prisavel.base.Config
import java.io.File

object MyFileUtils {

    /** Creates the app's download folder (Config.path) if it is missing. */
    fun createFileUri() {
        File(Config.path).mkdirs()
    }

    /** Deletes everything under [path]; the folder or file at [path] itself only if [deleteThis]. */
    fun deleteFolderFile(path: String, deleteThis: Boolean) {
        val file = File(path)
        file.listFiles()?.forEach { deleteFolderFile(it.path, true) }
        if (deleteThis) file.delete()
    }

    /** The file's bytes, or null when [path] is null or the file cannot be read. */
    fun file2Byte(path: String?): ByteArray? = path?.let { runCatching { File(it).readBytes() }.getOrNull() }
}
