/*
 * Fetches the privacy HTML through ServiceClient, keeps the first main element, turns headings,
 * list items and breaks into text markers, strips the remaining tags, decodes entities, squeezes
 * whitespace and writes the result into the shared state. A non-null state value acts as a cache,
 * so a later call returns at once.
 */
package app.auth.ui

import androidx.compose.runtime.MutableState
import store.myappsonline.chat35.net.ServiceClient
import java.util.regex.Pattern

/** Loads the privacy page HTML once, converts it to plain text and renumbers its "## " section headings (`## 1. …`). */
internal class PrivacyPageLoader(
    private val skipLoad: Boolean,
    private val privacyText: MutableState<String?>,
) {
    /**
     * A null fetch result leaves the state null, so a later call tries again.
     */
    suspend fun load() {
        if (skipLoad) return
        if (privacyText.value != null) return
        val raw = ServiceClient.fetchPrivacyHtmlOrNull() ?: run {
            privacyText.value = null
            return
        }
        var text = raw
        // The lazy group stops at the first closing main tag; with no main element the whole page
        // is kept.
        val mainMatcher = Pattern.compile("<main[^>]*>([\\s\\S]*?)</main>", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(text)
        if (mainMatcher.find()) text = mainMatcher.group(1) ?: text
        // Nav, script and style blocks go before the general tag strip, which would otherwise
        // leave their inner text visible.
        text = Pattern.compile("(?i)<nav[^>]*>[\\s\\S]*?</nav>").matcher(text).replaceAll(" ")
        text = Pattern.compile("(?i)<(script|style)[^>]*>[\\s\\S]*?</(script|style)>").matcher(text).replaceAll(" ")
        text = Pattern.compile("(?i)<h1[^>]*>[\\s\\S]*?</h1>").matcher(text).replaceAll("")
        // The "## " marker is what the renumbering loop below matches.
        text = Pattern.compile("(?i)<h2[^>]*>").matcher(text).replaceAll("\n## ")
        text = Pattern.compile("(?i)</h2>").matcher(text).replaceAll("\n")
        text = Pattern.compile("(?i)<h3[^>]*>").matcher(text).replaceAll("\n### ")
        text = Pattern.compile("(?i)</h3>").matcher(text).replaceAll("\n")
        text = Pattern.compile("(?i)<li[^>]*>").matcher(text).replaceAll("\n• ")
        text = Pattern.compile("(?i)<br\\s*/?>").matcher(text).replaceAll("\n")
        text = Pattern.compile("(?i)</(p|li|ul|section|div|footer|nav)>").matcher(text).replaceAll("\n")
        // This runs only after the structural tags have become newlines or markers.
        text = Pattern.compile("<[^>]+>").matcher(text).replaceAll("")
        // "&amp;" is decoded last so "&amp;lt;" becomes the text "&lt;" and not "<".
        text = text.replace("&nbsp;", " ")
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
        // For example "&#171;" becomes the character with code 171; a digit run too long for Int
        // keeps the entity unchanged.
        text = Regex("&#(\\d+);").replace(text) { match ->
            match.groupValues[1].toIntOrNull()?.toChar()?.toString() ?: match.value
        }
        text = Pattern.compile("[ \\t]{2,}").matcher(text).replaceAll(" ")
        // Three or more newlines collapse to one blank line.
        text = Pattern.compile("\\n{3,}").matcher(text).replaceAll("\n\n")
        val sectionNumRe = Pattern.compile("^\\d+\\.\\s*")
        val lines = text.trim().lines().toMutableList()
        var sectionNum = 0
        for (i in lines.indices) {
            val line = lines[i]
            // For example "## 3. Data" followed by "## Cookies" become "## 1. Data" and "## 2.
            // Cookies"; "### " lines never match, because their third character is '#'.
            if (line.startsWith("## ")) {
                sectionNum++
                val title = sectionNumRe.matcher(line.removePrefix("## ")).replaceAll("")
                lines[i] = "## $sectionNum. $title"
            }
        }
        text = lines.joinToString("\n")
        privacyText.value = text
    }
}
