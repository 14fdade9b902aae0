package app.chat.prompts

import androidx.compose.animation.AnimatedContentScope

/**
 * The reel's content: the shown idea's title and, under it, its description. A title that leaves
 * the reel after the budget or mood changed is no longer in [ideas]; its text is then found among
 * all the ideas.
 */
class ReelContent(private val colors: PromptColors, private val ideas: List<DateIdea>) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, title: Any?, composer: Any?, changed: Any?): Any? {
        val steps = if (ideas.any { it.title == title }) ideas else dateIdeas
        (composer as N.m_2).show { (scope as AnimatedContentScope).AnimatedTitleContent(title as String, colors, steps) }
        return Unit
    }
}
