// Stand-in for androidx.compose.foundation.relocation.BringIntoViewParent under the minified name w.a_2:
// bringChildIntoView(childCoordinates, boundsProvider). Wrap hands a real parent on as a_2.
package w;

import androidx.compose.foundation.relocation.BringIntoViewParent;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface a_2 {
    Object bringChildIntoView(LayoutCoordinates childCoordinates, Function0 boundsProvider, Continuation continuation);

    /** The real parent as a_2 (null stays null). */
    @SuppressWarnings("unchecked")
    static a_2 wrap(Object parent) {
        if (parent == null || parent instanceof a_2) return (a_2) parent;
        BringIntoViewParent real = (BringIntoViewParent) parent;
        return (child, bounds, continuation) -> real.bringChildIntoView(x0.NodeCoordinator.unwrap(child), bounds, continuation);
    }
}
