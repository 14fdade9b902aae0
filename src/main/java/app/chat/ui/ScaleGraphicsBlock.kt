package app.chat.ui

import g0.amber
import g0.clay17
import g0.clay77
import g0.dune
import g0.dune11
import m.amber82

class ScaleGraphicsBlock(
    val alpha: Float,
    val offsetX: m.H,
    val offsetY: m.H
) : (g0.N_2) -> Unit {

    override fun invoke(scope: g0.N_2) {
        scope.dune((offsetX.amber82.value as Number).toFloat())
        scope.dune11((offsetY.amber82.value as Number).toFloat())
        // Both calls get the same fixed 1.08 factor, so only alpha and the two offsets vary per
        // instance.
        scope.clay17(1.08f)
        scope.clay77(1.08f)
        scope.amber(alpha)
    }
}
