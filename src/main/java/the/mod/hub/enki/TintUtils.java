/*
 * Forwards decoding, a negated flag check and ImageView colour filtering.
 */
package the.mod.hub.enki;

import android.graphics.PorterDuff;
import android.widget.ImageView;

public class TintUtils {
    public static String decode(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int levelCheck() {
        // Negated: MatchesTabClickListener.scanTabIcon returns its icon only when this value is at
        // most 0, which means flagCheck is zero or more.
        return -TipGuideStrings.flagCheck();
    }

    public static void setTint(ImageView view, int color, PorterDuff.Mode mode) {
        view.setColorFilter(color, mode);
    }
}
