/*
 * A rounded, outlined drawable; configure sets corner radius, stroke width and color, and fill
 * color together, returning itself for chaining.
 */
package the.mod.hub.enki;

import android.graphics.drawable.GradientDrawable;

class ButtonBackground extends GradientDrawable {

	final ItemAdapter4 host;

	ButtonBackground(ItemAdapter4 host) {
		this.host = host;
	}

	public GradientDrawable configure(int radius, int stroke, int strokeColor, int fillColor) {
		setCornerRadius(radius);
		setStroke(stroke, strokeColor);
		setColor(fillColor);
		return this;
	}

}
