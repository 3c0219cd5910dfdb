/*
 * Rounded, outlined GradientDrawable built per row by ItemListAdapter; configure applies corner
 * radius, stroke and fill in that order, each gated on TipGuideStrings.getFlag().
 */
package the.mod.hub.enki;

import android.graphics.drawable.GradientDrawable;

class StrokeDrawable extends GradientDrawable {
    final ItemListAdapter adapter;

    StrokeDrawable(ItemListAdapter adapter) {
        this.adapter = adapter;
    }

    public static void applyStroke(Object drawable, int width, int color) {
        if (TipGuideStrings.getFlag() >= 0) ((StrokeDrawable) drawable).setStroke(width, color);
    }

    public static void applyColor(Object drawable, int color) {
        if (TipGuideStrings.getFlag() > 0) ((StrokeDrawable) drawable).setColor(color);
    }

    public static void applyCornerRadius(Object drawable, float radius) {
        if (TipGuideStrings.getFlag() >= 0) ((StrokeDrawable) drawable).setCornerRadius(radius);
    }

    /**
     * Returns this for configureDrawable; with the flag exactly 0, radius and stroke apply but the
     * fill color does not.
     */
    public GradientDrawable configure(int cornerRadius, int strokeWidth, int strokeColor, int fillColor) {
        applyCornerRadius(this, cornerRadius);
        applyStroke(this, strokeWidth, strokeColor);
        applyColor(this, fillColor);
        return this;
    }
}
