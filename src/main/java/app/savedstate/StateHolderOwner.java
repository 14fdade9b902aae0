package app.savedstate;

import androidx.lifecycle.x_2;

/**
 * Implementers return their SavedStateRegistry from savedStateRegistry.
 */
public interface StateHolderOwner extends x_2 {
    androidx.savedstate.SavedStateRegistry savedStateRegistry();
}
