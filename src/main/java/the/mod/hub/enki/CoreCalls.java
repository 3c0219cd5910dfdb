/*
 * Static one-call helpers for decoding, the shared guard value, string and buffer access, list
 * access, background colour and inflation. Each method returns the result of a single library or
 * TipGuideStrings call, and no state is kept.
 */
package the.mod.hub.enki;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class CoreCalls {
    public static String layoutIdPart() {
        return "\u06e0\u06e6\u06e0";
    }

    public static String subtitleIdPart() {
        return "\u06e2\u06e6";
    }

    public static String titleIdPart() {
        return "\u06e2\u06e5\u06e3";
    }

    public static String decode(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int guard() {
        // Returns flagCheck with its sign unchanged.
        return TipGuideStrings.flagCheck();
    }

    public static int intValue(Object key) {
        // A null key throws NullPointerException.
        return key.hashCode();
    }

    public static StringBuffer append(StringBuffer buffer, String text) {
        return buffer.append(text);
    }

    public static char charAt(String text, int index) {
        // Indexes outside 0 to length minus 1 throw StringIndexOutOfBoundsException.
        return text.charAt(index);
    }

    public static int length(String text) {
        return text.length();
    }

    public static byte[] toByteArray(ByteArrayOutputStream stream) {
        // toByteArray returns a newly allocated copy of the bytes written so far.
        return stream.toByteArray();
    }

    public static Object listGet(ArrayList list, int index) {
        return list.get(index);
    }

    public static int listSize(ArrayList list) {
        return list.size();
    }

    public static void setBackgroundColor(View view, int color) {
        // The colour is a packed ARGB int, so 0xFF000000 is opaque black.
        view.setBackgroundColor(color);
    }

    public static View inflate(LayoutInflater inflater, int layoutId, ViewGroup root) {
        // A non-null root receives the view and is returned; a null root returns the inflated
        // view.
        return inflater.inflate(layoutId, root);
    }
}
