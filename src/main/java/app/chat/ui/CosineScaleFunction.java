/*
 * Angle is read in radians, as Math.cos expects, so an angle of 0 returns v + offset.
 */
package app.chat.ui;

import kotlin.jvm.functions.Function1;

/**
 * Maps a float value v to cos(angle) * v + offset.
 */
public final class CosineScaleFunction implements Function1 {
    public final float offset;

    public final float angle;

    public CosineScaleFunction(float offset, float angle) {
        this.offset = offset;
        this.angle = angle;
    }

    @Override
    public final Object invoke(Object arg) {
        float scale = (Float) arg;
        return (float) Math.cos(angle) * scale + offset;
    }
}
