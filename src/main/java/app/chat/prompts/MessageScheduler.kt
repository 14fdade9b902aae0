package app.chat.prompts

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/** The shared scheduler that showQuestionMessage reads (a single daemon thread, made on first use). */
internal object MessageScheduler {
    val executor: ScheduledExecutorService by lazy {
        Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "question-messages").apply { isDaemon = true } }
    }
}
