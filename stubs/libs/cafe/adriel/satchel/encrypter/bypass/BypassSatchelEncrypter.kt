// Stand-in for the Satchel library's BypassSatchelEncrypter (cafe.adriel.satchel, not served by
// any registry): it leaves the bytes as they are, with no encryption.
package cafe.adriel.satchel.encrypter.bypass

object BypassSatchelEncrypter {
    fun encrypt(data: ByteArray): ByteArray = data

    fun decrypt(data: ByteArray): ByteArray = data
}
