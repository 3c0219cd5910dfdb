/*
 * Handles the outcome of a request made for Home1Activity. On failure it joins five decoded slices
 * of the shared table into one string and starts a new request through the activity's own request
 * state and listener. On response it parses the body as a list of string-keyed maps, writes seven
 * values from the first map into the activity's preferences, then switches to HomeActivity. Every
 * field access goes through a static getter that returns null when its stateCode check fails.
 */
package the.mod.hub.enki;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Listener on Home1Activity: onFailure sends a request, and onResponse stores the first
 * entry of the JSON value and moves to HomeActivity.
 */
class ConfigApplier implements ActionListener {
    /**
     * Slices are read by the decode helpers as (table, offset, length, key) and sit back to back
     * from offset 0, so changing one slice's length shifts every later offset used below.
     */
    private static final short[] encodedTable = {852, 778, 795, 770, 768, 782, 786, 854, 1268, 1256, 1243, 1273, 1267, 1238, 1266, 1272, 1246, 1272, 1243, 1240, 1220, 1259, 1240, 1184, 1247, 1272, 1240, 1250, 1240, 1279, 1219, 1188, 1266, 1234, 1240, 1191, 1240, 1274, 1249, 1225, 1223, 1234, 1243, 1192, 1215, 1268, 1256, 1243, 1249, 1266, 1186, 1244, 1272, 1246, 1272, 1243, 1259, 1269, 1225, 1235, 1273, 1224, 1276, 1239, 1259, 1227, 1218, 1240, 1250, 1240, 1279, 1243, 1277, 1227, 1272, 1240, 1191, 1240, 1279, 1239, 1272, 1227, 1279, 1235, 1187, 1267, 1238, 1227, 1189, 1268, 1238, 1277, 1273, 1267, 1241, 1219, 1255, 1264, 1241, 1239, 1185, 1267, 1187, 1184, 1276, 1240, 1272, 1254, 1272, 1266, 1276, 1192, 1250, 1227, 1218, 1240, 1191, 1240, 1276, 1239, 1252, 1267, 1187, 1189, 1272, 1245, 1234, 1243, 1249, 1224, 1225, 1216, 1272, 1246, 1275, 1236, 1186, 1247, 1221, 1232, 1186, 1244, 1237, 1244, 1259, 1247, 1237, 1240, 1250, 1240, 1276, 1223, 1189, 1266, 1234, 1240, 1191, 1244, 1275, 1232, 1187, 1247, 1275, 1240, 1186, 1246, 1221, 1244, 1185, 1244, 1279, 1185, 1215, 1246, 1269, 1225, 1191, 1279, 1240, 1223, 1274, 1242, 1212, 1279, 1238, 1257, 1253, 1191, 1275, 1272, 1217, 1219, 1271, 1216, 1239, 1223, 1234, 1217, 1235, 1232, 1227, 1224, 1212, 1186, 1218, 1239, 1244, 1277, 1242, 1259, 1276, 1249, 1222, 1235, 1219, 1193, 454, 493, 488, 490, 810, 887, 864, 886, 881, 810, 883, 820, 810, 304, 300, 300, 296, 299, 354, 375, 375, 297, 314, 318, 296, 302, 308, 318, 288, 288, 305, 313, 308, 300, 311, 304, 297, 300, 311, 309, 318, 374, 299, 301, 296, 313, 314, 313, 299, 317, 374, 315, 311, 1160, 1162, 1179, 2634, 2639, 2632, 2637, 2597, 2605, 2619, 2619, 2601, 2607, 2605, 1185, 1202, 1189, 1188, 1214, 1208, 1209, 1614, 1605, 1612, 1603, 1603, 1608, 1601, 1606, 1610, 1611, 1617, 1600, 1611, 1617, 1350, 1349, 1363, 840, 836, 837, 863, 842, 840, 863, 2686};
    final Home1Activity activity;

    ConfigApplier(Home1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String message) {
        RequestState request = requestOf(activityOf(this));
        // The pieces are joined innermost first, so the result follows table offsets 229, 220,
        // 216, 0, 8 with lengths 40, 9, 4, 8 and 208.
        String tail = TipGuideStrings.concat(AppUtils.decode(getEncodedTable(), 0, 8, 875),
                HubHelper.decode(getEncodedTable(), 8, 208, 1169));
        String middle = TipGuideStrings.concat(TipGuideStrings.decode(getEncodedTable(), 216, 4, 387), tail);
        String body = TipGuideStrings.concat(AppUtils.decode(getEncodedTable(), 220, 9, 773), middle);
        String url = TipGuideStrings.concat(UiHelper.decode(getEncodedTable(), 229, 40, 344), body);
        // The new request reports to the activity's requestListener, not necessarily to this
        // object.
        ActionListener listener = listenerOf(activityOf(this));
        // The second argument is a separate three-element slice, and the tag comes from
        // AppUtils.requestTag rather than the tag this callback received.
        AppUtils.startRequest(request, AppUtils.decode(getEncodedTable(), 269, 3, 1231), url,
                AppUtils.requestTag(), listener);
    }

    // Stores the values of the first entry in the preferences, then opens HomeActivity.
    @Override
    public void onResponse(String tag, String body, HashMap<String, Object> headers) {
        // Each decoded string serves both as the key read from the response map and as the
        // preference key written.
        String firstKey = UiHelper.decode(getEncodedTable(), 272, 4, 2598);
        String secondKey = AppUtils.decode(getEncodedTable(), 276, 7, 2632);
        String thirdKey = UiHelper.decode(getEncodedTable(), 283, 7, 1239);
        String fourthKey = TipGuideStrings.decode(getEncodedTable(), 290, 7, 1581);
        String fifthKey = HubHelper.decode(getEncodedTable(), 297, 7, 1573);
        String sixthKey = HubHelper.decode(getEncodedTable(), 304, 3, 1319);
        String seventhKey = HubHelper.decode(getEncodedTable(), 307, 7, 811);
        try {
            // The ConfigTypeToken type makes Gson build a list of HashMaps instead of its default
            // map type.
            ArrayList list = (ArrayList) fromJson(new Gson(), body, typeOf(new ConfigTypeToken(this)));
            // Only element 0 is copied; if that element is null, the HashMap constructor throws
            // NullPointerException, which the catch absorbs before any write.
            HashMap firstEntry = new HashMap<>((Map) HubHelper.listItem(list, 0));
            // Each write takes a fresh editor and applies it on its own; keys go from seventh to
            // first, and a missing map entry reaches AppUtils.asString as null.
            HubHelper.apply(UiHelper.putString(AppUtils.edit(prefsOf(activityOf(this))),
                    seventhKey, AppUtils.asString(UiHelper.mapGet(firstEntry, seventhKey))));
            HubHelper.apply(UiHelper.putString(AppUtils.edit(prefsOf(activityOf(this))),
                    sixthKey, AppUtils.asString(UiHelper.mapGet(firstEntry, sixthKey))));
            HubHelper.apply(UiHelper.putString(AppUtils.edit(prefsOf(activityOf(this))),
                    fifthKey, AppUtils.asString(UiHelper.mapGet(firstEntry, fifthKey))));
            HubHelper.apply(UiHelper.putString(AppUtils.edit(prefsOf(activityOf(this))),
                    fourthKey, AppUtils.asString(UiHelper.mapGet(firstEntry, fourthKey))));
            HubHelper.apply(UiHelper.putString(AppUtils.edit(prefsOf(activityOf(this))),
                    thirdKey, AppUtils.asString(UiHelper.mapGet(firstEntry, thirdKey))));
            HubHelper.apply(UiHelper.putString(AppUtils.edit(prefsOf(activityOf(this))),
                    secondKey, AppUtils.asString(UiHelper.mapGet(firstEntry, secondKey))));
            HubHelper.apply(UiHelper.putString(AppUtils.edit(prefsOf(activityOf(this))),
                    firstKey, AppUtils.asString(UiHelper.mapGet(firstEntry, firstKey))));
        } catch (Exception e) {
            // an unparsable response leaves the stored values unchanged
        }
        // Navigation runs whether or not parsing succeeded; the extra uses one decoded string as
        // both name and value, and the class is set on the activity's stored intent, which is then
        // started.
        Intent intent = intentOf(activityOf(this));
        String extra = UiHelper.decode(getEncodedTable(), 314, 1, 2588);
        HubHelper.putExtra(intent, extra, extra);
        AppUtils.setClass(intentOf(activityOf(this)), HubHelper.appContext(activityOf(this)),
                HomeActivity.class);
        Home1Activity home = activityOf(this);
        AppUtils.startActivity(home, intentOf(home));
        TipGuideStrings.finish(activityOf(this));
    }

    /**
     * Returns null when the check fails, so every decode call above would receive a null table.
     */
    public static short[] getEncodedTable() {
        if (TipGuideStrings.stateCode() >= 0) {
            return encodedTable;
        }
        return null;
    }

    /**
     * Getters from here on cast their Object argument and read one field; each returns null when
     * its own stateCode comparison fails, and callers pass that null on unchecked.
     */
    public static ActionListener listenerOf(Object home) {
        if (TipGuideStrings.stateCode() > 0) {
            return ((Home1Activity) home).requestListener;
        }
        return null;
    }

    public static Object fromJson(Object gson, Object json, Object type) {
        if (AppUtils.stateCode() > 0) {
            return ((Gson) gson).fromJson((String) json, (Type) type);
        }
        return null;
    }

    public static Home1Activity activityOf(Object object) {
        if (AppUtils.stateCode() >= 0) {
            return ((ConfigApplier) object).activity;
        }
        return null;
    }

    public static SharedPreferences prefsOf(Object home) {
        if (TipGuideStrings.stateCode() > 0) {
            return ((Home1Activity) home).prefs;
        }
        return null;
    }

    public static RequestState requestOf(Object home) {
        if (TipGuideStrings.stateCode() > 0) {
            return ((Home1Activity) home).request;
        }
        return null;
    }

    public static Intent intentOf(Object home) {
        if (HubHelper.stateCode() > 0) {
            return ((Home1Activity) home).intent;
        }
        return null;
    }

    /**
     * This getter proceeds only when UiHelper.stateCode() is negative; otherwise fromJson is
     * handed null for the type.
     */
    public static Type typeOf(Object token) {
        if (UiHelper.stateCode() < 0) {
            return ((ConfigTypeToken) token).getType();
        }
        return null;
    }
}
