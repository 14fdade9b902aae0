// Stand-in for kotlin.Unit under its minified name: amber is the Unit instance.
package A2

class s_2 private constructor() {
    companion object {
        @JvmField
        val amber: Unit = Unit
    }
}
