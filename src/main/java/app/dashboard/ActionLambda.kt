package app.dashboard

import g0.setAlpha
import g0.setRotationZ
import g0.setScaleX
import g0.setScaleY
import g0.setTranslationX
import N.f0_2
import N.i0_2
import android.net.ConnectivityManager
import android.net.NetworkRequest
import androidx.lifecycle.LifecycleOwner
import app.sync.IndexState
import common.AnimatedHolder
import common.EffectDisposer
import java.time.YearMonth
import app.dashboard.SessionState.Feed

/**
 * One callable for several actions, chosen by kind. Each branch casts first, second and input to
 * its own types, so a mismatched pairing throws ClassCastException.
 */
internal class ActionLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : N2.c_2 {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val obs = androidx.lifecycle.l_2(1, second as ChatViewModel)
                val owner = first as LifecycleOwner
                owner.lifecycle.addObserver(obs)
                EffectDisposer(4, owner, obs)
            }
            1 -> {
                val manager = first as ConnectivityManager
                val netCb = ConnectivityCallback(second as f0_2<Boolean>, manager)
                // 12 = NET_CAPABILITY_INTERNET
                manager.registerNetworkCallback(NetworkRequest.Builder().addCapability(12).build(), netCb)
                EffectDisposer(5, manager, netCb)
            }
            2 -> {
                val errorBox = second as f0_2<String?>
                // Writes only on a change, so a repeated error causes no extra state write.
                if (errorBox.value != first) errorBox.value = first as String?
                Unit
            }
            3 -> {
                val seed = input as String
                val current = first as Feed
                val selfProfile = current.selfProfile
                // A profile name shorter than 2 characters falls back to the account name.
                val displayName = selfProfile?.name?.takeIf { it.length >= 2 } ?: current.member.name
                // A bio that passes the check gets a trailing newline so the seed starts on its
                // own line; otherwise this is empty.
                val generatedBio = selfProfile?.bio?.takeIf { !V2.j_2.honeyq(it) }?.let { "$it\n" }.orEmpty()
                val generatedRegion = selfProfile?.region?.takeIf { !V2.j_2.honeyq(it) } ?: current.member.region.orEmpty()
                (second as Function3<Any?, Any?, Any?, Any?>).invoke(displayName, generatedBio + seed, generatedRegion)
                Unit
            }
            4 -> {
                // Year and monthValue (1–12) go into separate states.
                val selectedMonth = input as YearMonth
                (first as IndexState).set(selectedMonth.year)
                (second as IndexState).set(selectedMonth.monthValue)
                Unit
            }
            5 -> {
                val graphicsLayer = input as androidx.compose.ui.graphics.GraphicsLayerScope
                val dragState = first as i0_2
                val directionState = second as IndexState
                // Direction 1 adds 900 and -1 subtracts 900; direction 0 leaves only the drag
                // offset.
                graphicsLayer.setTranslationX(
                    dragState.amberq() + when (directionState.value) {
                        1 -> 900f
                        -1 -> -900f
                        else -> 0f
                    }
                )
                // The drag offset is scaled down by 34, so 340 becomes 10.
                graphicsLayer.setRotationZ(dragState.amberq() / 34f)
                // The value is 1 only while no direction is set.
                graphicsLayer.setAlpha(if (directionState.value == 0) 1f else 0f)
                Unit
            }
            else -> {
                val graphicsLayer = input as androidx.compose.ui.graphics.GraphicsLayerScope
                val scaleState = first as AnimatedHolder
                val alphaState = second as AnimatedHolder
                val targetScale = (scaleState.state.value as Number).toFloat()
                graphicsLayer.setScaleX(targetScale)
                graphicsLayer.setScaleY(targetScale)
                graphicsLayer.setAlpha((alphaState.state.value as Number).toFloat())
                Unit
            }
        }
    }
}
