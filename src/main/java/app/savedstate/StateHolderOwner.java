package app.savedstate;

import androidx.lifecycle.x_2;

/**
 * Implementers return a ChatEffect from savedStateRegistry.
 */
public interface StateHolderOwner extends x_2 {
    ChatEffect savedStateRegistry();
}
