// Stand-ins for androidx.savedstate's View.findViewTreeSavedStateRegistryOwner() and
// androidx.compose.ui.unit's Int.sp under the names shared.findSavedStateOwner and shared.sp (sp in the raw
// Long form in which TextUnit crosses the stand-ins).
package shared

import android.view.View
import androidx.compose.ui.unit.sp as realSp
import androidx.savedstate.SavedStateRegistryOwner
import app.savedstate.ViewLookup

/** The owner tagged on the view or its nearest ancestor, walked with the app's ViewLookup. */
fun findSavedStateOwner(view: View): SavedStateRegistryOwner? =
    generateSequence(view) { ViewLookup.PARENT(it) as View? }.firstNotNullOfOrNull { ViewLookup.REGISTRY_OWNER(it) as SavedStateRegistryOwner? }

val Int.sp: Long get() = N.raw(this.realSp)
