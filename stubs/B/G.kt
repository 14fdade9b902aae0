// Stand-in for androidx.compose.ui.graphics.vector.PathParser under the minified name B.G: it holds a real
// parser and its node data buffer, which the vector parser sets.
package B

import androidx.compose.ui.graphics.vector.PathParser

class G(mask: Int, c: Char) {
    @JvmField
    val parser = PathParser()

    /** nodeData */
    var nodeData: FloatArray = FloatArray(64)
}
