// The selection and typeface lambdas below reach Compose internals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.payment.ui

import android.graphics.Typeface
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import store.myappsonline.chat35.net.PaymentDto
import app.theme.AccentFont
import app.theme.MainFont
import app.theme.StatusDone
import app.theme.StatusPending
import app.theme.TextPrimary
import app.theme.TextSecondary

// Starts a selection at the touched position; a position outside the layout is clamped into its bounds first.
fun selectionStartLambda(
    manager: SelectionManager,
): (Boolean, LayoutCoordinates, Offset, SelectionAdjustment) -> Unit =
    { isInTouchMode, layoutCoordinates, rawPosition, adjustment ->
        val size = layoutCoordinates.size
        val width = size.width.toFloat()
        val height = size.height.toFloat()
        var position = rawPosition
        if (!(0f <= rawPosition.x && rawPosition.x <= width && 0f <= rawPosition.y && rawPosition.y <= height)) {
            // Each axis is clamped on its own, so an in-bounds coordinate is kept. For example, a
            // touch at (-5, 40) in a 100 by 30 layout becomes (0, 30).
            val x = if (rawPosition.x < 0f) 0f else if (rawPosition.x > width) width else rawPosition.x
            val y = if (rawPosition.y < 0f) 0f else if (rawPosition.y > height) height else rawPosition.y
            // Only a point outside the layout is replaced, so an in-bounds touch reaches the
            // container conversion unchanged.
            position = Offset(x, y)
        }
        val positionInContainer = manager.convertToContainerCoordinates(layoutCoordinates, position)
        if (positionInContainer.isSpecified) {
            // These steps run only when the conversion yields a specified offset. Otherwise the
            // manager is left as it was.
            manager.isInTouchMode = isInTouchMode
            // previousSelectionLayout is reset before updateSelection runs, so swapping these two
            // lines changes what that call can see.
            manager.previousSelectionLayout = null
            // The touch point goes in as the first position, with Offset.Unspecified as the
            // second. The false flag and the adjustment are passed through as given.
            manager.updateSelection(positionInContainer, Offset.Unspecified, false, adjustment)
            // Focus is requested and the toolbar hidden only after the selection has been updated.
            manager.focusRequester.requestFocus()
            manager.showToolbar = false
        }
    }

// Resolves a typeface; results that may still change are remembered so they can be checked later.
fun typefaceResolverLambda(
    intrinsics: AndroidParagraphIntrinsics,
): (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface =
    { fontFamily, fontWeight, fontStyle, fontSynthesis ->
        val result = intrinsics.fontFamilyResolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
        if (result !is TypefaceResult.Immutable) {
            // A result that is not Immutable is built into a holder together with the current
            // resolvedTypefaces, and that holder then becomes the new resolvedTypefaces. Each such
            // resolve adds one holder.
            val holder = TypefaceDirtyTrackerLinkedList(result, intrinsics.resolvedTypefaces)
            intrinsics.resolvedTypefaces = holder
            // The typeface is read from the holder rather than from result.value. The cast assumes
            // it is an Android Typeface.
            holder.typeface as Typeface
        } else {
            // Immutable results are returned directly and never added to resolvedTypefaces.
            result.value as Typeface
        }
    }

// Shows a single item's content regardless of the index.
fun singleItemLambda(
    content: @Composable LazyItemScope.() -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = {
    content()
}

/**
 * Returns the row for the payment at the given index. idx must lie within payments, or the list
 * lookup throws. A status of exactly "completed" or "success" counts as ready. Any other status,
 * including a different letter case, is treated as pending.
 */
fun paymentItemLambda(
    payments: List<PaymentDto>,
): @Composable LazyItemScope.(Int) -> Unit = { idx ->
    val payment = payments[idx]
    val isReady = payment.status == "completed" || payment.status == "success"
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 5.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(Color(0xF2FFFFFF))
            .padding(15.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Ready payments get the check icon with the StatusDone tint. Others get the schedule icon
        // with StatusPending. There is no content description, so accessibility services get no
        // text from the icon.
        Icon(
            imageVector = if (isReady) Icons.Filled.CheckCircle else Icons.Filled.Schedule,
            contentDescription = null,
            tint = if (isReady) StatusDone else StatusPending,
        )
        // weight(1f) gives this column the width left over after the icon and the amount text,
        // which keeps the amount at the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp),
        ) {
            // Only an amount exactly equal to 10.0 selects the first label. Any other value, such
            // as 10.01, selects the second, since the Double comparison is exact.
            Text(
                text = if (payment.amount == 10.0) {
                    "\u0414\u043e\u0441\u0442\u0443\u043f \u0422\u0435\u0441\u0442\u043e\u0432\u044b\u0439"
                } else {
                    "\u0414\u043e\u0441\u0442\u0443\u043f \u041f\u043e\u043b\u043d\u044b\u0439"
                },
                color = TextPrimary,
                fontWeight = FontWeight.SemiBold,
                fontFamily = MainFont,
            )
            // "2024-01-01T10:00:00" is shown as "2024-01-01 10:00".
            Text(
                text = payment.createdAt.replace("T", " ").take(16),
                color = TextSecondary,
                fontSize = 12.sp,
                fontFamily = MainFont,
            )
        }
        // Amount and currency are joined by one space, using the Double's default text form. For
        // example, 10.0 prints as "10.0" followed by the currency.
        Text(
            text = "${payment.amount} ${payment.currency}",
            color = TextPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = AccentFont,
        )
    }
}
