/*
 * Animator evaluator that blends two packed ARGB integers: each RGB channel is converted to linear
 * light, interpolated there and converted back, while alpha is interpolated directly. One shared
 * instance is exposed for reuse.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class ColorEvaluator implements TypeEvaluator {
    public static final ColorEvaluator sInstance = new ColorEvaluator();

    public static ColorEvaluator getInstance() {
        return sInstance;
    }

    // Interpolates RGB in linear light (gamma 2.2), alpha linearly.
    @Override
    public Object evaluate(float fraction, Object value1, Object value2) {
        float r1, g1, b1;

        // Masking with 0xFF after the shift keeps sign extension of a high alpha byte out of the
        // channel value.
        float a = (((Integer) value1) >> 24 & 0xFF) / 255f;
        float r = (float) Math.pow((((Integer) value1) >> 16 & 0xFF) / 255f, 2.2);
        float g = (float) Math.pow((((Integer) value1) >> 8 & 0xFF) / 255f, 2.2);
        float b = (float) Math.pow((((Integer) value1) & 0xFF) / 255f, 2.2);

        float a1 = (((Integer) value2) >> 24 & 0xFF) / 255f;
        r1 = (float) Math.pow((((Integer) value2) >> 16 & 0xFF) / 255f, 2.2);
        g1 = (float) Math.pow((((Integer) value2) >> 8 & 0xFF) / 255f, 2.2);
        b1 = (float) Math.pow((((Integer) value2) & 0xFF) / 255f, 2.2);

        // The exponent is 1/2.2, undoing the earlier pow; halfway between black and white gives
        // 0.5^(1/2.2) ≈ 0.73, about 186 rather than 128.
        r = (float) Math.pow(r + (r1 - r) * fraction, 0.45454545454545453);
        g = (float) Math.pow(g + (g1 - g) * fraction, 0.45454545454545453);
        b = (float) Math.pow(b + (b1 - b) * fraction, 0.45454545454545453);
        a = a + (a1 - a) * fraction;

        // Each channel is rounded to 0–255 and shifted back into place, giving a packed ARGB int
        // that is returned boxed.
        return Math.round(a * 255) << 24 | Math.round(r * 255) << 16 | Math.round(g * 255) << 8 | Math.round(b * 255);
    }
}
