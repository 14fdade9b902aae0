package app.ui;

/**
 * Adds only a mutable compositionState field, which stays null until assigned.
 */
public final class ViewStateHolder extends Z.n_2 implements x0.m_2 {
    public y0.n_2 compositionState;
}
