package app.extras

import X0.i_2

class CopiedCreationExtras(initialExtras: i_2) : i_2() {
    init {
        // Takes initialExtras.map's contents once, during construction.
        map += initialExtras.map
    }
}
