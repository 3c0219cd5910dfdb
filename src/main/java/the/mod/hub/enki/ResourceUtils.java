/*
 * Forwarders to TipGuideStrings for decoding and for the unnegated flag, plus a text setter, next
 * to two fixed string constants.
 */
package the.mod.hub.enki;

import android.widget.TextView;

public class ResourceUtils {
    public static String rowLayoutKey() {
        return "\u06df\u06e1\u06e8";
    }

    public static String textIdSalt() {
        return "\u06df\u06e1\u06e7";
    }

    public static String decode(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int guardValue() {
        return TipGuideStrings.flagCheck();
    }

    public static void setText(TextView view, String text) {
        // Replaces the view's whole text with the given string.
        view.setText(text);
    }
}
