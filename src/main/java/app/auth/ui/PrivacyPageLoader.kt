package app.auth.ui

import androidx.compose.runtime.MutableState
import store.myappsonline.chat35.net.ServiceClient
import java.util.regex.Pattern

/** Loads the privacy page HTML once, converts it to plain text and renumbers its "## " section headings (`## 1. …`). */
internal class PrivacyPageLoader(
    private val skipLoad: Boolean,
    private val privacyHtml: MutableState<String?>,
) {
    suspend fun load() {
        if (skipLoad) return
        // The page is fetched at most once per holder; a non-null value means it was already
        // converted.
        if (privacyHtml.value != null) return
        // A failed fetch leaves the value null, so a later call tries again.
        val raw = ServiceClient.fetchPrivacyHtmlOrNull() ?: run {
            privacyHtml.value = null
            return
        }
        var t = raw
        val mainMatcher = Pattern.compile("<main[^>]*>([\\s\\S]*?)</main>", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(t)
        // Without a <main> element the whole page is converted.
        if (mainMatcher.find()) t = mainMatcher.group(1) ?: t
        t = Pattern.compile("(?i)<nav[^>]*>[\\s\\S]*?</nav>").matcher(t).replaceAll(" ")
        t = Pattern.compile("(?i)<(script|style)[^>]*>[\\s\\S]*?</(script|style)>").matcher(t).replaceAll(" ")
        // Headings of level 1 are removed with their text; only levels 2 and 3 become "## " and
        // "### " markers.
        t = Pattern.compile("(?i)<h1[^>]*>[\\s\\S]*?</h1>").matcher(t).replaceAll("")
        t = Pattern.compile("(?i)<h2[^>]*>").matcher(t).replaceAll("\n## ")
        t = Pattern.compile("(?i)</h2>").matcher(t).replaceAll("\n")
        t = Pattern.compile("(?i)<h3[^>]*>").matcher(t).replaceAll("\n### ")
        t = Pattern.compile("(?i)</h3>").matcher(t).replaceAll("\n")
        t = Pattern.compile("(?i)<li[^>]*>").matcher(t).replaceAll("\n• ")
        t = Pattern.compile("(?i)<br\\s*/?>").matcher(t).replaceAll("\n")
        t = Pattern.compile("(?i)</(p|li|ul|section|div|footer|nav)>").matcher(t).replaceAll("\n")
        // This must follow the heading, list and break conversions, since it strips every
        // remaining tag.
        t = Pattern.compile("<[^>]+>").matcher(t).replaceAll("")
        // "&amp;" is decoded last so "&amp;lt;" becomes the text "&lt;" and not "<".
        t = t.replace("&nbsp;", " ")
            .replace("&laquo;", "\u00AB")
            .replace("&raquo;", "\u00BB")
            .replace("&mdash;", "\u2014")
            .replace("&ndash;", "\u2013")
            .replace("&hellip;", "\u2026")
            .replace("&quot;", "\"")
            .replace("&apos;", "'")
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("&amp;", "&")
        // Only decimal references are decoded; hexadecimal "&#x…;" forms stay as written.
        t = Regex("&#(\\d+);").replace(t) { m ->
            m.groupValues[1].toIntOrNull()?.toChar()?.toString() ?: m.value
        }
        t = Pattern.compile("[ \\t]{2,}").matcher(t).replaceAll(" ")
        t = Pattern.compile("\\n{3,}").matcher(t).replaceAll("\n\n")
        val sectionNumRe = Pattern.compile("^\\d+\\.\\s*")
        val lines = t.trim().lines().toMutableList()
        var sectionNum = 0
        for (i in lines.indices) {
            val line = lines[i]
            if (line.startsWith("## ")) {
                sectionNum++
                val title = sectionNumRe.matcher(line.removePrefix("## ")).replaceAll("")
                lines[i] = "## $sectionNum. $title"
            }
        }
        t = lines.joinToString("\n")
        privacyHtml.value = t
    }
}
