// Stand-in for the Satchel library's RawSatchelSerializer (cafe.adriel.satchel, not served by any
// registry): turns the key-value map into bytes and back with Java serialization.
package cafe.adriel.satchel.serializer.raw

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object RawSatchelSerializer {
    fun serialize(data: Map<String, Any>): ByteArray =
        ByteArrayOutputStream().also { bytes ->
            ObjectOutputStream(bytes).use { it.writeObject(HashMap(data)) }
        }.toByteArray()

    @Suppress("UNCHECKED_CAST")
    fun deserialize(data: ByteArray): Map<String, Any> =
        if (data.isEmpty()) emptyMap()
        else ObjectInputStream(ByteArrayInputStream(data)).use { it.readObject() as Map<String, Any> }
}
