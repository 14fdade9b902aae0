// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the package x0: the node factory and the node setters
// that compiled layouts hand to the composer.
package x0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class ComposeUiNode {
    private ComposeUiNode() {}

    public static final Function0 Constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
    public static final Function2 SetModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SetResolvedCompositionLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SetCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
}
