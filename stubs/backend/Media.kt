// Stand-in for the app's backend (service.example / chatapp.example): multipart uploads, picture types and preset pictures.
package backend

import java.awt.Color
import java.awt.Polygon
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

class Part(val name: String, val filename: String?, val data: ByteArray)

object Media {
    /** Parts of a multipart/form-data body by name. */
    fun multipart(contentType: String?, body: ByteArray): Map<String, Part> {
        val boundary = contentType?.split(';')?.map { it.trim() }
            ?.firstOrNull { it.startsWith("boundary=", ignoreCase = true) }
            ?.substringAfter('=')?.trim('"')
            ?: throw HttpError(400, "Ожидается multipart/form-data")
        val delimiter = "\r\n--$boundary".toByteArray(Charsets.ISO_8859_1)
        val parts = mutableMapOf<String, Part>()
        // The first delimiter has no CRLF in front of it.
        var pos = indexOf(body, delimiter.copyOfRange(2, delimiter.size), 0)
        var step = delimiter.size - 2
        while (pos >= 0) {
            val start = pos + step
            if (start + 2 > body.size || (body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte())) break
            val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
            if (headerEnd < 0) break
            val next = indexOf(body, delimiter, headerEnd + 4)
            if (next < 0) break
            val disposition = String(body, start, headerEnd - start, Charsets.UTF_8).lines()
                .firstOrNull { it.startsWith("content-disposition:", ignoreCase = true) }.orEmpty()
            val name = Regex("(?:^|;)\\s*name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            if (name != null) parts[name] = Part(name, filename, body.copyOfRange(headerEnd + 4, next))
            pos = next
            step = delimiter.size
        }
        return parts
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }

    /** File extension and content type from the picture's first bytes; null if it is no JPEG/PNG/GIF/WebP. */
    fun pictureType(b: ByteArray): Pair<String, String>? {
        fun at(i: Int, s: String) = b.size >= i + s.length && s.indices.all { b[i + it] == s[it].code.toByte() }
        return when {
            b.size > 3 && b[0] == 0xFF.toByte() && b[1] == 0xD8.toByte() && b[2] == 0xFF.toByte() -> "jpg" to "image/jpeg"
            b.size > 4 && b[0] == 0x89.toByte() && at(1, "PNG") -> "png" to "image/png"
            at(0, "GIF8") -> "gif" to "image/gif"
            at(0, "RIFF") && at(8, "WEBP") -> "webp" to "image/webp"
            else -> null
        }
    }

    private val presets = mutableMapOf<Int, ByteArray>()
    private val presetColors = listOf(0xE53935, 0xFB8C00, 0xFDD835, 0x43A047, 0x00ACC1, 0x1E88E5, 0x8E24AA, 0xD81B60)

    /** presets/<n>.png, n = 1..8: one solid shape in one colour on a transparent square, drawn on first use. */
    @Synchronized
    fun preset(n: Int): ByteArray? {
        if (n !in 1..presetColors.size) return null
        return presets.getOrPut(n) {
            System.setProperty("java.awt.headless", "true")
            val size = 256
            val image = BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB)
            val g = image.createGraphics()
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF)
            g.color = Color(presetColors[n - 1])
            val m = 16
            when (n % 4) {
                1 -> g.fillOval(m, m, size - 2 * m, size - 2 * m)
                2 -> g.fillRect(m, m, size - 2 * m, size - 2 * m)
                3 -> g.fillPolygon(Polygon(intArrayOf(size / 2, size - m, m), intArrayOf(m, size - m, size - m), 3))
                else -> g.fillPolygon(Polygon(intArrayOf(size / 2, size - m, size / 2, m), intArrayOf(m, size / 2, size - m, size / 2), 4))
            }
            g.dispose()
            ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }
    }
}
