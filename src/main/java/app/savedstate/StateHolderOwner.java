package app.savedstate;

import androidx.lifecycle.LifecycleOwner;

/**
 * Implementers return their SavedStateRegistry from savedStateRegistry.
 */
public interface StateHolderOwner extends LifecycleOwner {
    androidx.savedstate.SavedStateRegistry savedStateRegistry();
}
