/*
 * Copies the content behind a URI into a new timestamped JPEG file in the app cache directory,
 * returning null only when the resolver provides no input stream.
 */
package com.dalvabex.features.camera.presentation.camera_capture

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

fun copyUriToFile(context: Context, uri: Uri): File? {
    val resolver = context.contentResolver
    val inputStream = resolver.openInputStream(uri) ?: return null

    val tempFile = File(context.cacheDir, "temp_${System.currentTimeMillis()}.jpg")
    inputStream.use { input ->
        FileOutputStream(tempFile).use { output ->
            input.copyTo(output)
        }
    }

    return tempFile
}
