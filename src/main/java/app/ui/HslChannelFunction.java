/*
 * Evaluates one channel of the closed-form HSL to RGB formula, using a hue function that maps a
 * channel offset to a position in twelfths of a turn.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Computes one RGB channel (0..1) of an HSL colour for the given channel offset.
 */
public final class HslChannelFunction extends Lambda implements Function1 {
    public final float lightness;
    public final float chroma;
    public final Function1 hueFunction;

    public HslChannelFunction(float lightness, float chroma, Function1 hueFunction) {
        super(1);
        this.lightness = lightness;
        this.chroma = chroma;
        this.hueFunction = hueFunction;
    }

    @Override
    public Object invoke(Object value) {
        return invoke(((Number) value).intValue());

    }


    /**
     * Returns l - C * clamp(min(k - 3, 9 - k), -1, 1). For example, l 0.5, C 0.5 and k 4 give 0.5
     * - 0.5 * 1 = 0. hueFunction is called twice with the same n.
     */
    public final Float invoke(int n) {
        return lightness - chroma * Math.max(
                -1.0F,
                Math.min(
                        ((Number) hueFunction.invoke(Integer.valueOf(n))).floatValue() - (float) 3,
                        Math.min(
                                9.0F - ((Number) hueFunction.invoke(Integer.valueOf(n))).floatValue(),
                                1.0F)));
    }
}
