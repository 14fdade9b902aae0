// Stand-in for androidx.compose.foundation.layout.RowScopeInstance: weight() is Modifier.weight(1f).
package s;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class T_2 {
    private T_2() {}

    public static Modifier weight() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
    }
}
