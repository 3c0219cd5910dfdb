/*
 * A GradientDrawable subclass that keeps the adapter that created it. Its configure method sets
 * the corner radius, stroke and fill through static helpers and returns the drawable itself, ready
 * to be used as a view background.
 */
package the.mod.hub.enki;

import android.graphics.drawable.GradientDrawable;

class CardDrawable extends GradientDrawable {

    final ItemAdapter3 adapter;

    CardDrawable(ItemAdapter3 adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * Each static helper casts its argument to CardDrawable, so any other object throws
     * ClassCastException. Each acts only when its guard check passes and otherwise leaves the
     * drawable unchanged.
     */
    public static void applyStroke(Object gradientDrawable, int width, int color) {
        if (JsonUtils.guardValue() > 0) {
            ((CardDrawable) gradientDrawable).setStroke(width, color);
        }
    }

    public static void applyCornerRadius(Object gradientDrawable, float radius) {
        if (ResourceUtils.guardValue() > 0) {
            ((CardDrawable) gradientDrawable).setCornerRadius(radius);
        }
    }

    public static void applyColor(Object gradientDrawable, int color) {
        if (ResourceUtils.guardValue() >= 0) {
            ((CardDrawable) gradientDrawable).setColor(color);
        }
    }

    /**
     * cornerPx is an int that widens to float for setCornerRadius. The radius is applied first,
     * then the stroke, then the fill.
     */
    public GradientDrawable configure(int cornerPx, int strokePx, int strokeColor, int solidColor) {
        applyCornerRadius(this, cornerPx);
        applyStroke(this, strokePx, strokeColor);
        applyColor(this, solidColor);
        return this;
    }
}
