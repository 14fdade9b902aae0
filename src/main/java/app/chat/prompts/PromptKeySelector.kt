package app.chat.prompts

/** The key of a quiz card in the catalog grid: its id. */
class PromptKeySelector(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as PromptData).id
}
