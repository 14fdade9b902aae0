package app.chat.prompts

/** The topics of the talk deck («Разговоры»). */
internal val conversationTopics: List<TalkDeck> = listOf(
    TalkDeck(
        "dreams", "🌠", "Мечты", "О том, что впереди",
        listOf("О чём вы мечтали в детстве?", "Куда бы вы поехали завтра, если бы могли?", "Чему хотите научиться в этом году?"),
    ),
    TalkDeck(
        "everyday", "☕", "Будни", "О простых радостях",
        listOf("Как выглядит ваше идеальное утро?", "Что всегда поднимает вам настроение?", "Какое блюдо вы готовите лучше всего?"),
    ),
)
