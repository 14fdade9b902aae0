// Stand-in for androidx.compose.ui.node.DelegatableNodeKt and TraversableNodeKt under the minified name
// x0.f_2: requireLayoutCoordinates (as x0.NodeCoordinator) and findNearestAncestor (a BringIntoViewParent
// found is handed on as w.a_2).
package x0;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.TraversableNodeKt;

public final class f_2 {
    private f_2() {}

    public static NodeCoordinator requireLayoutCoordinates(DelegatableNode node) {
        return NodeCoordinator.wrap(DelegatableNodeKt.requireLayoutCoordinates(node));
    }

    public static Object findNearestAncestor(DelegatableNode node, Object key) {
        Object found = TraversableNodeKt.findNearestAncestor(node, key);
        return found instanceof androidx.compose.foundation.relocation.BringIntoViewParent ? w.a_2.wrap(found) : found;
    }
}
