package app.savedstate

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner

class ViewLookup(private val kind: Int) : (View) -> Any? {

    // Kind 0 steps to the parent view, any other kind reads the registry owner stored as a view tag.
    override fun invoke(view: View): Any? = when (kind) {
        // Null at the root, whose parent is a ViewParent but not a View, so upward walks end
        // there.
        0 -> view.parent as? View
        else -> view.getTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
    }

    companion object {
        @JvmField
        val PARENT = ViewLookup(0)

        @JvmField
        val REGISTRY_OWNER = ViewLookup(1)
    }
}
