// Stand-in for androidx.core.content.res.TypedArrayUtils under the minified name Z0.b_2.
package Z0

import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

object b_2 {
    /** hasAttribute(parser, attrName) */
    @JvmStatic
    fun amber20(parser: XmlPullParser, attrName: String): Boolean = TypedArrayUtils.hasAttribute(parser, attrName)
}
