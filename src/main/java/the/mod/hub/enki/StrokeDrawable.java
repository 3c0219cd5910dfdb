package the.mod.hub.enki;

import android.graphics.drawable.GradientDrawable;

/**
 * A GradientDrawable whose fields are set through flag-gated static helpers.
 */
class StrokeDrawable extends GradientDrawable {
    final ItemListAdapter adapter;

    StrokeDrawable(ItemListAdapter adapter) {
        this.adapter = adapter;
    }

    public static void applyStroke(Object obj, int i, int i2) {
        if (TipGuideStrings.getFlag() >= 0) ((StrokeDrawable) obj).setStroke(i, i2);
    }

    public static void applyColor(Object obj, int i) {
        // Gated on a strictly positive flag, unlike stroke and corner. At zero, configure leaves
        // the fill unset.
        if (TipGuideStrings.getFlag() > 0) ((StrokeDrawable) obj).setColor(i);
    }

    public static void applyCornerRadius(Object obj, float f) {
        if (TipGuideStrings.getFlag() >= 0) ((StrokeDrawable) obj).setCornerRadius(f);
    }

    /**
     * The values pass through unchanged; no dp conversion happens here.
     */
    public GradientDrawable configure(int cornerDip, int strokeDip, int strokeColor, int fillColor) {
        applyCornerRadius(this, cornerDip);
        applyStroke(this, strokeDip, strokeColor);
        applyColor(this, fillColor);
        return this;
    }
}
