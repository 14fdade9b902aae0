package app.chat.ui;

import kotlin.jvm.functions.Function2;

/**
 * For float arguments x and y returns sin(angle) * x + (base + weight * 0.18f) + y.
 */
public final class SineBlendFunction implements Function2 {
    public final float base;

    public final float weight;

    public final float angle;

    public SineBlendFunction(float base, float weight, float angle) {
        this.base = base;
        this.weight = weight;
        this.angle = angle;
    }

    @Override
    public final Object invoke(Object xArg, Object yArg) {
        float x = (Float) xArg;
        float y = (Float) yArg;
        // The angle is in radians. With angle 0, base 1 and weight 10, the result is 2.8 + y.
        return (float) Math.sin(angle) * x + (this.base + this.weight * 0.18f) + y;
    }
}
