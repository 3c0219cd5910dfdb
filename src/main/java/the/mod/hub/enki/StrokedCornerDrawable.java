/*
 * GradientDrawable owned by an ItemAdapter2; build applies corner radius, stroke and fill colour
 * in that order and returns the same instance.
 */
package the.mod.hub.enki;

import android.graphics.drawable.GradientDrawable;

class StrokedCornerDrawable extends GradientDrawable {
    final ItemAdapter2 owner;

    StrokedCornerDrawable(ItemAdapter2 owner) {
        this.owner = owner;
    }

    /**
     * Each helper casts to StrokedCornerDrawable and skips its setter when its stateCode check
     * fails, leaving the GradientDrawable default; stroke and radius share the AppUtils check,
     * while colour uses TipGuideStrings.
     */
    public static void applyStroke(Object drawable, int width, int color) {
        if (AppUtils.stateCode() >= 0) {
            ((StrokedCornerDrawable) drawable).setStroke(width, color);
        }
    }

    public static void applyCornerRadius(Object drawable, float radius) {
        if (AppUtils.stateCode() >= 0) {
            ((StrokedCornerDrawable) drawable).setCornerRadius(radius);
        }
    }

    public static void applyColor(Object drawable, int color) {
        if (TipGuideStrings.stateCode() >= 0) {
            ((StrokedCornerDrawable) drawable).setColor(color);
        }
    }

    public GradientDrawable build(int radius, int strokeWidth, int strokeColor, int color) {
        applyCornerRadius(this, radius);
        applyStroke(this, strokeWidth, strokeColor);
        applyColor(this, color);
        return this;
    }
}
