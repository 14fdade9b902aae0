/*
 * Compose Modifier.Node that carries one public, mutable compositionState reference.
 */
package app.ui;

public final class ViewStateHolder extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.DelegatableNode {
    public y0.n_2 compositionState;
}
