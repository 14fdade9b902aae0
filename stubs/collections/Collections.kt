// Stand-ins for kotlin.collections' empty collections under the names collections.EmptyValues (EmptyList:
// INSTANCE is emptyList()) and collections.Defaults (EmptyMap: DEFAULT is emptyMap()).
package collections

object EmptyValues {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}

object Defaults {
    @JvmField
    val DEFAULT: Map<Nothing, Nothing> = emptyMap()
}
