// Stand-in for androidx.compose.ui.unit's Int.sp under the name shared.sp, in the raw Long form in which
// TextUnit crosses the stand-ins.
package shared

import androidx.compose.ui.unit.sp as realSp

val Int.sp: Long get() = N.raw(this.realSp)
