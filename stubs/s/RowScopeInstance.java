// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under the package s: weight() is
// Modifier.weight(1f).
package s;

import androidx.compose.ui.Modifier;

public final class RowScopeInstance {
    private RowScopeInstance() {}

    public static Modifier weight() {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
    }
}
