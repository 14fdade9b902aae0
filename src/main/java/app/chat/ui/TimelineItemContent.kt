package app.chat.ui

import app.theme.ChatPalette
import app.theme.AppFonts
import store.myappsonline.chat35.net.TimelineResponse

/** Timeline list items: the activity list (kind 0) or the empty-replies notice. */
class TimelineItemContent(
    val kind: Int,
    val payload: Any?,
) : N2.f_2 {
    /**
     * payload must be a TimelineResponse for kind 0 and a ChatPalette for any other kind, or the
     * cast throws ClassCastException.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                receiver as androidx.compose.foundation.lazy.LazyItemScope
                val composer = composerArg as N.m_2
                val bits = (changedArg as Number).toInt()
                // Bit 0x10 set with 0x1 clear, plus cream73() returning true, skips drawing
                // through dunex().
                if ((bits and 0x11) == 16 && (composer as N.q).cream73()) {
                    (composer as N.q).dunex()
                } else {
                    // The trailing 0 passes no changed bits to activityList.
                    ProfileComponents.activityList((payload as TimelineResponse).activities, composer, 0)
                }
                return A2.s_2.amber
            }

            else -> {
                receiver as androidx.compose.foundation.lazy.LazyItemScope
                val composer = composerArg as N.m_2
                val bits = (changedArg as Number).toInt()
                if ((bits and 0x11) == 16 && (composer as N.q).cream73()) {
                    (composer as N.q).dunex()
                } else {
                    val clipped: androidx.compose.ui.Modifier = O.p_2.clip(
                        androidx.compose.foundation.layout.c_2.fillMaxWidth(androidx.compose.ui.Modifier, 1.0f),
                        y.RoundedCornerShapeKt.RoundedCornerShape(16)
                    )
                    val palette = payload as ChatPalette
                    val rectangle = androidx.compose.ui.graphics.RectangleShape
                    val boxModifier: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.a_2.padding(
                        androidx.compose.foundation.a_2.background(clipped, palette.background, rectangle), 0.0f, 26, 1
                    )
                    val measurePolicy: androidx.compose.ui.layout.MeasurePolicy = s.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
                    val impl = composer as N.q
                    val compoundKey = impl.dunex
                    val locals: N.q0_2 = impl.clay17()
                    val nodeModifier: androidx.compose.ui.Modifier = Z.ComposedModifierKt.materialize(composer, boxModifier)
                    val factory: Function0<*> = x0.ComposeUiNode.Constructor
                    // flax() here is closed by clay65(true) after the text, and the notice is the
                    // only child emitted into the box.
                    impl.flax()
                    if (impl.dunev) {
                        impl.clay(factory)
                    } else {
                        impl.glow45()
                    }
                    N.d_2.fawn20(composer, x0.ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    N.d_2.fawn20(composer, x0.ComposeUiNode.SetResolvedCompositionLocals, locals)
                    val setKey: Function2<*, *, *> = x0.ComposeUiNode.SetCompositeKeyHash
                    // The compound key is written on the dunev path or whenever the stored value
                    // differs from it.
                    if (impl.dunev || impl.dune56() != compoundKey) {
                        C.p_2.clayx(compoundKey, impl, compoundKey, setKey)
                    }
                    N.d_2.fawn20(composer, x0.ComposeUiNode.SetModifier, nodeModifier)
                    val font: androidx.compose.ui.text.font.FontFamily = AppFonts.main
                    val fontSize = O.p_2.sp(13)
                    val textAlign = R0.g_2(3)
                    // The background and the text color both come from the same palette object, so
                    // the notice always uses a matching pair.
                    K.TextKt.Text(
                        "Пока никто не ответил.\nВаш ответ будет первым!",
                        null, palette.content, fontSize, null, null, font, 0L, null, textAlign, 0L, 0, false, 0, 0,
                        null, null, composer, 3078, 0, 130482
                    )
                    impl.clay65(true)
                }
                return A2.s_2.amber
            }
        }
    }
}
