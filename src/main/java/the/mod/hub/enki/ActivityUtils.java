/*
 * Static pass-through helpers for layout keys, decoding, list access, inflation and backgrounds.
 * Each method makes one library or TipGuideStrings call and returns its result. No fields are
 * kept, so call order does not matter.
 */
package the.mod.hub.enki;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ActivityUtils {
    public static String fragmentLayoutKey() {
        return "\u06e1\u06e6\u06e0";
    }

    public static String iconIdKey() {
        return "\u06e1\u06e6";
    }

    public static String metaIdKey() {
        return "\u06e3\u06e8\u06df";
    }

    public static String progressIdKey() {
        return "\u06df\u06e2";
    }

    public static String subtitleIdKey() {
        return "\u06e7\u06e3\u06e7";
    }

    public static String titleIdKey() {
        return "\u06e6\u06df\u06e7";
    }

    public static String titleIdSalt() {
        return "\u06e0\u06e5\u06e4";
    }

    public static String decode(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int guardValue() {
        // Returns flagCheck with its sign unchanged, the opposite of ActivityHelper.guardValue.
        return TipGuideStrings.flagCheck();
    }

    public static int toInt(Object key) {
        // Uses the key's hashCode, so a null key throws NullPointerException.
        return key.hashCode();
    }

    public static Object getAt(ArrayList list, int index) {
        // Valid indexes run from 0 to size minus 1; any other index throws
        // IndexOutOfBoundsException.
        return list.get(index);
    }

    public static int sizeOf(ArrayList list) {
        return list.size();
    }

    public static View inflate(LayoutInflater inflater, int layoutId, ViewGroup root) {
        // With a non-null root the inflated view is attached to it and the root is returned. With
        // a null root the new view itself is returned.
        return inflater.inflate(layoutId, root);
    }

    public static void setBackground(View view, Drawable drawable) {
        // Passing null removes the view's background.
        view.setBackground(drawable);
    }
}
