// Stand-in for androidx.compose.foundation.relocation.BringIntoViewResponderNode.TraverseKey under the
// minified name w.j_2: amber53 is the key its nodes are found by.
package w;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;

public final class j_2 {
    private j_2() {}

    public static final Object amber53 = BringIntoViewResponderNode.TraverseKey;
}
