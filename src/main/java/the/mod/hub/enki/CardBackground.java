/*
 * A rounded, outlined drawable tied to a fragment; configure sets corner radius, stroke, stroke
 * color and fill in one call and returns itself.
 */
package the.mod.hub.enki;

import android.graphics.drawable.GradientDrawable;

class CardBackground extends GradientDrawable {

	final ContentFragment fragment;

	CardBackground(ContentFragment fragment) {
		this.fragment = fragment;
	}

	public GradientDrawable configure(int radius, int stroke, int strokeColor, int fillColor) {
		setCornerRadius(radius);
		setStroke(stroke, strokeColor);
		setColor(fillColor);
		return this;
	}
}
