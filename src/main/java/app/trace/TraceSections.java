package app.trace;

import A2.s_2;

import D.s0_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.os.Trace;

import f0.d_2;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import w.k_2;

import x0.NodeCoordinator;
import x0.f_2;
import androidx.compose.ui.node.DelegatableNode;

public abstract class TraceSections {
    public static void beginSection(String name) {
        // Section names are cut to 127 characters.
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }

    /**
     * Asks the nearest ancestor to bring the given bounds into view. A detached node gets
     * s_2.amber with no call made. Otherwise only a COROUTINE_SUSPENDED outcome is passed back,
     * and any other outcome becomes s_2.amber.
     */
    public static final Object bringIntoView(DelegatableNode node, d_2 bounds, ContinuationImpl continuation) {
        boolean attached = node.getNode().isAttached();
        Object result = s_2.amber;
        if (attached) {
            NodeCoordinator coordinates = f_2.requireLayoutCoordinates(node);
            w.a_2 parent;
            if (!node.getNode().isAttached()) {
                parent = null;
            } else {
                // Use the nearest ancestor found by key, or a default one for this node.
                w.a_2 found = (w.a_2) f_2.findNearestAncestor(node, BringIntoViewResponderNode.TraverseKey);
                parent = found == null ? new k_2(node) : found;
            }
            if (parent != null) {
                Object outcome = parent.bringChildIntoView(coordinates, new s0_2(8, bounds, coordinates), continuation);
                if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = outcome;
                }
            }
        }
        return result;
    }
}
