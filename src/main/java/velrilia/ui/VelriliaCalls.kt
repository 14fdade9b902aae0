@file:JvmMultifileClass
@file:JvmName("VelriliaComposables")

package velrilia.ui

import N.restartable
import app.auth.ui.RouteAction
import app.chat.screen.ChatMultiAction
import store.myappsonline.chat35.net.VelriliaResponse

// The return offer in the form its callers call it (VelriliaComposables.x with its composer).

/** VelriliaSheet: loads the offer and shows it; ChatMultiAction (kind 8) is its recompose scope. */
fun velriliaAction(onOpenChat: Function1<Any?, Any?>, onDismiss: Function0<Any?>, onPremium: Function0<Any?>, composer: N.m_2, changed: Int) =
    composer.restartable(1726540153, ChatMultiAction(onOpenChat, onDismiss, onPremium, changed, 8)) {
        VelriliaSheet({ onOpenChat.invoke(it) }, { onDismiss.invoke() }, { onPremium.invoke() })
    }

/** VelriliaCard for a loaded offer; RouteAction (label 6) is its recompose scope. */
fun VelriliaCard(response: VelriliaResponse, onOpenChat: Function1<Any?, Any?>, onDismiss: Function0<Any?>, onPremium: Function0<Any?>, composer: N.m_2, changed: Int) =
    composer.restartable(1726540154, RouteAction(response, onOpenChat, onDismiss, onPremium, changed, 6)) {
        VelriliaCard(response, { onOpenChat.invoke(it) }, { onDismiss.invoke() }, { onPremium.invoke() })
    }
