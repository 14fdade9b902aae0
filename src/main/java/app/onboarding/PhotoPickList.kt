package app.onboarding

import app.chat.prompts.ReadyResult

// What PhotoPickHandler's list mode reads from the daily question: the answers, and the user's own
// answer, which takes the place of the answer form.

internal val ReadyResult.items get() = answers

internal val ReadyResult.photo get() = myAnswer
