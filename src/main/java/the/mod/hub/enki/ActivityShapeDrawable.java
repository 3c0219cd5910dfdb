/*
 * A GradientDrawable tied to a Home1Activity; build sets corner radius, then stroke, then fill
 * colour in one call and returns the same instance.
 */
package the.mod.hub.enki;

import android.graphics.drawable.GradientDrawable;

class ActivityShapeDrawable extends GradientDrawable {
    final Home1Activity activity;

    ActivityShapeDrawable(Home1Activity activity) {
        this.activity = activity;
    }

    /**
     * Each apply helper casts its Object argument to ActivityShapeDrawable and skips its setter
     * when its own stateCode comparison fails (> 0, <= 0 and >= 0, each on a different helper
     * class), leaving that property at the GradientDrawable default.
     */
    public static void applyStroke(Object drawable, int width, int color) {
        if (HubHelper.stateCode() > 0) {
            ((ActivityShapeDrawable) drawable).setStroke(width, color);
        }
    }

    public static void applyColor(Object drawable, int color) {
        if (UiHelper.stateCode() <= 0) {
            ((ActivityShapeDrawable) drawable).setColor(color);
        }
    }

    public static void applyCornerRadius(Object drawable, float radius) {
        if (AppUtils.stateCode() >= 0) {
            ((ActivityShapeDrawable) drawable).setCornerRadius(radius);
        }
    }

    public GradientDrawable build(int radius, int strokeWidth, int strokeColor, int color) {
        applyCornerRadius(this, radius);
        applyStroke(this, strokeWidth, strokeColor);
        applyColor(this, color);
        return this;
    }
}
