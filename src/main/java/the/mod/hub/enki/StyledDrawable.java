package the.mod.hub.enki;

import android.graphics.drawable.GradientDrawable;

/**
 * Rounded, outlined background for the status row. Each setter runs only when its own state check
 * passes; a failing check leaves that property at the GradientDrawable default.
 */
class StyledDrawable extends GradientDrawable {

    final DebugFragment fragment;

    StyledDrawable(DebugFragment debugFragment) {
        this.fragment = debugFragment;
    }

    public static void applyStroke(Object obj, int i, int i2) {
        if (HubHelper.checkState() >= 0) {
            ((StyledDrawable) obj).setStroke(i, i2);
        }
    }

    public static void applyCornerRadius(Object obj, float f) {
        if (AppUtils.checkState() >= 0) {
            ((StyledDrawable) obj).setCornerRadius(f);
        }
    }

    public static void applyColor(Object obj, int i) {
        if (UiHelper.checkState() <= 0) {
            ((StyledDrawable) obj).setColor(i);
        }
    }

    /**
     * Returns this so the result can be passed straight to setBackground.
     */
    public GradientDrawable styleDrawable(int radius, int strokeWidth, int strokeColor, int fillColor) {
        applyCornerRadius(this, radius);
        applyStroke(this, strokeWidth, strokeColor);
        applyColor(this, fillColor);
        return this;
    }
}
