/*
 * Static forwarders for other classes. decode passes its four arguments unchanged to
 * TipGuideStrings.decodeChars, and guardValue returns TipGuideStrings.flagCheck with its sign
 * kept. The other methods each wrap one Android view call, map lookup or string conversion.
 * startRequest hands a request to the shared client exactly as it receives it.
 */
package the.mod.hub.enki;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public class JsonUtils {
    public static String cardIdKey() {
        return "\u06e6\u06e4\u06e6";
    }

    public static String listIdKey() {
        return "\u06e7\u06e1\u06e1";
    }

    public static String metaIdSalt() {
        return "\u06e1\u06e2\u06e1";
    }

    public static String rowLayoutSalt() {
        return "\u06e1\u06df\u06e3";
    }

    public static String subtitleIdSalt() {
        return "\u06e8\u06e5\u06e7";
    }

    public static String versionIdSalt() {
        return "\u06e4\u06df\u06e3";
    }

    /**
     * The offset and length pick the slice of the table to read, and seed goes through as the last
     * argument.
     */
    public static String decode(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    /**
     * Unlike the guard methods in LayoutCalls, TintUtils and UiHelper, this one does not negate
     * flagCheck.
     */
    public static int guardValue() {
        return TipGuideStrings.flagCheck();
    }

    public static View findView(View view, int id) {
        return view.findViewById(id);
    }

    public static View inflate(LayoutInflater inflater, int layoutId, ViewGroup container, boolean attach) {
        return inflater.inflate(layoutId, container, attach);
    }

    /**
     * Returns null both for an absent key and for a key that is mapped to null.
     */
    public static Object getValue(HashMap map, String key) {
        return map.get(key);
    }

    /**
     * For a null value, String.valueOf returns the text "null" rather than throwing.
     */
    public static String stringOf(Object value) {
        return String.valueOf(value);
    }

    public static String requestTag() {
        return "";
    }

    /**
     * Same argument order as AppUtils.startRequest: method, URL, tag.
     */
    public static void startRequest(RequestState state, String method, String url, String tag, ActionListener listener) {
        // The state and listener pass through untouched, and requestClient() is looked up again on
        // each call.
        AppUtils.requestClient().sendRequest(state, method, url, tag, listener);
    }
}
