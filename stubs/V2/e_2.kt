// Stand-in for kotlin.text's MatcherMatchResult under the minified name V2.e_2: the real MatchResult, with
// amber() its groupValues and amber its matched text (group()).
package V2

typealias e_2 = MatchResult

/** groupValues */
fun MatchResult.amber(): List<String> = groupValues

/** The match itself, read as java.util.regex.MatchResult.group() reads it. */
val MatchResult.amber: MatchedText get() = MatchedText(this)

class MatchedText(private val match: MatchResult) {
    fun group(): String = match.value
}
