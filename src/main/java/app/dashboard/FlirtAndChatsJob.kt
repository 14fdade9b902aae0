/*
 * Sends one greeting request while the state is a Feed, then refreshes the digest and chat list
 * and writes a result message into the same Feed.
 */
package app.dashboard

import store.myappsonline.chat35.net.FlirtRequest
import store.myappsonline.chat35.net.ServiceClient
import app.dashboard.SessionState.Feed

// Отправляет приветствие, затем обновляет сводку и список диалогов.
internal class FlirtAndChatsJob(
  private val viewModel: DashboardViewModel,
  private val userId: String
) {
  suspend operator fun invoke() {
    val before = viewModel.state.value as? Feed ?: return
    // Only runs for a real-woman digest with no greeting in flight; setting flirtBusy next makes
    // overlapping calls return here.
    if (!before.digest.isRealWoman || before.flirtBusy) return
    viewModel.state.value = before.copy(flirtBusy = true, result = null)
    val result = runCatching { ServiceClient.api.flirt(FlirtRequest(userId)) }.getOrNull()
    val body = result?.body()
    // Re-read after the request so later copies keep changes made meanwhile rather than
    // overwriting them with the old snapshot.
    val current = viewModel.state.value as? Feed ?: return
    if (result == null || !result.isSuccessful || body == null || !body.ok) {
      viewModel.state.value = current.copy(flirtBusy = false, result = body?.error ?: "Не удалось отправить приветствие")
      return
    }
    val freshDigest = runCatching { ServiceClient.api.digest() }.getOrNull()?.body()
    // If the digest refresh fails, the old digest is kept with only flirtRemaining taken from the
    // greeting reply.
    val digest = freshDigest ?: current.digest.copy(flirtRemaining = body.remaining)
    val chats = runCatching { ServiceClient.api.threads() }.getOrNull()?.body()?.chats
    // A positive sent count wins over limitReached, so a reply with both reports the sent count.
    val resultText = if (body.sent > 0) "Приветствие отправлено мужчинам: " + body.sent
      else if (body.limitReached) "На сегодня пять приветствий уже отправлены"
      else "Сейчас нет новых подходящих анкет"
    // flirtCount rises by one per successful send, not by men reached: sent = 3 adds 1.
    viewModel.state.value = current.copy(digest = digest, chats = chats ?: current.chats, flirtBusy = false, flirtCount = if (body.sent > 0) current.flirtCount + 1 else current.flirtCount, result = resultText)
  }
}
