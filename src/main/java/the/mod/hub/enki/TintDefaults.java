package the.mod.hub.enki;

import android.graphics.PorterDuff;

public class TintDefaults {
    public static String decode(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int levelCheck() {
        return TipGuideStrings.flagCheck();
    }

    /**
     * The same mode as AppUtils.filterMode, so every tab icon takes the given colour.
     */
    public static PorterDuff.Mode defaultTint() {
        return PorterDuff.Mode.SRC_IN;
    }
}
