// Stand-in for the default BringIntoViewParent of a node (BringIntoViewResponder_androidKt
// .defaultBringIntoViewParent) under the minified name w.k_2.
package w;

import androidx.compose.foundation.relocation.BringIntoViewParent;
import androidx.compose.foundation.relocation.BringIntoViewResponder_androidKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class k_2 implements a_2 {
    private final BringIntoViewParent real;

    public k_2(DelegatableNode node) {
        this.real = BringIntoViewResponder_androidKt.defaultBringIntoViewParent(node);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object bringChildIntoView(LayoutCoordinates childCoordinates, Function0 boundsProvider, Continuation continuation) {
        return real.bringChildIntoView(x0.NodeCoordinator.unwrap(childCoordinates), boundsProvider, continuation);
    }
}
