/*
 * Backs a list in ExamplesFragment with rows built from a list of string-keyed maps. getView
 * inflates or reuses a row, finds its child views by ids formed as XORs of constants with keyOf
 * results, then fills text fields with map values whose keys come from decodeString calls over
 * encodedData. A state field picks the row's result icon, and two more fields either yield a fixed
 * summary or a joined one. The static accessors getItems, getHost, getEncodedData and keyOf gate
 * reads of the list, host and table on helper-class flags, and StrokeDrawable supplies one text
 * view's rounded background.
 */
package the.mod.hub.enki;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemListAdapter extends BaseAdapter {
    /**
     * Rows as maps from string keys to values; the constructor takes a raw ArrayList, so
     * getItemMap and getView cast each element to HashMap without checking.
     */
    ArrayList<HashMap<String, Object>> items;
    final ExamplesFragment host;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show in
     * later getCount and getView calls.
     */
    public ItemListAdapter(ExamplesFragment host, ArrayList items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public int getCount() {
        // Counts rows through getItems, so the count is subject to the same flag check as every
        // row lookup in getView.
        return HubHelper.getListSize(getItems(this));
    }

    @Override
    public Object getItem(int i) {
        return AppUtils.getItemAt(this, i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id names a slot, not a particular row, and shifts
        // when rows are inserted or removed ahead of it.
        return i;
    }

    /**
     * Typed access to one row; the unchecked cast relies on the list holding only HashMap
     * elements.
     */
    public HashMap<String, Object> getItemMap(int i) {
        return (HashMap<String, Object>) HubHelper.getListItem(getItems(this), i);
    }

    /**
     * Turns a key source into the int XORed into a layout or view id; when UiHelper.getFlag() is
     * positive it contributes 0, leaving the constants alone as the id.
     */
    public static int keyOf(Object obj) {
        return UiHelper.getFlag() <= 0 ? HubHelper.toKey(obj) : 0;
    }

    /**
     * Lets getView build a row background in one expression: when TipGuideStrings.getFlag() is
     * non-negative it casts obj to StrokeDrawable and applies radius, stroke and fill, otherwise
     * it returns null.
     */
    public static GradientDrawable configureDrawable(Object obj, int cornerRadius, int strokeWidth, int strokeColor, int fillColor) {
        return TipGuideStrings.getFlag() >= 0 ? ((StrokeDrawable) obj).configure(cornerRadius, strokeWidth, strokeColor, fillColor) : null;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // itemView starts as the recycled row and is replaced only when none is passed, so a
        // reused row keeps its child views and only their contents and background are rewritten
        // below.
        View itemView = view;
        // The inflater is resolved from the host's context on every call, even when no inflation
        // follows.
        LayoutInflater inflater = UiHelper.getInflater(UiHelper.getContext(getHost(this)));
        if (view == null) {
            itemView = HubHelper.inflate(inflater,
                    0x7f117e0c ^ 0x974 ^ keyOf(HubHelper.itemLayoutKey())
                    ^ keyOf(UiHelper.itemLayoutSalt()), null);
        }
        // view ids are masked with keys resolved at runtime
        LinearLayout linearLayout = (LinearLayout) AppUtils.findViewById(itemView,
                0x7f082d46 ^ 0x27d ^ 0x24d2 ^ 0x1f39 ^ keyOf(UiHelper.linearLayoutKey())
                ^ keyOf(UiHelper.linearLayoutSalt()));
        LinearLayout linearLayout2 = (LinearLayout) AppUtils.findViewById(itemView,
                0x7f12b95f ^ 0x116b ^ 0xe4b ^ keyOf(AppUtils.linearLayout2Key()));
        LinearLayout linearLayout3 = (LinearLayout) AppUtils.findViewById(itemView,
                0x7f12b9be ^ 0x1276 ^ keyOf(TipGuideStrings.linearLayout3Key()));
        LinearLayout linearLayout4 = (LinearLayout) AppUtils.findViewById(itemView,
                0x7f087b3e ^ 0xd66 ^ 0x19fd ^ keyOf(UiHelper.linearLayout4Key())
                ^ keyOf(TipGuideStrings.linearLayout4Salt()));
        LinearLayout linearLayout5 = (LinearLayout) AppUtils.findViewById(itemView,
                0x7f087b6a ^ 0x12a5 ^ keyOf(HubHelper.linearLayout5Key())
                ^ keyOf(TipGuideStrings.linearLayout5Salt()));
        LinearLayout linearLayout6 = (LinearLayout) AppUtils.findViewById(itemView,
                0x7f1295bd ^ 0x22fd ^ keyOf(UiHelper.linearLayout6Key()));
        LinearLayout linearLayout7 = (LinearLayout) AppUtils.findViewById(itemView,
                0x7f12bda6 ^ 0x171e ^ 0x48b ^ keyOf(AppUtils.linearLayout7Key()));
        // This id and the one for summaryText use the same key source, UiHelper.sharedKey().
        LinearLayout linearLayout8 = (LinearLayout) AppUtils.findViewById(itemView,
                0x7f12ab98 ^ 0x1cec ^ keyOf(UiHelper.sharedKey()));
        LinearLayout linearLayout9 = (LinearLayout) AppUtils.findViewById(itemView,
                0x7f12baba ^ 0x588 ^ keyOf(AppUtils.linearLayout9Key()));
        // Each id is the XOR of its constants and keyOf terms, so changing any single term changes
        // which view is found.
        TextView textView = (TextView) AppUtils.findViewById(itemView,
                0x7f08060a ^ 0x1cb1 ^ 0xee8 ^ keyOf(TipGuideStrings.textViewKey())
                ^ keyOf(HubHelper.textViewSalt()));
        TextView textView2 = (TextView) AppUtils.findViewById(itemView,
                0x7f087bfa ^ 0x6ae ^ keyOf(UiHelper.textView2Key())
                ^ keyOf(AppUtils.textView2Salt()));
        ImageView imageView = (ImageView) AppUtils.findViewById(itemView,
                0x7f12d634 ^ 0x1cef ^ 0x1b66 ^ 0x1007 ^ keyOf(UiHelper.imageViewKey()));
        TextView textView3 = (TextView) AppUtils.findViewById(itemView,
                0x7f08d444 ^ 0x1d4f ^ 0xbcf ^ 0x1c34 ^ keyOf(HubHelper.textView3Key()));
        TextView textView4 = (TextView) AppUtils.findViewById(itemView,
                0x7f12c9db ^ 0x13a9 ^ 0x1e31 ^ keyOf(TipGuideStrings.textView4Key()));
        TextView textView5 = (TextView) AppUtils.findViewById(itemView,
                0x7f0873b8 ^ 0x37c ^ 0xa4 ^ 0x1edf ^ keyOf(TipGuideStrings.textView5Key())
                ^ keyOf(TipGuideStrings.textView5Salt()));
        ImageView imageView2 = (ImageView) AppUtils.findViewById(itemView,
                0x7f12b6e8 ^ 0x44f ^ 0x1eb2 ^ 0x266 ^ keyOf(TipGuideStrings.imageView2Key()));
        TextView textView6 = (TextView) AppUtils.findViewById(itemView,
                0x7f12b2e2 ^ 0x13f9 ^ 0x1935 ^ 0x16fb ^ keyOf(TipGuideStrings.textView6Key()));
        LinearLayout linearLayout10 = (LinearLayout) AppUtils.findViewById(itemView,
                0x7f080d88 ^ 0x2376 ^ 0x23a6 ^ keyOf(UiHelper.linearLayout10Key())
                ^ keyOf(HubHelper.linearLayout10Salt()));
        LinearLayout linearLayout11 = (LinearLayout) AppUtils.findViewById(itemView,
                0x7f08050a ^ 0x125a ^ 0x166a ^ keyOf(TipGuideStrings.linearLayout11Key())
                ^ keyOf(AppUtils.linearLayout11Salt()));
        LinearLayout linearLayout12 = (LinearLayout) AppUtils.findViewById(itemView,
                0x7f12bcf3 ^ 0x6e4 ^ 0x1314 ^ keyOf(TipGuideStrings.linearLayout12Key()));
        TextView textView7 = (TextView) AppUtils.findViewById(itemView,
                0x7f080cdc ^ 0x15b2 ^ keyOf(HubHelper.textView7Key())
                ^ keyOf(HubHelper.textView7Salt()));
        TextView textView8 = (TextView) AppUtils.findViewById(itemView,
                0x7f1278e3 ^ 0x990 ^ 0x437 ^ 0x164c ^ keyOf(AppUtils.textView8Key())
                ^ keyOf(AppUtils.textView8Salt()));
        TextView summaryText = (TextView) AppUtils.findViewById(itemView,
                0x7f12b74f ^ 0x735 ^ 0x134 ^ 0x6b3 ^ keyOf(UiHelper.sharedKey()));
        ImageView resultIcon = (ImageView) AppUtils.findViewById(itemView,
                0x7f12f55f ^ 0x13c5 ^ 0x2569 ^ keyOf(TipGuideStrings.imageView3Key()));
        TextView textView10 = (TextView) AppUtils.findViewById(itemView,
                0x7f12a9b3 ^ 0x44b ^ 0x15fd ^ keyOf(TipGuideStrings.textView10Key()));
        // Each text field reads the same row map with a different key from decodeString; the
        // offset and count arguments across getView run 0+4, 4+4, 8+6 and onward to 93+5, covering
        // the 98-entry table once, in order.
        TipGuideStrings.setText(textView,
                AppUtils.asString(AppUtils.getMapValue((HashMap) HubHelper.getListItem(getItems(this),
                i), HubHelper.decodeString(getEncodedData(), 0, 4, 690))));
        TipGuideStrings.setText(textView3,
                AppUtils.asString(AppUtils.getMapValue((HashMap) HubHelper.getListItem(getItems(this),
                i), UiHelper.decodeString(getEncodedData(), 4, 4, 969))));
        TipGuideStrings.setText(textView4,
                AppUtils.asString(AppUtils.getMapValue((HashMap) HubHelper.getListItem(getItems(this),
                i), AppUtils.decodeString(getEncodedData(), 8, 6, 1597))));
        TipGuideStrings.setText(textView5,
                AppUtils.asString(AppUtils.getMapValue((HashMap) HubHelper.getListItem(getItems(this),
                i), HubHelper.decodeString(getEncodedData(), 14, 8, 1487))));
        TipGuideStrings.setText(textView6,
                AppUtils.asString(AppUtils.getMapValue((HashMap) HubHelper.getListItem(getItems(this),
                i), AppUtils.decodeString(getEncodedData(), 22, 8, 374))));
        TipGuideStrings.setText(textView8,
                AppUtils.asString(AppUtils.getMapValue((HashMap) HubHelper.getListItem(getItems(this),
                i), TipGuideStrings.decodeString(getEncodedData(), 30, 10, 1130))));
        // textView7 shows the row value followed by a fixed decoded suffix.
        TipGuideStrings.setText(textView7,
                TipGuideStrings.concat(AppUtils.asString(AppUtils.getMapValue((HashMap) HubHelper.getListItem(getItems(this),
                i), HubHelper.decodeString(getEncodedData(), 40, 4, 1624))),
                TipGuideStrings.decodeString(getEncodedData(), 44, 5, 1862)));
        // A fresh StrokeDrawable is built on every bind, recycled rows included, with corner
        // radius 100, stroke width 1 and the same int for stroke and fill color, so the border
        // merges into the fill.
        TipGuideStrings.setBackground(textView8, configureDrawable(new StrokeDrawable(this), 100, 1, -14535834, -14535834));
        HashMap itemMap = (HashMap) HubHelper.getListItem(getItems(this), i);
        // stateKey, keyPart and separator are computed once here and reused by both the icon
        // choice and the summary below.
        String stateKey = HubHelper.decodeString(getEncodedData(), 49, 8, 395);
        String stateValue = AppUtils.asString(AppUtils.getMapValue(itemMap, stateKey));
        String keyPart = AppUtils.decodeString(getEncodedData(), 57, 1, 589);
        String separator = AppUtils.getSeparator();
        // the image resource depends on the item's state value
        UiHelper.setImageResource(resultIcon,
                AppUtils.isEqual(AppUtils.replace(stateValue, keyPart, separator),
                TipGuideStrings.decodeString(getEncodedData(), 58, 1, 2007)) ? R.drawable.won
                : AppUtils.isEqual(AppUtils.replace(AppUtils.asString(AppUtils.getMapValue((HashMap) HubHelper.getListItem(getItems(this),
                i), stateKey)), keyPart, separator), TipGuideStrings.decodeString(getEncodedData(), 59, 1, 986)) ? R.drawable.pending : R.drawable.lose);
        HashMap detailMap = (HashMap) HubHelper.getListItem(getItems(this), i);
        // Both detail fields are rewritten with replace and then normalized before being compared
        // with compareValue.
        String firstFieldKey = TipGuideStrings.decodeString(getEncodedData(), 60, 9, 1289);
        String firstNormalized = AppUtils.normalize(AppUtils.replace(AppUtils.asString(AppUtils.getMapValue(detailMap,
                firstFieldKey)), keyPart, separator));
        String compareValue = HubHelper.decodeString(getEncodedData(), 69, 4, 3275);
        boolean firstMatches = AppUtils.isEqual(firstNormalized, compareValue);
        String secondFieldKey = TipGuideStrings.decodeString(getEncodedData(), 73, 9, 2307);
        String summary;
        // The fixed summary applies only when both fields equal compareValue; && skips reading the
        // second field when the first fails. Example: first field matching and second not gives
        // label + first + joiner + second.
        if (firstMatches && AppUtils.isEqual(AppUtils.normalize(AppUtils.replace(AppUtils.asString(AppUtils.getMapValue((HashMap) HubHelper.getListItem(getItems(this),
                i), secondFieldKey)), keyPart, separator)), compareValue)) {
            summary = AppUtils.decodeString(getEncodedData(), 82, 8, 556);
        } else {
            // This branch re-reads both fields without replace or normalize, so the summary shows
            // the stored values unchanged.
            String firstValue = AppUtils.asString(AppUtils.getMapValue((HashMap) HubHelper.getListItem(getItems(this),
                    i), firstFieldKey));
            String secondValue = AppUtils.asString(AppUtils.getMapValue((HashMap) HubHelper.getListItem(getItems(this),
                    i), secondFieldKey));
            String joined = TipGuideStrings.concat(firstValue,
                    TipGuideStrings.concat(TipGuideStrings.decodeString(getEncodedData(), 90, 3, 1700), secondValue));
            summary = TipGuideStrings.concat(UiHelper.decodeString(getEncodedData(), 93, 5, 655), joined);
        }
        TipGuideStrings.setText(summaryText, summary);
        // Returns the passed-in view when there was one, so the list can keep recycling it.
        return itemView;
    }

    /**
     * Returns the adapter's host only when UiHelper.getFlag() is zero or negative; otherwise null,
     * which getView hands to UiHelper.getContext.
     */
    public static ExamplesFragment getHost(Object obj) {
        return UiHelper.getFlag() <= 0 ? ((ItemListAdapter) obj).host : null;
    }

    /**
     * Source of every map key and label getView uses, read only through getEncodedData.
     */
    private static final short[] encodedData = new short[]{726, 723, 710, 727, 957, 928, 932, 940, 1617, 1624, 1628, 1626, 1608, 1624, 1447, 1440, 1442, 1450, 1435, 1450, 1454, 1442, 279, 257, 279, 271, 290, 275, 279, 283, 1050, 1048, 1039, 1038, 1027, 1033, 1054, 1027, 1029, 1028, 1591, 1596, 1596, 1579, 1894, 1801, 1826, 1826, 1845, 504, 511, 490, 511, 510, 504, 450, 495, 621, 2022, 1002, 1377, 1382, 1380, 1388, 1370, 1386, 1382, 1403, 1388, 3237, 3262, 3239, 3239, 2402, 2420, 2402, 2426, 2384, 2400, 2412, 2417, 2406, 618, 632, 524, 534, 524, 531, 531, 531, 1668, 1673, 1668, 713, 731, 687, 693, 687};

    /**
     * Hands out the table only when HubHelper.getEncodedFlag() is positive, else null.
     */
    public static short[] getEncodedData() {
        return HubHelper.getEncodedFlag() > 0 ? encodedData : null;
    }

    /**
     * Returns the row list only when UiHelper.getFlag() is negative, a stricter test than keyOf
     * and getHost, which also accept zero.
     */
    public static ArrayList getItems(Object obj) {
        return UiHelper.getFlag() < 0 ? ((ItemListAdapter) obj).items : null;
    }
}
