/*
 * A large set of static one-call helpers used across the app. They cover fixed key strings, table
 * decoding and flag checks that all go through TipGuideStrings, request starts through HttpClient
 * and RequestState, and empty-string defaults. The rest are thin calls into String, HashMap, JSON,
 * SSL, preference, intent, fragment and view APIs. Only openActivity combines several steps: it
 * sets an action and a stored link on the activity's intent and then starts it. The class keeps no
 * state of its own.
 */
package the.mod.hub.enki;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.security.KeyManagementException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class AppUtils {
    /**
     * Every key getter down to titleTextKey returns its own fixed literal, the same string on each
     * call.
     */
    public static String badgeAltKey() {
        return "\u06e4\u06e1\u06e7";
    }

    public static String bottomKeyA() {
        return "\u06df\u06e1\u06e2";
    }

    public static String emptyKeyA() {
        return "\u06e1\u06e0\u06df";
    }

    public static String footerLayoutKey() {
        return "\u06e8\u06e6\u06e2";
    }

    public static String getButtonId() {
        return "\u06e8\u06e6\u06e3";
    }

    public static String getDescriptionId() {
        return "\u06e4\u06e3\u06df";
    }

    public static String getListId() {
        return "\u06e2\u06e6\u06df";
    }

    public static String getProgressId() {
        return "\u06e2\u06e1";
    }

    public static String getTitleId() {
        return "\u06e0\u06e4\u06df";
    }

    public static String getTitleTextId() {
        return "\u06e6\u06df\u06e5";
    }

    public static String headerKeyB() {
        return "\u06e4\u06e4\u06e5";
    }

    public static String layoutIdMask() {
        return "\u06e8\u06e2\u06e5";
    }

    public static String linearLayout11Salt() {
        return "\u06df\u06e1\u06e6";
    }

    public static String linearLayout2Key() {
        return "\u06e6\u06e6\u06e5";
    }

    public static String linearLayout7Key() {
        return "\u06e8\u06e7\u06e3";
    }

    public static String linearLayout9Key() {
        return "\u06e2\u06df\u06e4";
    }

    public static String listKey() {
        return "\u06e5\u06e4\u06e7";
    }

    public static String progressAltKey() {
        return "\u06e7\u06e7\u06e3";
    }

    public static String recyclerKey() {
        return "\u06df\u06e8\u06e2";
    }

    public static String subtitleTextKey2() {
        return "\u06e6\u06e0\u06e1";
    }

    public static String summaryKey() {
        return "\u06e7\u06e5\u06e4";
    }

    public static String textView2Salt() {
        return "\u06e1\u06e5\u06e6";
    }

    public static String textView8Key() {
        return "\u06e8\u06e8";
    }

    public static String textView8Salt() {
        return "\u06e4\u06e2\u06df";
    }

    public static String titleIdPart() {
        return "\u06e2\u06e6\u06e4";
    }

    public static String titleTextKey() {
        return "\u06e8\u06e2\u06df";
    }

    public static int appFlag() {
        // Each int method in this class that returns TipGuideStrings.flagCheck does so unchanged,
        // so all of them give the same value. None of them negates it the way
        // ActivityHelper.guardValue does.
        return TipGuideStrings.flagCheck();
    }

    public static int check() {
        return TipGuideStrings.flagCheck();
    }

    public static int checkLevelD() {
        return TipGuideStrings.flagCheck();
    }

    public static int checkState() {
        return TipGuideStrings.flagCheck();
    }

    public static String decode(short[] table, int offset, int length, int seed) {
        // All five decode variants forward table, offset, length and seed unchanged to
        // decodeChars, so equal arguments give equal results whichever one is called.
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static String decodeSlice(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static String decodeString(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int getLevel() {
        return TipGuideStrings.flagCheck();
    }

    public static int guard() {
        return TipGuideStrings.flagCheck();
    }

    public static int guardValue() {
        return TipGuideStrings.flagCheck();
    }

    public static int probe() {
        return TipGuideStrings.flagCheck();
    }

    public static String readKey(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static String sliceKey(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int stateCode() {
        return TipGuideStrings.flagCheck();
    }

    public static HttpClient requestClient() {
        // Every call returns whatever HttpClient.getInstance gives. Nothing is created or stored
        // here.
        return HttpClient.getInstance();
    }

    /**
     * Arguments follow HttpClient.sendRequest: the short decoded run is the method, the long one
     * the URL, then the tag handed back to the listener.
     */
    public static void startRequest(RequestState state, String method, String url, String tag, ActionListener listener) {
        requestClient().sendRequest(state, method, url, tag, listener);
    }

    /**
     * Same argument order as startRequest, through RequestState.fetch.
     */
    public static void fetch(RequestState state, String method, String url, String tag, ActionListener listener) {
        state.fetch(method, url, tag, listener);
    }

    public static void fetchWith(RequestState state, String method, String url, String tag, ActionListener listener) {
        // Identical to fetch; both forward their arguments to RequestState.fetch in the same
        // order.
        state.fetch(method, url, tag, listener);
    }

    /**
     * DataLoader passes this in the tag slot of fetch (the method is the decoded run before the
     * URL), so it is a blank tag like the other callers' tags.
     */
    public static String getHttpMethod() {
        return "";
    }

    public static String requestTag() {
        // Each of the blank-string getters from here to getEmptyString returns the same empty
        // literal.
        return "";
    }

    public static String defaultKey() {
        return "";
    }

    public static String getDefaultValue() {
        return "";
    }

    public static String defaultString() {
        return "";
    }

    public static String blank() {
        return "";
    }

    public static String blankString() {
        return "";
    }

    public static String emptyString() {
        return "";
    }

    public static String emptyText() {
        return "";
    }

    public static String getEmptyString() {
        return "";
    }

    /**
     * The replacement ItemListAdapter puts in place of its one-character key part.
     */
    public static String getSeparator() {
        // When used as the replacement in String.replace, the empty string deletes every match:
        // replace("a_b", "_", "") gives "ab".
        return "";
    }

    public static int getBodyType(RequestState state) {
        // Forwards to RequestState.countOf for the given state.
        return RequestState.countOf(state);
    }

    public static void notifyFailure(ActionListener listener, String tag, String message) {
        // Hands the tag and message to the listener's failure callback, in that order.
        listener.onFailure(tag, message);
    }

    public static String getMessage(Exception e) {
        // Throwable.getMessage can be null when the exception was built without a message. The
        // same holds for messageOf and describe.
        return e.getMessage();
    }

    public static String messageOf(Exception e) {
        return e.getMessage();
    }

    public static String describe(Exception e) {
        return e.getMessage();
    }

    public static Set entrySet(HashMap map) {
        return map.entrySet();
    }

    public static Object getKey(Map.Entry entry) {
        return entry.getKey();
    }

    public static Object getValue(Map.Entry entry) {
        return entry.getValue();
    }

    public static void initSslContext(SSLContext context, KeyManager[] keyManagers, TrustManager[] trustManagers, SecureRandom random) throws KeyManagementException {
        // SSLContext.init treats a null key manager or trust manager array as a request for the
        // installed providers' defaults. It must run before getSocketFactory.
        context.init(keyManagers, trustManagers, random);
    }

    public static SSLSocketFactory getSocketFactory(SSLContext context) {
        // On a context that was never initialised, getSocketFactory throws IllegalStateException.
        return context.getSocketFactory();
    }

    public static void execute(Executor executor, Runnable task) {
        executor.execute(task);
    }

    public static boolean textEquals(String a, String b) {
        // Calls equals on the first argument, so a null a throws NullPointerException, while a
        // null b just gives false. The same holds for isEqual, equals and sameDay.
        return a.equals(b);
    }

    public static boolean isEqual(String a, String b) {
        return a.equals(b);
    }

    public static boolean equals(String a, String b) {
        return a.equals(b);
    }

    public static boolean sameDay(String a, String b) {
        // Plain string equality: "2024" and " 2024" count as different.
        return a.equals(b);
    }

    public static boolean isEmpty(String text) {
        // Only a zero-length string counts as empty, so " " returns false here unless it is run
        // through normalize first.
        return text.isEmpty();
    }

    public static String normalize(String text) {
        // trim removes leading and trailing characters up to U+0020, so "  a b  " becomes "a b".
        return text.trim();
    }

    public static String replace(String text, String target, String replacement) {
        // Replaces every literal occurrence of target, with no regular-expression meaning.
        // replaceText behaves the same way.
        return text.replace(target, replacement);
    }

    public static String replaceText(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    public static String asString(Object value) {
        // String.valueOf turns null into the four-letter text "null" rather than throwing.
        return String.valueOf(value);
    }

    public static String asText(Object value) {
        return String.valueOf(value);
    }

    public static String toStringValue(Object value) {
        return String.valueOf(value);
    }

    public static Context asContext(Object object) {
        // Throws ClassCastException when the object is not a Context.
        return (Context) object;
    }

    public static String intToString(int value) {
        return String.valueOf(value);
    }

    public static String toStr(StringBuffer buffer) {
        return buffer.toString();
    }

    public static StringBuffer appendInt(StringBuffer buffer, int value) {
        return buffer.append(value);
    }

    public static void writeByte(ByteArrayOutputStream stream, int value) {
        // Only the low 8 bits are written: 256 writes 0 and 0x1FF writes 0xFF.
        stream.write(value);
    }

    public static String format(SimpleDateFormat format, Date date) {
        return format.format(date);
    }

    public static String formatDate(SimpleDateFormat format, Date date) {
        return format.format(date);
    }

    public static String format(String format, Object[] args) {
        // String.format uses the default locale, so number formatting can differ between devices.
        return String.format(format, args);
    }

    public static Object get(HashMap map, String key) {
        // A null result means either that the key is absent or that it maps to null. getMapValue
        // and mapGet behave the same way.
        return map.get(key);
    }

    public static Object getMapValue(HashMap map, String key) {
        return map.get(key);
    }

    public static Object mapGet(HashMap map, String key) {
        return map.get(key);
    }

    public static Object getItemAt(ItemListAdapter adapter, int position) {
        // The list comes from ItemListAdapter.getItems, so position must be inside that list's
        // bounds.
        return ItemListAdapter.getItems(adapter).get(position);
    }

    public static JSONObject getJsonObject(JSONArray array, int index) throws JSONException {
        // Throws JSONException when the index is out of range or the element is not a JSON object.
        return array.getJSONObject(index);
    }

    public static JSONObject getObject(JSONArray array, int index) throws JSONException {
        return array.getJSONObject(index);
    }

    public static JSONObject objectAt(JSONArray array, int index) throws JSONException {
        return array.getJSONObject(index);
    }

    /**
     * The caller reads a field of the result, so the element is returned as an object.
     */
    public static JSONObject getStringAt(JSONArray array, int index) throws JSONException {
        return array.getJSONObject(index);
    }

    public static SharedPreferences.Editor edit(SharedPreferences preferences) {
        // Edits take effect only after apply or commit on the returned editor.
        return preferences.edit();
    }

    public static PorterDuff.Mode filterMode() {
        // SRC_IN keeps the tint colour only where the drawable is drawn, so an icon keeps its
        // shape and takes the single colour.
        return PorterDuff.Mode.SRC_IN;
    }

    public static Uri parseUri(String text) {
        // Uri.parse does not validate its input, so malformed text still yields a Uri object.
        return Uri.parse(text);
    }

    public static Intent setClass(Intent intent, Context context, Class<?> target) {
        // setClass returns the same intent, which allows chained calls.
        return intent.setClass(context, target);
    }

    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static void startActivityFrom(Fragment fragment, Intent intent) {
        fragment.startActivity(intent);
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
    }

    /**
     * Opens the stored link the way ConfirmDialogListener does: the view action and the link from
     * the preferences are set on the activity's intent, which is then started.
     */
    public static void openActivity(HomeActivity activity) {
        short[] table = ConfirmDialogListener.getEncodedValues();
        // The action comes from entries 0 to 25 of the table with seed 1560.
        HubHelper.setAction(activity.intent, HubHelper.decode(table, 0, 26, 1560));
        // The preference key is the next run, entries 26 to 29 with seed 1709. When nothing is
        // stored under that key, defaultString supplies the fallback.
        UiHelper.setData(activity.intent, parseUri(UiHelper.getPrefString(activity.preferences,
                decode(table, 26, 4, 1709), defaultString())));
        // The intent is started only after both the action and the data are set, so both are
        // included.
        activity.startActivity(activity.intent);
    }

    public static void setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
    }

    public static Toast makeToast(Context context, String text, int duration) {
        // makeText only builds the toast; the caller must call show for it to appear.
        return Toast.makeText(context, text, duration);
    }

    public static Context getApplicationContext(Context context) {
        return context.getApplicationContext();
    }

    public static FragmentActivity getActivityOf(Fragment fragment) {
        // Returns null when the fragment is detached, whereas requireActivity below throws
        // IllegalStateException instead.
        return fragment.getActivity();
    }

    public static FragmentActivity requireActivity(Fragment fragment) {
        return fragment.requireActivity();
    }

    public static Object hostOf(Fragment fragment) {
        // getHost is null while the fragment is not attached.
        return fragment.getHost();
    }

    public static View findRootView(Activity activity) {
        // android.R.id.content is the window's content frame, the parent of the view set with
        // setContentView.
        return activity.findViewById(android.R.id.content);
    }

    public static View inflate(LayoutInflater inflater, int layoutId, ViewGroup container, boolean attach) {
        // With attach false, the container is used only for layout parameters and the inflated
        // view is returned unattached.
        return inflater.inflate(layoutId, container, attach);
    }

    public static View findView(View view, int id) {
        // Returns null when no descendant has that id. findViewById behaves the same way.
        return view.findViewById(id);
    }

    public static View findViewById(View view, int id) {
        return view.findViewById(id);
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void setBackgroundResource(View view, int drawableId) {
        // A resource id of 0 removes the background.
        view.setBackgroundResource(drawableId);
    }

    /**
     * Set to false before a list is filled, so the list shows no vertical scroll bar.
     */
    public static void setVerticalScrollBarEnabled(ListView listView, boolean enabled) {
        listView.setVerticalScrollBarEnabled(enabled);
    }

    public static void setLayoutManager(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }
}
