// Stand-in for the Satchel library's SatchelStorage (cafe.adriel.satchel, not served by any
// registry): a key-value store loaded from its storer and written back on every change.
package cafe.adriel.satchel

import cafe.adriel.satchel.encrypter.bypass.BypassSatchelEncrypter
import cafe.adriel.satchel.serializer.raw.RawSatchelSerializer
import cafe.adriel.satchel.storer.SatchelStorer
import kotlinx.coroutines.runBlocking

class SatchelStorage internal constructor(
    private val storer: SatchelStorer,
    private val serializer: RawSatchelSerializer,
    private val encrypter: BypassSatchelEncrypter
) {
    private val values: MutableMap<String, Any> =
        serializer.deserialize(encrypter.decrypt(storer.retrieve())).toMutableMap()

    fun getAny(key: String): Any? = synchronized(values) { values[key] }

    operator fun set(key: String, value: Any) {
        val data = synchronized(values) {
            values[key] = value
            encrypter.encrypt(serializer.serialize(values))
        }
        runBlocking { storer.store(data) }
    }
}
