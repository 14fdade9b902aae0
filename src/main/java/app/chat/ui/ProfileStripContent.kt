package app.chat.ui

/** Fills a lazy row with the preset images from [ProfileComponents.imageList]. */
class ProfileStripContent(
    val chatId: Int,
    val dailyLimit: Int,
    val messages: N.f0_2<Any?>,
    val input: N.f0_2<Any?>,
    val loading: N.f0_2<Any?>,
    val errorMessage: N.f0_2<Any?>,
    val usage: N.f0_2<Any?>,
    val replyTo: N.f0_2<Any?>,
    val attachment: N.f0_2<Any?>,
    val scope: X2.w_2,
    val premium: Boolean,
) : N2.c_2 {
    /**
     * This adds one item per entry of imageList, so an empty list adds none. The count is read
     * once per call.
     */
    override fun invoke(receiver: Any?): Any? {
        val listScope = t.i_2.of(receiver)
        val images: List<*> = ProfileComponents.imageList
        val size = images.size
        // Item content types come from the same list the count is taken from, so the two stay
        // aligned.
        val contentType = ListItemLookup(1, images)
        val itemContent = ImageStripItem(
            images, messages, scope, input, loading, errorMessage, usage, chatId, premium, dailyLimit,
            replyTo, attachment
        )
        listScope.fawn32(size, null, contentType, V.a_2(-632812321, itemContent, true))
        return A2.s_2.amber
    }
}
