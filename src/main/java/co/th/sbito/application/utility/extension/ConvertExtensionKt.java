/*
 * Converts between dp and pixels using the application context's screen density, where densityDpi
 * / 160 is the pixel count per dp. getDp calls px and so multiplies by that factor; getPx calls dp
 * and divides by it. Every path needs AppGlobals.applicationContext to be set first, otherwise an
 * UninitializedPropertyAccessException is thrown.
 */
package co.th.sbito.application.utility.extension;

import co.th.sbito.application.AppGlobals;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ConvertExtensionKt {
    /**
     * Divides by the factor: at densityDpi 480 the factor is 3, so 48f gives 16f.
     */
    private static final float dp(float value) {
        Context context = AppGlobals.applicationContext;
        if (context != null) {
            return value / (((float) context.getResources().getDisplayMetrics().densityDpi) / 160.0f);
        }
        Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
        // Not reached, because the call above always throws.
        throw null;
    }

    private static final int dp(int value) {
        Context context = AppGlobals.applicationContext;
        if (context != null) {
            // Rounded to the nearest int: at densityDpi 420 (factor 2.625), 10 gives 3.81, which
            // rounds to 4.
            float scaled = ((float) value) / (((float) context.getResources().getDisplayMetrics().densityDpi) / 160.0f);
            // NaN is rejected here instead of letting Math.round turn it into 0.
            if (Float.isNaN(scaled)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            return Math.round(scaled);
        }
        Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
        throw null;
    }

    public static final float getDp(float value) {
        return px(value);
    }

    public static final float getPx(float value) {
        return dp(value);
    }

    private static final float px(float value) {
        Context context = AppGlobals.applicationContext;
        if (context != null) {
            // densityDpi / 160 is the number of pixels per density-independent pixel.
            return (((float) context.getResources().getDisplayMetrics().densityDpi) / 160.0f) * value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
        throw null;
    }

    private static final int px(int value) {
        Context context = AppGlobals.applicationContext;
        if (context != null) {
            // At densityDpi 420, 10 gives 26.25, which rounds to 26.
            float scaled = (((float) context.getResources().getDisplayMetrics().densityDpi) / 160.0f) * ((float) value);
            if (Float.isNaN(scaled)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            return Math.round(scaled);
        }
        Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
        throw null;
    }

    public static final int getDp(int value) {
        return px(value);
    }

    public static final int getPx(int value) {
        return dp(value);
    }
}
