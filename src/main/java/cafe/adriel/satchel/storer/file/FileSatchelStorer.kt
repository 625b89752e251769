/*
 * Stores and retrieves raw bytes in a single file, overwriting its contents on each store.
 */
package cafe.adriel.satchel.storer.file

import cafe.adriel.satchel.ktx.isEmpty
import cafe.adriel.satchel.storer.SatchelStorer
import java.io.File

internal class FileSatchelStorer(private val file: File) : SatchelStorer {

    override suspend fun store(data: ByteArray) {
        file.writeBytes(data)
    }

    override fun retrieve(): ByteArray =
        when {
            // When isEmpty reports true, an empty array is returned without reading the file.
            file.isEmpty() -> byteArrayOf()
            else -> file.readBytes()
        }
}
