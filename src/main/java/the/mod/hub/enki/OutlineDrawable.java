/*
 * Rounded, outlined GradientDrawable used as the toggle row's background. styleDrawable sets the
 * corner radius, then the stroke, then the fill, each through a guarded static helper, and returns
 * itself so the result can be passed straight to setBackground.
 */
package the.mod.hub.enki;

import android.graphics.drawable.GradientDrawable;

class OutlineDrawable extends GradientDrawable {

    final DebugFragment fragment;

    OutlineDrawable(DebugFragment debugFragment) {
        this.fragment = debugFragment;
    }

    public static void applyColor(Object drawable, int color) {
        if (TipGuideStrings.checkState() > 0) {
            ((OutlineDrawable) drawable).setColor(color);
        }
    }

    public static void applyStroke(Object drawable, int width, int color) {
        if (AppUtils.checkState() >= 0) {
            ((OutlineDrawable) drawable).setStroke(width, color);
        }
    }

    public static void applyCornerRadius(Object drawable, float radius) {
        if (AppUtils.checkState() > 0) {
            ((OutlineDrawable) drawable).setCornerRadius(radius);
        }
    }

    /**
     * The int radius widens to the float that setCornerRadius takes, so 100 becomes 100.0f.
     */
    public GradientDrawable styleDrawable(int radius, int strokeWidth, int strokeColor, int fillColor) {
        applyCornerRadius(this, radius);
        applyStroke(this, strokeWidth, strokeColor);
        applyColor(this, fillColor);
        return this;
    }
}
