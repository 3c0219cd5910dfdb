/*
 * Turns a JSON response into the row maps that the fragment's list shows. onResponse reads an
 * array from the response, clears the fragment's item list and adds one HashMap per array element,
 * keyed by strings sliced from ENCODED_TABLE. Each element's date is parsed with one pattern and
 * re-rendered with two others. Whether parsing succeeds or throws, it then installs a new
 * ItemListAdapter over the same item list on the fragment's ListView, notifies it and hides the
 * progress bar. The static accessors reach the fragment, its items, list view and progress bar
 * through the holder field.
 */
package the.mod.hub.enki;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

class EventListLoader implements ActionListener {
    /**
     * Fragment whose item list, list view, progress bar and activity onResponse works on; every
     * accessor call in onResponse starts from this field through holderOf.
     */
    final ExamplesFragment holder;

    EventListLoader(ExamplesFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(String tag, String message) {
    }

    /**
     * Read only through encodedTable(). Every slice call below passes a start offset, a length and
     * a per-call constant into it, so editing any entry changes whichever key or pattern covers
     * that position.
     */
    private static final short[] ENCODED_TABLE = {3091, 3092, 3073, 3094, 3093, 3091, 3113, 3076, 1889, 1898, 1898, 1917, 1103, 1098, 1119, 1102, 569, 559, 569, 545, 524, 573, 569, 565, 1219, 1220, 1222, 1230, 1279, 1230, 1226, 1222, 278, 256, 278, 270, 292, 276, 280, 261, 274, 1858, 1861, 1863, 1871, 1913, 1865, 1861, 1880, 1871, 911, 902, 898, 900, 918, 902, 559, 2520, 2525, 2504, 2525, 3278, 3278, 3278, 3278, 3226, 3322, 3322, 3226, 3283, 3283, 3223, 3327, 3327, 3213, 3290, 3290, 3213, 3268, 3268, 2761, 2761, 2761, 2761, 2724, 2784, 2728, 2724, 2813, 2813, 2813, 2813, 486, 486, 436, 483, 483, 430, 495, 2926, 2924, 2939, 2938, 2935, 2941, 2922, 2935, 2929, 2928, 2907, 2928, 434, 446, 427, 444, 439, 1843, 1893, 1888, 1843, 2685, 2687, 2664, 2665, 2660, 2670, 2681, 2660, 2658, 2659, 922, 903, 899, 907, 2813, 2764, 2783, 2782, 2760, 2701, 2792, 2783, 2783, 2754, 2783, 2711, 2701};

    /**
     * Returns the table when the TipGuideStrings.probe() check holds, otherwise null, and that
     * null is what every slice call in onResponse would then receive.
     */
    public static short[] encodedTable() {
        return TipGuideStrings.probe() >= 0 ? ENCODED_TABLE : null;
    }

    /**
     * The remaining accessors follow the same shape: a probe check chooses between the real field
     * or fragment getter and null.
     */
    public static ArrayList itemsOf(Object o) {
        return HubHelper.probe() > 0 ? ExamplesFragment.getItems((ExamplesFragment) o) : null;
    }

    public static ExamplesFragment holderOf(Object o) {
        return TipGuideStrings.probe() >= 0 ? ((EventListLoader) o).holder : null;
    }

    public static ListView listViewOf(Object o) {
        return AppUtils.probe() >= 0 ? ExamplesFragment.getListView((ExamplesFragment) o) : null;
    }

    public static ProgressBar progressBarOf(Object o) {
        return AppUtils.probe() >= 0 ? ExamplesFragment.getProgressBar((ExamplesFragment) o) : null;
    }

    @Override
    public void onResponse(String tag, String result, HashMap<String, Object> headers) {
        // All strings are slices of one table, and each slice starts where the previous one ends,
        // up to offset 147. Changing a length shifts every later offset.
        // The status key is the one ItemListAdapter reads; slice 0..8 of this table misspells it.
        String valueKey = TipGuideStrings.sliceEncoded(ItemListAdapter.getEncodedData(), 49, 8, 395);
        // Each key is sliced once per response and used twice: to look the field up in every item
        // and to name the same field in the output map, so input and output names match.
        String numberKey = TipGuideStrings.sliceEncoded(encodedTable(), 8, 4, 1806);
        String dateKey = TipGuideStrings.sliceEncoded(encodedTable(), 12, 4, 1067);
        String secondPartKey = TipGuideStrings.sliceEncoded(encodedTable(), 16, 8, 600);
        String firstPartKey = UiHelper.sliceText(encodedTable(), 24, 8, 1195);
        String thirdTextKey = UiHelper.sliceText(encodedTable(), 32, 9, 375);
        String secondTextKey = TipGuideStrings.sliceEncoded(encodedTable(), 41, 9, 1834);
        String firstTextKey = UiHelper.sliceText(encodedTable(), 50, 6, 995);
        // Works with target below: every text field has occurrences of target replaced by this
        // value before it is normalized.
        String replacement = AppUtils.blank();
        String target = UiHelper.sliceText(encodedTable(), 56, 1, 550);
        try {
            JSONObject response = new JSONObject(result);
            // A result that is not a JSON object makes the JSONObject constructor throw, which
            // skips all row building and goes straight to the error message in the catch.
            JSONArray body = UiHelper.getArray(response, TipGuideStrings.sliceEncoded(encodedTable(), 57, 4, 2492));
            // The list is cleared before the date formats are built and the rows parsed, so an
            // exception partway leaves it holding only the rows added so far, and the adapter
            // installed after the catch still shows them.
            TipGuideStrings.clearAll(itemsOf(holderOf(this)));
            // The input pattern parses the raw date; firstFormat and secondFormat then turn the
            // same parsed Date into two display strings.
            SimpleDateFormat inputFormat = new SimpleDateFormat(TipGuideStrings.sliceEncoded(encodedTable(), 61, 19, 3255), TipGuideStrings.defaultLocale());
            SimpleDateFormat firstFormat = new SimpleDateFormat(AppUtils.sliceKey(encodedTable(), 80, 12, 2692), TipGuideStrings.defaultLocale());
            SimpleDateFormat secondFormat = new SimpleDateFormat(HubHelper.sliceChars(encodedTable(), 92, 7, 398), TipGuideStrings.defaultLocale());
            for (int i = 0; i < HubHelper.lengthOf(body); i++) {
                JSONObject item = AppUtils.objectAt(body, i);
                HashMap<String, Object> map = new HashMap<String, Object>();
                // All six text fields go through the same chain: optional lookup, target
                // replacement, then normalize.
                String firstText = AppUtils.normalize(AppUtils.replaceText(HubHelper.optText(item, firstTextKey), target, replacement));
                String secondText = AppUtils.normalize(AppUtils.replaceText(HubHelper.optText(item, secondTextKey), target, replacement));
                String thirdText = AppUtils.normalize(AppUtils.replaceText(HubHelper.optText(item, thirdTextKey), target, replacement));
                String firstPart = AppUtils.normalize(AppUtils.replaceText(HubHelper.optText(item, firstPartKey), target, replacement));
                String secondPart = AppUtils.normalize(AppUtils.replaceText(HubHelper.optText(item, secondPartKey), target, replacement));
                String extraText = AppUtils.normalize(AppUtils.replaceText(HubHelper.optText(item, HubHelper.sliceChars(encodedTable(), 99, 12, 2846)), target, replacement));
                // Unlike the text fields, the date skips the target replacement before it is
                // parsed.
                Date parsedDate = UiHelper.parseDate(inputFormat, AppUtils.normalize(HubHelper.optText(item, dateKey)));
                String firstFormatted = AppUtils.formatDate(firstFormat, parsedDate);
                String secondFormatted = AppUtils.formatDate(secondFormat, parsedDate);
                UiHelper.put(map, firstTextKey, firstText);
                UiHelper.put(map, firstPartKey, firstPart);
                UiHelper.put(map, secondPartKey, secondPart);
                // The combined value is stored under its own key alongside the two parts, which
                // stay in the map separately; for parts A and B it is A, then the separator slice,
                // then B.
                String combinedKey = AppUtils.sliceKey(encodedTable(), 111, 5, 479);
                // both parts joined with a separator
                StringBuilder sb = new StringBuilder(UiHelper.copyText(firstPart));
                UiHelper.appendText(sb, TipGuideStrings.sliceEncoded(encodedTable(), 116, 4, 1811));
                UiHelper.appendText(sb, secondPart);
                UiHelper.put(map, combinedKey, TipGuideStrings.toText(sb));
                UiHelper.put(map, AppUtils.sliceKey(encodedTable(), 120, 10, 2573), extraText);
                // numberKey's raw value is converted with toNumber instead of being read as text,
                // while valueKey's value is turned into a string.
                UiHelper.put(map, numberKey, UiHelper.toNumber(HubHelper.optRaw(item, numberKey)));
                UiHelper.put(map, valueKey, HubHelper.stringOf(HubHelper.optValue(item, valueKey)));
                // dateKey now holds the first formatted string instead of the raw input date; the
                // second format goes under its own key.
                UiHelper.put(map, dateKey, firstFormatted);
                UiHelper.put(map, HubHelper.sliceChars(encodedTable(), 130, 4, 1006), secondFormatted);
                UiHelper.put(map, thirdTextKey, thirdText);
                UiHelper.put(map, secondTextKey, secondText);
                // Rows are appended in array order, starting at index 0.
                HubHelper.addItem(itemsOf(holderOf(this)), map);
            }
        } catch (Exception err) {
            // Any exception thrown while parsing or building rows lands here. The message shown in
            // the fragment's activity is a fixed prefix followed by the exception's description.
            Context context = AppUtils.asContext(UiHelper.getActivity(holderOf(this)));
            StringBuilder sb = new StringBuilder(UiHelper.sliceText(encodedTable(), 134, 13, 2733));
            UiHelper.appendText(sb, AppUtils.describe(err));
            UiHelper.showMessage(context, TipGuideStrings.toText(sb));
        }
        ExamplesFragment fragment;
        // This step runs after both the success path and the catch, so the list view gets a new
        // adapter over the current items and the progress bar is hidden even when parsing failed.
        HubHelper.setAdapter(listViewOf(holderOf(this)),
                new ItemListAdapter(fragment = holderOf(this), itemsOf(fragment)));
        HubHelper.notifyChanged((BaseAdapter) UiHelper.adapterOf(listViewOf(holderOf(this))));
        AppUtils.setVisibility(progressBarOf(holderOf(this)), View.GONE);
    }
}
