/*
 * Builds media URLs: absolute links pass through, and other paths go to the origin's asset
 * endpoint.
 */
package store.myappsonline.chat35.net

import java.net.URLEncoder

/**
 * Upstream origin and media URL shaping (assets.php).
 */
object NetLinks {
    const val ORIGIN = "https://chatapp.example"

    fun media(path: String): String {
        val trimmedPath = path.trim().trimStart('/')
        if (trimmedPath.startsWith("http://") || trimmedPath.startsWith("https://")) return trimmedPath
        // "/img/a b.png" yields p=img%2Fa%20b.png, since URLEncoder writes spaces as plus signs.
        val encoded = URLEncoder.encode(trimmedPath, "UTF-8").replace("+", "%20")
        return "$ORIGIN/svc/v1/assets.php?p=$encoded"
    }
}
