// Stand-in for the Satchel library's entry point (cafe.adriel.satchel, not served by any
// registry): builds a SatchelStorage from a storer, a serializer and an encrypter.
package cafe.adriel.satchel

import cafe.adriel.satchel.encrypter.bypass.BypassSatchelEncrypter
import cafe.adriel.satchel.serializer.raw.RawSatchelSerializer
import cafe.adriel.satchel.storer.SatchelStorer

object Satchel {
    fun with(
        storer: SatchelStorer,
        serializer: RawSatchelSerializer,
        encrypter: BypassSatchelEncrypter
    ): SatchelStorage = SatchelStorage(storer, serializer, encrypter)
}
