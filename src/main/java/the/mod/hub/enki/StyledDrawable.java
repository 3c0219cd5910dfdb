/*
 * GradientDrawable subclass used as the status row's background, built separately from the
 * toggle's because two views must not share one drawable's state. styleDrawable applies the
 * radius, stroke and fill through guarded static helpers and returns itself for direct use as a
 * background.
 */
package the.mod.hub.enki;

import android.graphics.drawable.GradientDrawable;

class StyledDrawable extends GradientDrawable {

    final DebugFragment fragment;

    StyledDrawable(DebugFragment debugFragment) {
        this.fragment = debugFragment;
    }

    public static void applyStroke(Object drawable, int width, int color) {
        if (HubHelper.checkState() >= 0) {
            ((StyledDrawable) drawable).setStroke(width, color);
        }
    }

    public static void applyCornerRadius(Object drawable, float radius) {
        if (AppUtils.checkState() >= 0) {
            ((StyledDrawable) drawable).setCornerRadius(radius);
        }
    }

    public static void applyColor(Object drawable, int color) {
        if (UiHelper.checkState() <= 0) {
            ((StyledDrawable) drawable).setColor(color);
        }
    }

    /**
     * Any helper whose check fails silently skips its property, and the drawable keeps that
     * property's default.
     */
    public GradientDrawable styleDrawable(int radius, int strokeWidth, int strokeColor, int fillColor) {
        applyCornerRadius(this, radius);
        applyStroke(this, strokeWidth, strokeColor);
        applyColor(this, fillColor);
        return this;
    }
}
