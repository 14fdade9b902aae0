/*
 * Registers itself with a saved-state registry when constructed. When state is saved, it writes
 * the names held in classesToRestore as a string list.
 */
package app.savedstate

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

class Restarter(registry: SavedStateRegistry) : SavedStateRegistry.SavedStateProvider {
    val classesToRestore: MutableSet<String> = mutableSetOf()

    init {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        val bundle = Bundle()
        bundle.putStringArrayList("classes_to_restore", ArrayList(classesToRestore))
        return bundle
    }
}
