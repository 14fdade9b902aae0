// Stand-ins for androidx.savedstate's View.findViewTreeSavedStateRegistryOwner() and
// androidx.compose.ui.unit's Int.sp under the names shared.findSavedStateOwner and shared.sp (sp in the raw
// Long form in which TextUnit crosses the stand-ins).
package shared

import android.view.View
import androidx.compose.ui.unit.sp as realSp
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner

fun findSavedStateOwner(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

val Int.sp: Long get() = N.raw(this.realSp)
