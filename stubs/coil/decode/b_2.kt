// Stand-in for a minified project lambda (R8 put it under coil.decode): { callback(value) }, the bar's tab click.
package coil.decode

class b_2(private val kind: Int, private val callback: Function1<*, *>, private val value: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(value)
    }
}
