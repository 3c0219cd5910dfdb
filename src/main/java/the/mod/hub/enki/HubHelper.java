/*
 * Gathers static one-line forwards that other classes call instead of the underlying API. The key
 * methods return fixed two- or three-character literals. The flag methods all return
 * TipGuideStrings.flagCheck(), and the decode-style methods all pass their four arguments
 * unchanged to TipGuideStrings.decodeChars. The hash-style methods return the argument's hashCode.
 * The rest each forward to a single Android, JSON, fragment, list or preference call and return
 * its result. The class holds no state, so calls may be made in any order.
 */
package the.mod.hub.enki;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.net.ssl.SSLContext;

public class HubHelper {
    /**
     * Each key method returns a constant literal; nothing in this class reads these values.
     */
    public static String arrowIconKey() {
        return "\u06e5\u06e3";
    }

    public static String contentKeyA() {
        return "\u06e2\u06df";
    }

    public static String contentKeyB() {
        return "\u06e6\u06e8\u06df";
    }

    public static String getContentId() {
        return "\u06e6\u06e4";
    }

    public static String getLayoutId() {
        return "\u06e1\u06e1\u06e7";
    }

    public static String getStatusId() {
        return "\u06e4\u06e3\u06e4";
    }

    public static String getTitleId() {
        return "\u06e4\u06e4\u06e3";
    }

    public static String highlightIdMask() {
        return "\u06e6\u06e8\u06e6";
    }

    public static String itemLayoutKey() {
        return "\u06e4\u06e0\u06e3";
    }

    public static String layoutKeyB() {
        return "\u06e2\u06e2\u06e6";
    }

    public static String linearLayout10Salt() {
        return "\u06e5\u06e4\u06e0";
    }

    public static String linearLayout5Key() {
        return "\u06e8\u06e5\u06e1";
    }

    public static String listKey() {
        return "\u06e3\u06e0";
    }

    public static String recyclerAltKey() {
        return "\u06e5\u06e1\u06e6";
    }

    public static String rowIdPart() {
        return "\u06e7\u06e2\u06df";
    }

    public static String rowKey() {
        return "\u06e7\u06df\u06e6";
    }

    public static String scanLayoutKey() {
        return "\u06e8\u06e6\u06e6";
    }

    public static String scrollViewKey() {
        return "\u06e7\u06e6\u06e2";
    }

    public static String scrollViewKey2() {
        return "\u06e0\u06e8\u06e8";
    }

    public static String textView3Key() {
        return "\u06e2\u06e2";
    }

    public static String textView7Key() {
        return "\u06e7\u06e1\u06e4";
    }

    public static String textView7Salt() {
        return "\u06e1\u06e3\u06e4";
    }

    public static String textViewSalt() {
        return "\u06e7\u06e2\u06e6";
    }

    public static String toolbarKey() {
        return "\u06e3\u06e0\u06df";
    }

    /**
     * A null key throws NullPointerException; equal strings give equal results.
     */
    public static int asInt(Object key) {
        return key.hashCode();
    }

    /**
     * Same result as every other flag method here; callers compare it with zero, as the accessors
     * in GuideTabClickListener do with their own checks.
     */
    public static int check() {
        return TipGuideStrings.flagCheck();
    }

    public static int checkLevel() {
        return TipGuideStrings.flagCheck();
    }

    public static int checkState() {
        return TipGuideStrings.flagCheck();
    }

    /**
     * Same table, offset, length and seed as decodeChars, so it yields the same string for the
     * same arguments.
     */
    public static String decode(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static String decodeHub(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static String decodeString(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int getEncodedFlag() {
        return TipGuideStrings.flagCheck();
    }

    public static int getFlag() {
        return TipGuideStrings.flagCheck();
    }

    public static int guard() {
        return TipGuideStrings.flagCheck();
    }

    public static int guardValue() {
        return TipGuideStrings.flagCheck();
    }

    public static int hubCode(Object key) {
        return key.hashCode();
    }

    public static int hubFlag() {
        return TipGuideStrings.flagCheck();
    }

    public static int hubGuard() {
        return TipGuideStrings.flagCheck();
    }

    public static int probe() {
        return TipGuideStrings.flagCheck();
    }

    public static String readKey(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int resolveIdOffset(Object key) {
        return key.hashCode();
    }

    public static int resolveKey(Object key) {
        return key.hashCode();
    }

    public static String sliceChars(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int stateCode() {
        return TipGuideStrings.flagCheck();
    }

    public static int stringHash(Object key) {
        return key.hashCode();
    }

    public static int toInt(Object key) {
        return key.hashCode();
    }

    public static int toKey(Object key) {
        return key.hashCode();
    }

    /**
     * Returns null when no layout manager has been set on the view.
     */
    public static RecyclerView.LayoutManager getLayoutManager(RecyclerView recyclerView) {
        return recyclerView.getLayoutManager();
    }

    /**
     * ArrayList.add always returns true, so callers may ignore the result.
     */
    public static boolean add(ArrayList list, HashMap item) {
        return list.add(item);
    }

    public static boolean addItem(ArrayList list, HashMap item) {
        return list.add(item);
    }

    public static Context appContext(Activity activity) {
        return activity.getApplicationContext();
    }

    public static StringBuffer append(StringBuffer buffer, String text) {
        return buffer.append(text);
    }

    public static int arrayLength(JSONArray array) {
        return array.length();
    }

    public static int length(JSONArray array) {
        return array.length();
    }

    public static int lengthOf(JSONArray array) {
        return array.length();
    }

    public static int length(String text) {
        return text.length();
    }

    public static int lengthOf(String text) {
        return text.length();
    }

    public static int countOf(String text) {
        return text.length();
    }

    /**
     * Throws StringIndexOutOfBoundsException when index is negative or not less than the length.
     */
    public static char charAt(String text, int index) {
        return text.charAt(index);
    }

    public static AlertDialog create(AlertDialog.Builder builder) {
        return builder.create();
    }

    public static AlertDialog.Builder setMessage(AlertDialog.Builder builder, String message) {
        return builder.setMessage(message);
    }

    /**
     * DismissListener is passed where the builder expects a DialogInterface.OnClickListener, so it
     * must implement that interface.
     */
    public static AlertDialog.Builder setPositiveButton(AlertDialog.Builder builder, String text, DismissListener listener) {
        return builder.setPositiveButton(text, listener);
    }

    public static void dismissDialog(AlertDialog dialog) {
        dialog.dismiss();
    }

    public static View findViewById(AlertDialog dialog, int id) {
        return dialog.findViewById(id);
    }

    /**
     * Calls onResponse on the caller's thread with the same arguments, so a listener that touches
     * views needs the main thread here.
     */
    public static void deliver(ActionListener listener, String tag, String body, HashMap<String, Object> headers) {
        listener.onResponse(tag, body, headers);
    }

    public static FragmentManager getFragmentManager(FragmentActivity activity) {
        return activity.getSupportFragmentManager();
    }

    public static View getHolderView(RecyclerView.ViewHolder holder) {
        return holder.itemView;
    }

    /**
     * Throws JSONException when the key is absent, unlike optText, which returns an empty string.
     */
    public static String getJsonString(JSONObject object, String key) throws JSONException {
        return object.getString(key);
    }

    public static String getString(JSONObject object, String key) throws JSONException {
        return object.getString(key);
    }

    public static String optText(JSONObject object, String key) {
        return object.optString(key);
    }

    /**
     * Returns null for a missing key instead of throwing.
     */
    public static Object optRaw(JSONObject object, String key) {
        return object.opt(key);
    }

    public static Object optValue(JSONObject object, String key) {
        return object.opt(key);
    }

    public static Iterator<String> keys(JSONObject object) {
        return object.keys();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to size minus one.
     */
    public static Object getListItem(ArrayList list, int index) {
        return list.get(index);
    }

    public static Object listGet(ArrayList list, int index) {
        return list.get(index);
    }

    public static Object listItem(ArrayList list, int index) {
        return list.get(index);
    }

    public static int getListSize(ArrayList list) {
        return list.size();
    }

    public static int listSize(ArrayList list) {
        return list.size();
    }

    public static Iterator iteratorOf(ArrayList list) {
        return list.iterator();
    }

    /**
     * Returns whatever map the request state holds, such as the one ExamplesFragment passes to
     * setValues.
     */
    public static HashMap<String, Object> getParams(RequestState state) {
        return state.getValues();
    }

    /**
     * Throws NoSuchAlgorithmException for an unsupported protocol; the context must be initialised
     * before it can create sockets.
     */
    public static SSLContext getSslContext(String protocol) throws NoSuchAlgorithmException {
        return SSLContext.getInstance(protocol);
    }

    /**
     * Returns null while the fragment is not attached to an activity.
     */
    public static FragmentActivity hostActivity(ScanFragment fragment) {
        return fragment.getActivity();
    }

    public static int indexOf(String text, String part) {
        return text.indexOf(part);
    }

    /**
     * The separator is a regular expression and trailing empty strings are dropped: splitting
     * "a,b,," on "," gives two elements, "a" and "b".
     */
    public static String[] split(String text, String regex) {
        return text.split(regex);
    }

    /**
     * With a non-null root the inflated layout is attached to root and root is returned, not the
     * new view.
     */
    public static View inflate(LayoutInflater inflater, int layoutId, ViewGroup root) {
        return inflater.inflate(layoutId, root);
    }

    /**
     * Lists redraw their rows only after this call, so it must follow any change to the backing
     * list.
     */
    public static void notifyChanged(BaseAdapter adapter) {
        adapter.notifyDataSetChanged();
    }

    public static void notifyDataSetChanged(BaseAdapter adapter) {
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the same intent, so calls can be chained.
     */
    public static Intent putExtra(Intent intent, String name, String value) {
        return intent.putExtra(name, value);
    }

    public static Intent setAction(Intent intent, String action) {
        return intent.setAction(action);
    }

    public static Intent setIntentAction(Intent intent, String action) {
        return intent.setAction(action);
    }

    public static void setAdapter(ListView listView, ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public static void setRecyclerAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * Returns a new array holding the bytes written so far.
     */
    public static byte[] toByteArray(ByteArrayOutputStream stream) {
        return stream.toByteArray();
    }

    public static FragmentTransaction beginTransaction(FragmentManager manager) {
        return manager.beginTransaction();
    }

    /**
     * Replace removes the fragments already in that container before adding the new one.
     */
    public static FragmentTransaction replaceFragment(FragmentTransaction transaction, int containerId, Fragment fragment) {
        return transaction.replace(containerId, fragment);
    }

    /**
     * GuideTabClickListener passes a null name here, which leaves the entry unnamed.
     */
    public static FragmentTransaction addToBackStack(FragmentTransaction transaction, String name) {
        return transaction.addToBackStack(name);
    }

    /**
     * Writes to disk in the background and returns at once, so a failed write is not reported to
     * the caller.
     */
    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }

    /**
     * The three preference openers are identical; the same name returns the same shared instance.
     */
    public static SharedPreferences getPrefs(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }

    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }

    public static SharedPreferences openPrefs(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }

    public static String getField(JSONObject object, String key) throws JSONException {
        return object.getString(key);
    }

    public static View inflateLayout(LayoutInflater inflater, int layoutId, ViewGroup root) {
        return inflater.inflate(layoutId, root);
    }

    public static void setViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * A null value gives the four-character text "null" rather than throwing.
     */
    public static String stringOf(Object value) {
        return String.valueOf(value);
    }

    /**
     * The end index is exclusive: "abcdef" with start 1 and end 3 gives "bc", and an end past the
     * length throws.
     */
    public static String substring(String text, int start, int end) {
        return text.substring(start, end);
    }
}
