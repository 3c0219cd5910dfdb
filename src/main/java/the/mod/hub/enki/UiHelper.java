/*
 * Static one-call forwarders that let other classes reach Android views, fragments, intents,
 * preferences, dialogs, JSON and date parsing, string building and map access. Every decode-style
 * method passes its four arguments unchanged to TipGuideStrings.decodeChars. Every int check
 * returns TipGuideStrings.flagCheck negated. The string methods at the top each return a fixed
 * literal. Nothing is stored: each result comes straight from the wrapped call.
 */
package the.mod.hub.enki;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class UiHelper {
    /**
     * String literals are interned, so each of these key methods returns the same String instance
     * on every call.
     */
    public static String actionKey() {
        return "\u06e8\u06e3\u06e0";
    }

    public static String arrowIconKey2() {
        return "\u06e3\u06e7\u06e8";
    }

    public static String badgeKey() {
        return "\u06e0\u06e7\u06e1";
    }

    public static String bottomKeyB() {
        return "\u06e3\u06e3\u06e3";
    }

    public static String columnKey() {
        return "\u06e7\u06df\u06e7";
    }

    public static String containerKey() {
        return "\u06e8\u06e4\u06e5";
    }

    public static String footerKeyA() {
        return "\u06e2\u06e3\u06df";
    }

    public static String footerKeyB() {
        return "\u06df\u06e7\u06e7";
    }

    public static String footerTextKey() {
        return "\u06df\u06e6";
    }

    public static String getButtonLayoutId() {
        return "\u06e7\u06e1\u06df";
    }

    public static String getExamplesListId() {
        return "\u06e6\u06e2\u06e8";
    }

    public static String getFooterId() {
        return "\u06e3\u06df\u06e4";
    }

    public static String getLayoutIdKey() {
        return "\u06e3\u06e6\u06e3";
    }

    public static String getStatusTextId() {
        return "\u06e3\u06e0\u06e0";
    }

    public static String headerTitleKey() {
        return "\u06e6\u06e5\u06e0";
    }

    public static String highlightIdPart() {
        return "\u06e8\u06df\u06e2";
    }

    public static String iconViewKey() {
        return "\u06e6\u06e3\u06e1";
    }

    public static String imageViewKey() {
        return "\u06e0\u06e5\u06e1";
    }

    public static String itemLayoutSalt() {
        return "\u06e3\u06e4";
    }

    public static String layoutIdPart() {
        return "\u06e4\u06e7";
    }

    public static String linearLayout10Key() {
        return "\u06e0\u06e6\u06e3";
    }

    public static String linearLayout4Key() {
        return "\u06e0\u06e2\u06df";
    }

    public static String linearLayout6Key() {
        return "\u06e8\u06e2\u06e4";
    }

    public static String linearLayoutKey() {
        return "\u06e0\u06e4\u06e3";
    }

    public static String linearLayoutSalt() {
        return "\u06e5\u06df\u06e3";
    }

    public static String listKey() {
        return "\u06e3\u06e6\u06e5";
    }

    public static String rootLayoutKey() {
        return "\u06e8\u06e3\u06e7";
    }

    public static String rowKey() {
        return "\u06e5\u06e6\u06e0";
    }

    public static String sharedKey() {
        return "\u06e0\u06e3\u06e8";
    }

    public static String sideKey() {
        return "\u06e5\u06e1\u06e5";
    }

    public static String statusKey() {
        return "\u06e7\u06e3\u06e5";
    }

    public static String textView2Key() {
        return "\u06e5\u06e0\u06df";
    }

    public static String titleTextKey() {
        return "\u06e3\u06e7\u06e4";
    }

    public static int check() {
        // Negated: a caller testing >= 0 passes only when flagCheck returns zero or less, so a
        // flagCheck of 3 gives -3 and fails that test.
        return -TipGuideStrings.flagCheck();
    }

    public static int checkLevelC() {
        return -TipGuideStrings.flagCheck();
    }

    public static int checkState() {
        return -TipGuideStrings.flagCheck();
    }

    public static String decode(short[] table, int offset, int length, int seed) {
        // Same forward as decodeAt, decodeString, decodeText, readKey and sliceText, so which one
        // a caller uses makes no difference to the result.
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static String decodeAt(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static String decodeString(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static String decodeText(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int getFlag() {
        return -TipGuideStrings.flagCheck();
    }

    public static int guard() {
        return -TipGuideStrings.flagCheck();
    }

    public static int guardValue() {
        return -TipGuideStrings.flagCheck();
    }

    public static int probe() {
        return -TipGuideStrings.flagCheck();
    }

    public static String readKey(short[] table, int offset, int length, int seed) {
        // ScanCallback reads some of its JSON keys and date patterns through this method.
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static String sliceText(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int stateCode() {
        return -TipGuideStrings.flagCheck();
    }

    public static int uiFlag() {
        return -TipGuideStrings.flagCheck();
    }

    public static int uiGuard() {
        return -TipGuideStrings.flagCheck();
    }

    public static int getMode() {
        return -TipGuideStrings.flagCheck();
    }

    /**
     * The callers of RequestState.fetch pass the method first (the short run), then the URL (the
     * long run), then the tag (ConfigApplier: "the request tag"), so they map to sendRequest's
     * method, url and tag in that order.
     */
    public static void startRequest(HttpClient client, RequestState state, String apiPath, String action, String data, ActionListener listener) {
        client.sendRequest(state, apiPath, action, data, listener);
    }

    public static void setValues(RequestState state, HashMap values, int count) {
        // setValues, attach and applyValues all make the same call, and count goes through
        // unchanged.
        state.setValues(values, count);
    }

    public static void attach(RequestState state, HashMap values, int count) {
        state.setValues(values, count);
    }

    public static void applyValues(RequestState state, HashMap values, int count) {
        state.setValues(values, count);
    }

    public static int size(HashMap map) {
        return map.size();
    }

    public static String asString(Object value) {
        // String.valueOf turns null into the text "null"; ScanCallback starts its timestamp text
        // this way.
        return String.valueOf(value);
    }

    public static ListAdapter adapterOf(ListView listView) {
        // Returns null when no adapter is set; getAdapter below makes the same call.
        return listView.getAdapter();
    }

    public static ListAdapter getAdapter(ListView listView) {
        return listView.getAdapter();
    }

    public static void selectPosition(ListView listView, int position) {
        listView.setSelection(position);
    }

    public static void scrollToPosition(RecyclerView.LayoutManager layoutManager, int position) {
        // The layout manager applies the scroll on its next layout pass, not at once.
        layoutManager.scrollToPosition(position);
    }

    public static StringBuilder append(StringBuilder builder, String text) {
        // Appending a null String adds the four characters "null"; appendText does the same.
        return builder.append(text);
    }

    public static StringBuilder appendText(StringBuilder builder, String text) {
        return builder.append(text);
    }

    public static String copyOf(String text) {
        // A String argument resolves to String.valueOf(Object), so null comes back as "null"
        // rather than null.
        return String.valueOf(text);
    }

    public static String copyText(String text) {
        return String.valueOf(text);
    }

    public static String describe(Exception e) {
        // getMessage can return null; callers that append it get the text "null".
        return e.getMessage();
    }

    public static String messageOf(JSONException e) {
        return e.getMessage();
    }

    public static boolean contains(String text, String part) {
        // Throws NullPointerException when either argument is null.
        return text.contains(part);
    }

    public static RecyclerView.ViewHolder createHolder(ItemAdapter adapter, ViewGroup parent, int itemType) {
        // The item type is passed as it is, and the adapter's own createHolder picks the holder.
        return adapter.createHolder(parent, itemType);
    }

    public static void bindHolder(ItemAdapter adapter, RecyclerHolder holder, int position) {
        adapter.bindHolder(holder, position);
    }

    public static View findViewById(Activity activity, int id) {
        return activity.findViewById(id);
    }

    public static Activity getActivity(Fragment fragment) {
        // getActivity returns null while the fragment is not attached to an activity.
        return fragment.getActivity();
    }

    public static Context getContext(Fragment fragment) {
        return fragment.getContext();
    }

    public static Context getContext(Activity activity) {
        // Unlike the Fragment overload, this returns the application context, which outlives the
        // activity and carries none of the activity's theme.
        return activity.getApplicationContext();
    }

    public static Intent getIntent(Activity activity) {
        // getIntent and getStartIntent both return the intent the activity was last given by
        // setIntent or started with.
        return activity.getIntent();
    }

    public static Intent getStartIntent(Activity activity) {
        return activity.getIntent();
    }

    public static LayoutInflater getInflater(Context context) {
        return LayoutInflater.from(context);
    }

    public static LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    public static JSONArray getArray(JSONObject object, String key) throws JSONException {
        // getJSONArray throws JSONException when the key is missing or its value is not an array,
        // while optArray returns null instead.
        return object.getJSONArray(key);
    }

    public static JSONArray getJsonArray(JSONObject object, String key) throws JSONException {
        return object.getJSONArray(key);
    }

    public static JSONArray parseArray(JSONObject object, String key) throws JSONException {
        return object.getJSONArray(key);
    }

    public static JSONArray optArray(JSONObject object, String key) {
        return object.optJSONArray(key);
    }

    public static Date parse(SimpleDateFormat format, String text) throws ParseException {
        // parse reads from the start of the text and ignores trailing characters; it throws
        // ParseException when the start does not match the pattern.
        return format.parse(text);
    }

    public static Date parseDate(SimpleDateFormat format, String text) throws ParseException {
        return format.parse(text);
    }

    /**
     * The number field is stored as a double parsed from the raw JSON value.
     */
    public static double toNumber(Object value) {
        // String.valueOf turns null into "null", which parseDouble rejects with
        // NumberFormatException; the integer 7 becomes "7" and then 7.0.
        return Double.parseDouble(String.valueOf(value));
    }

    public static Object mapGet(HashMap map, String key) {
        return map.get(key);
    }

    public static Object put(HashMap map, String key, Object value) {
        // Returns the value that was under the key before, or null; putEntry and putValue behave
        // the same.
        return map.put(key, value);
    }

    public static Object putEntry(HashMap map, String key, Object value) {
        return map.put(key, value);
    }

    public static Object putValue(HashMap map, String key, Object value) {
        return map.put(key, value);
    }

    public static String getPrefString(SharedPreferences preferences, String key, String defaultValue) {
        // Returns defaultValue when the key is absent, and throws ClassCastException when the
        // stored value is not a string.
        return preferences.getString(key, defaultValue);
    }

    public static String getStringPref(SharedPreferences preferences, String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static SharedPreferences.Editor putString(SharedPreferences.Editor editor, String key, String value) {
        // Only records the change on the editor; the value is saved when apply or commit runs.
        return editor.putString(key, value);
    }

    public static FragmentTransaction replaceFragment(FragmentTransaction transaction, int containerId, Fragment fragment) {
        // Returns the same transaction for chaining; the replacement happens only after the
        // transaction is committed.
        return transaction.replace(containerId, fragment);
    }

    public static void handleClick(MainActivity activity) {
        // Builds a new explicit intent with no flags on each call.
        activity.startActivity(new Intent(activity, Home1Activity.class));
    }

    public static Intent setData(Intent intent, Uri uri) {
        // Intent.setData also clears any MIME type set on the intent before; setIntentData makes
        // the same call.
        return intent.setData(uri);
    }

    public static Intent setIntentData(Intent intent, Uri uri) {
        return intent.setData(uri);
    }

    public static void setColorFilter(ImageView imageView, int color, PorterDuff.Mode mode) {
        // Makes the same call as TintUtils.setTint.
        imageView.setColorFilter(color, mode);
    }

    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void setLayoutParams(View view, ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
    }

    public static void setTextSelectable(TextView textView, boolean selectable) {
        textView.setTextIsSelectable(selectable);
    }

    public static AlertDialog.Builder setTitle(AlertDialog.Builder builder, String title) {
        // Returns the builder so that calls can be chained; no dialog exists until create or show
        // is called.
        return builder.setTitle(title);
    }

    public static void show(AlertDialog dialog) {
        dialog.show();
    }

    public static boolean post(Handler handler, Runnable task) {
        // Returns false when the task could not be queued, for example while the handler's looper
        // is quitting.
        return handler.post(task);
    }

    public static boolean post(View view, Runnable task) {
        // View.post queues the task to run on the UI thread.
        return view.post(task);
    }

    public static void showMessage(Context context, String text) {
        // showMessage and showToast both forward to ToastHelper.showToast with the same arguments.
        ToastHelper.showToast(context, text);
    }

    public static void showToast(Context context, String text) {
        ToastHelper.showToast(context, text);
    }

    public static void showSnackbar(View view, String text) {
        // Snackbar.make looks up a suitable parent starting from the given view, and the bar shows
        // for the short duration.
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show();
    }
}
