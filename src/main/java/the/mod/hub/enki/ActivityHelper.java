/*
 * Static pass-through helpers: fixed string getters, table decoding through
 * TipGuideStrings.decodeChars, a guard value, and accessors for maps, fragments, inflaters and
 * adapter rows. Each method makes one call, or returns one literal, and hands back the result. The
 * class holds no state, so calls can come in any order.
 */
package the.mod.hub.enki;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

public class ActivityHelper {
    /**
     * Each key or salt getter returns its own fixed literal, the same interned string on every
     * call.
     */
    public static String badgeIdKey() {
        return "\u06e0\u06e3\u06e6";
    }

    public static String badgeIdSalt() {
        return "\u06e0\u06df\u06e3";
    }

    public static String descriptionIdKey() {
        return "\u06e6\u06e5\u06e6";
    }

    public static String textIdKey() {
        return "\u06e2\u06e4\u06df";
    }

    public static String versionIdKey() {
        return "\u06e6\u06e4\u06e7";
    }

    public static String decode(short[] table, int offset, int length, int seed) {
        // Forwards table, offset, length and seed unchanged, so the result is exactly
        // TipGuideStrings.decodeChars for that slice.
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int guardValue() {
        // Negates flagCheck, so the sign is flipped against ActivityUtils.guardValue: a flagCheck
        // of 3 gives -3 here. A zero result stays zero, so a test of ">= 0" or "<= 0" passes for
        // both methods only in that case.
        return -TipGuideStrings.flagCheck();
    }

    public static void applyParams(RequestState state, HashMap values, int count) {
        // The count goes to RequestState.setValues as given.
        state.setValues(values, count);
    }

    public static Object put(HashMap map, String key, String value) {
        // Returns HashMap.put's previous value for the key, or null when the key was absent or
        // held null.
        return map.put(key, value);
    }

    public static FragmentActivity getActivity(Fragment fragment) {
        // Fragment.getActivity returns null while the fragment is not attached to an activity.
        return fragment.getActivity();
    }

    public static Context contextOf(Fragment fragment) {
        // Like getActivity, getContext is null when the fragment is detached.
        return fragment.getContext();
    }

    public static LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    public static HashMap<String, Object> rowAt(ItemAdapter3 adapter, int position) {
        // The row map comes from ItemAdapter3.getRow for that position.
        return adapter.getRow(position);
    }
}
