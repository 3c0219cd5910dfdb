/*
 * Static forwarders for string and buffer building, byte writing, view lookup, map access, adapter
 * refresh, decode and an unnegated flag check. Two of them act for ContentFragment's date tap:
 * showProgress shows the fragment's progress bar, and startRequest then sends the request through
 * the shared client.
 */
package the.mod.hub.enki;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class ObjectCalls {
    public static String rowIdPart() {
        return "\u06e8\u06e5\u06e3";
    }

    public static String titleIdPart() {
        return "\u06e6\u06e3\u06e7";
    }

    public static String decode(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int guard() {
        // Keeps the sign of flagCheck, unlike UiHelper's negated checks.
        return TipGuideStrings.flagCheck();
    }

    public static String emptyString() {
        return "";
    }

    public static String intToString(int value) {
        return String.valueOf(value);
    }

    public static StringBuffer appendInt(StringBuffer buffer, int value) {
        // Appends the decimal text of the int, so 42 adds the two characters "42".
        return buffer.append(value);
    }

    public static String bufferToString(StringBuffer buffer) {
        return buffer.toString();
    }

    public static void write(ByteArrayOutputStream stream, int value) {
        // ByteArrayOutputStream.write(int) keeps only the low eight bits, so 300 is stored as 44.
        stream.write(value);
    }

    public static View findViewById(View view, int id) {
        return view.findViewById(id);
    }

    public static Object mapGet(HashMap map, String key) {
        return map.get(key);
    }

    public static String stringValueOf(Object value) {
        return String.valueOf(value);
    }

    public static boolean stringEquals(String a, String b) {
        // Throws NullPointerException when a is null; when only b is null, the result is false.
        return a.equals(b);
    }

    public static void notifyDataSetChanged(RecyclerView.Adapter adapter) {
        // Redraws every row, so it must be called after the backing list changes in place.
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the fragment's progress bar before the date tap sends its request.
     */
    public static void showProgress(ContentFragment fragment) {
        fragment.showProgress();
    }

    /**
     * Same argument order as AppUtils.startRequest: method, URL, tag.
     */
    public static void startRequest(RequestState state, String method, String url, String tag, ActionListener listener) {
        // requestClient() is looked up again on each call.
        AppUtils.requestClient().sendRequest(state, method, url, tag, listener);
    }
}
