/*
 * Reads float attributes of an XML vector element and keeps a running union of the
 * changing-configuration flags of every TypedArray it reads. Equality and hashing use only the
 * parser and that union.
 */
package app.vector

import B.G
import androidx.core.content.res.TypedArrayUtils
import android.content.res.TypedArray
import android.content.res.XmlResourceParser

internal class AndroidVectorParser(val xmlParser: XmlResourceParser) {
    var config = 0
    val pathData = G(28, '\u0000').apply {
        nodeData = FloatArray(64)
    }

    fun readFloat(
        typedArray: TypedArray,
        name: String,
        styleableId: Int,
        defaultValue: Float,
    ): Float {
        // Uses defaultValue whenever TypedArrayUtils.hasAttribute returns false for this name, without reading the
        // array.
        val value = if (TypedArrayUtils.hasAttribute(xmlParser, name)) {
            typedArray.getFloat(styleableId, defaultValue)
        } else {
            defaultValue
        }

        // Flags are merged even when the default is returned, so config reflects every array
        // passed in.
        addConfig(typedArray.changingConfigurations)

        return value
    }

    fun addConfig(config: Int) {
        // A bitwise OR only adds bits, so config never loses a flag once it is set.
        this.config = this.config or config
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false
        if (xmlParser != other.xmlParser) return false
        return config == other.config
    }

    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }

    override fun toString(): String = "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
}
