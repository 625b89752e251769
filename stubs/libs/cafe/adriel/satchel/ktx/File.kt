// Stand-in for the Satchel library's File.isEmpty extension (cafe.adriel.satchel, not served by
// any registry), used by FileSatchelStorer.
package cafe.adriel.satchel.ktx

import java.io.File

fun File.isEmpty(): Boolean = !exists() || length() == 0L
