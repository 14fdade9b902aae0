/*
 * Packs several unrelated callbacks into one Function1 chosen by kind, with first and second
 * holding captured values that each branch casts to the type it expects. Kinds 0 and 1 register a
 * lifecycle observer or a network callback and return an EffectDisposer holding what was
 * registered. Kinds 2 to 4 write into state holders and return Unit, while kind 5 and the fallback
 * set graphics-layer properties from state. A captured value of the wrong type for its kind throws
 * ClassCastException.
 */
package app.dashboard

import g0.setAlpha
import g0.setRotationZ
import g0.setScaleX
import g0.setScaleY
import g0.setTranslationX


import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LifecycleOwner
import app.sync.IndexState
import common.AnimatedHolder
import common.EffectDisposer
import java.time.YearMonth
import app.dashboard.SessionState.Feed
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

internal class ActionLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * Kinds 0 to 2 ignore input, and any kind outside 0 to 5 falls through to the scale-and-alpha
     * branch.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val observer = androidx.lifecycle.l_2(1, second as ChatViewModel)
                val owner = first as LifecycleOwner
                // The observer is added before the EffectDisposer is built from the same owner and
                // observer.
                owner.lifecycle.addObserver(observer)
                EffectDisposer(4, owner, observer)
            }
            1 -> {
                val manager = first as ConnectivityManager
                val callback = ConnectivityCallback(second as MutableState<Boolean>, manager)
                // The request only requires internet capability, so the callback hears about any
                // network that offers it.
                manager.registerNetworkCallback(NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), callback)
                EffectDisposer(5, manager, callback)
            }
            2 -> {
                val errorBox = second as MutableState<String?>
                // The write is skipped when the stored message already equals first, so an
                // unchanged value is not reassigned.
                if (errorBox.value != first) errorBox.value = first as String?
                Unit
            }
            3 -> {
                val seed = input as String
                val current = first as Feed
                val selfProfile = current.selfProfile
                // A missing self-profile name, or one shorter than two characters, falls back to
                // the member name, so "A" yields the member name.
                val displayName = selfProfile?.name?.takeIf { it.length >= 2 } ?: current.member.name
                // A non-blank bio gets a trailing newline so the seed starts on its own line: bio
                // "Hi" with seed "x" gives "Hi\nx", and a blank or missing bio gives just "x".
                val generatedBio = selfProfile?.bio?.takeIf { !it.isBlank() }?.let { "$it\n" }.orEmpty()
                // A blank or missing region falls back to the member region, then to an empty
                // string.
                val generatedRegion = selfProfile?.region?.takeIf { !it.isBlank() } ?: current.member.region.orEmpty()
                (second as Function3<Any?, Any?, Any?, Any?>).invoke(displayName, generatedBio + seed, generatedRegion)
                Unit
            }
            4 -> {
                val selectedMonth = input as YearMonth
                (first as IndexState).intValue = selectedMonth.year
                (second as IndexState).intValue = selectedMonth.monthValue
                Unit
            }
            5 -> {
                val graphicsLayer = input as androidx.compose.ui.graphics.GraphicsLayerScope
                val dragState = first as MutableFloatState
                val directionState = second as IndexState
                // Direction 1 or -1 pushes the layer 900 past the drag offset. A drag of 68 with
                // direction 1 gives translation 968, rotation 68/34 = 2 and alpha 0, while
                // direction 0 keeps translation at 68 and alpha 1.
                graphicsLayer.setTranslationX(
                    dragState.floatValue + when (directionState.value) {
                        1 -> 900f
                        -1 -> -900f
                        else -> 0f
                    }
                )
                graphicsLayer.setRotationZ(dragState.floatValue / 34f)
                graphicsLayer.setAlpha(if (directionState.value == 0) 1f else 0f)
                Unit
            }
            else -> {
                val graphicsLayer = input as androidx.compose.ui.graphics.GraphicsLayerScope
                val scaleState = first as AnimatedHolder
                val alphaState = second as AnimatedHolder
                // Both animated values are read as Number and converted to Float, and the same
                // scale goes to both axes.
                val targetScale = (scaleState.state.value as Number).toFloat()
                graphicsLayer.setScaleX(targetScale)
                graphicsLayer.setScaleY(targetScale)
                graphicsLayer.setAlpha((alphaState.state.value as Number).toFloat())
                Unit
            }
        }
    }
}
