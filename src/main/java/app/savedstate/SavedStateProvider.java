/*
 * Single-method contract: saveState returns the state to keep as a Bundle.
 */
package app.savedstate;

import android.os.Bundle;

public interface SavedStateProvider {
    Bundle saveState();
}
