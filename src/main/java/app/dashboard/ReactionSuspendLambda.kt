/*
 * Applies a reaction to a profile optimistically, then confirms it with the server and rebuilds
 * the feed state. The Feed snapshot taken first is restored with an error if the call fails. After
 * success, the freshly read state is updated in one of three branches, depending on whether the
 * dashboard finished and whether the feed is in app mode.
 */
package app.dashboard

import store.myappsonline.chat35.net.AppMode
import store.myappsonline.chat35.net.PersonDto
import store.myappsonline.chat35.net.ReactionRequest
import store.myappsonline.chat35.net.ServiceClient
import app.dashboard.SessionState.Feed

internal suspend fun DashboardViewModel.reactTo(person: PersonDto, reaction: String) {
    val before = uiState.value as? Feed ?: return
    val selectedWasCurrent = !before.isApp && before.selected?.id == person.id
    val source = if (before.isApp) "app" else "dashboard"
    val remainingPeople = before.people.filterNot { it.id == person.id }
    // If removing the person empties an app-mode list, the old list is kept so the feed is not
    // blank; in dashboard mode the list becomes empty.
    val optimisticPeople = remainingPeople.ifEmpty {
        if (before.isApp) before.people else emptyList()
    }

    // Hide the profile right away, before the server has answered.
    uiState.value = before.copy(people = optimisticPeople, selected = if (selectedWasCurrent) null else before.selected, error = null)

    val response = runCatching {
        ServiceClient.api.react(ReactionRequest(targetId = person.id, action = reaction, source = source))
    }.getOrNull()
    val result = response?.body()

    // A thrown exception, HTTP failure, missing body or ok set to false each roll back to the
    // snapshot taken before the optimistic update.
    if (response == null || !response.isSuccessful || result == null || !result.ok) {
        uiState.value = before.copy(error = response?.body()?.error ?: "Не удалось сохранить выбор")
        return
    }

    // The state is read again because it may have changed during the network call; if it is no
    // longer a Feed, nothing is written.
    val current = uiState.value as? Feed ?: return

    val finishedDashboard = result.finished
    // The next dashboard profile is fetched only when the reacted profile was the selected one; a
    // failed fetch leaves the selection null.
    val nextSelected = if (selectedWasCurrent) {
        runCatching {
            ServiceClient.api.people(mode = "dashboard").body()?.profiles?.firstOrNull()
        }.getOrNull()
    } else {
        current.selected
    }

    // In paid mode a redirect between two non-verified users advances the counter.
    val serverPage = if (
        before.mode == AppMode.PAY &&
        !before.member.isRealWoman &&
        !before.digest.isRealWoman &&
        !result.redirect.isNullOrBlank()
    ) {
        current.page + 1
    } else {
        current.page
    }

    if (finishedDashboard && before.isApp) {
        val searchResponse = runCatching { ServiceClient.api.people(mode = "search").body() }.getOrNull()
        val dashboardResponse = runCatching { ServiceClient.api.people(mode = "dashboard").body() }.getOrNull()
        uiState.value = current.copy(
            people = searchResponse?.profiles ?: emptyList(),
            selected = dashboardResponse?.profiles?.firstOrNull(),
            page = searchResponse?.page ?: 1,
            nextPage = serverPage,
            isLoadingMore = false,
            error = if (searchResponse?.ok == true) null else "Не удалось загрузить анкеты",
        )
    } else if (finishedDashboard) {
        uiState.value = current.copy(
            people = optimisticPeople,
            selected = nextSelected,
            nextPage = serverPage,
            isLoadingMore = false,
        )
    } else {
        // Top up the list when only a few profiles are left.
        val appendedPeople = if (before.isApp && remainingPeople.size <= 2) {
            val loaded = runCatching {
                ServiceClient.api.people(mode = "app").body()?.profiles
            }.getOrNull() ?: emptyList()
            (remainingPeople + loaded).distinctBy { it.id }.filterNot { it.id == person.id }
        } else {
            optimisticPeople
        }
        uiState.value = current.copy(
            people = appendedPeople,
            selected = nextSelected,
            nextPage = serverPage,
            isLoadingMore = before.isApp && !finishedDashboard && appendedPeople.isNotEmpty(),
        )
    }
}
