package app.extras

import X0.i_2

class CopiedCreationExtras(initialExtras: i_2) : i_2() {
    init {
        // Takes initialExtras.amber's contents once, during construction.
        amber += initialExtras.amber
    }
}
