/*
 * Maps an input to an output by linear interpolation between samples taken at evenly spaced
 * inputs, returning 0 at or below 0 and 1 at or above 1.
 */
package animation;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {

    // Output values sampled at evenly spaced inputs between 0 and 1
    public final float[] values;
    // Distance between two neighbouring sample inputs
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1) return 1;
        else if (input <= 0) return 0;
        else {
            // With 5 values the step is 0.25; input 0.6 gives index 2 and fraction (0.6 - 0.5) /
            // 0.25 = 0.4 between values[2] and values[3]. The min keeps index + 1 inside the
            // array.
            int index =
                    Math.min((int) (input * (values.length - 1)), values.length - 2);
            float from = values[index];
            float to = values[index + 1];
            return from + (to - from) * ((input - index * step) / step);
        }
    }
}
