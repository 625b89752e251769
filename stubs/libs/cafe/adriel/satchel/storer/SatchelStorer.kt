// Stand-in for the Satchel library's storer contract (cafe.adriel.satchel, not served by any
// registry): where the serialized store is kept. FileSatchelStorer in src/main/java implements it.
package cafe.adriel.satchel.storer

interface SatchelStorer {
    suspend fun store(data: ByteArray)

    fun retrieve(): ByteArray
}
