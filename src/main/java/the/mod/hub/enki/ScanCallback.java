/*
 * Parses a JSON response into one map per nested action and stores the maps in ScanFragment's own
 * row list. It clears that list, refills it and sets a new ItemAdapter2 over it. Each row gets a
 * time string reformatted from the raw date and time fields. Every JSON key and both date patterns
 * are slices of one shared table, read by offset, length and seed. The progress bar is hidden once
 * the response has been handled, whether parsing succeeds or throws JSONException.
 */
package the.mod.hub.enki;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener that fills the ScanFragment's rows from a feed response, the way FeedPanel does for
 * ContentFragment. Every key is read from FeedPanel's table with FeedPanel's slices. ScanFragment
 * has no title, summary or status views, so only the rows and the progress bar are updated.
 */
class ScanCallback implements ActionListener {
    /**
     * The fragment whose rows, list view and progress bar are updated; both callbacks reach it
     * only through stateOf.
     */
    final ScanFragment state;

    ScanCallback(ScanFragment state) {
        this.state = state;
    }

    public static ScanFragment stateOf(Object obj) {
        // Returns null when HubHelper.probe() is negative, and every later call in the callback
        // then receives a null fragment.
        return HubHelper.probe() >= 0 ? ((ScanCallback) obj).state : null;
    }

    public static short[] encodedTable() {
        // Called again for every slice that is read below.
        return FeedPanel.encodedTable();
    }

    @Override
    public void onFailure(String tag, String message) {
        // On failure no rows change and only the progress bar is hidden, so the rows from an
        // earlier response stay on screen.
        AppUtils.setVisibility(ScanFragment.progressBarOf(stateOf(this)), View.GONE);
    }

    @Override
    public void onResponse(String tag, String payloadText, HashMap<String, Object> headers) {
        // Sixteen keys are read before parsing. The first fourteen slices run back to back from
        // entry 0 to entry 109: offset 2 with length 11 covers entries 2 to 12, so the next slice
        // starts at 13.
        String reference = TipGuideStrings.readKey(encodedTable(), 0, 2, 1943);
        String code = HubHelper.readKey(encodedTable(), 2, 11, 1324);
        String kind = AppUtils.readKey(encodedTable(), 13, 10, 3221);
        String quote = AppUtils.readKey(encodedTable(), 23, 9, 1850);
        String change = TipGuideStrings.readKey(encodedTable(), 32, 9, 2797);
        String price = AppUtils.readKey(encodedTable(), 41, 9, 858);
        String time = UiHelper.readKey(encodedTable(), 50, 6, 373);
        String items = TipGuideStrings.readKey(encodedTable(), 56, 9, 650);
        String volume = TipGuideStrings.readKey(encodedTable(), 65, 9, 3246);
        String opener = TipGuideStrings.readKey(encodedTable(), 74, 4, 3027);
        String ageLabel = HubHelper.readKey(encodedTable(), 78, 5, 1835);
        String note = UiHelper.readKey(encodedTable(), 83, 5, 2180);
        String statusKey = AppUtils.readKey(encodedTable(), 88, 12, 2749);
        String dateKey = UiHelper.readKey(encodedTable(), 100, 10, 966);
        String separator = TipGuideStrings.readKey(encodedTable(), 124, 1, 1245);
        String factor = HubHelper.readKey(encodedTable(), 138, 4, 944);
        // This is the fragment's own list, so clearing and refilling it below changes what the
        // fragment holds.
        ArrayList rows = ScanFragment.rowsOf(stateOf(this));
        try {
            JSONObject root = new JSONObject(payloadText);
            // Rows are rebuilt only when the root's string field equals the expected slice.
            // Otherwise the list and the adapter are left as they were, and only the progress bar
            // is hidden.
            if (AppUtils.equals(HubHelper.getString(root, TipGuideStrings.readKey(encodedTable(), 125, 6, 481)), AppUtils.readKey(encodedTable(), 131, 3, 3008))) {
                JSONArray entries = UiHelper.getArray(root, UiHelper.readKey(encodedTable(), 134, 4, 3150));
                // The list is cleared before the loop so that rows from an earlier response are
                // not kept twice.
                TipGuideStrings.clearList(rows);
                for (int index = 0; index < HubHelper.lengthOf(entries); index++) {
                    JSONObject entry = AppUtils.getObject(entries, index);
                    // Each entry holds a nested array, and one row is made per element of it, so
                    // the row count is the sum of all the nested lengths.
                    JSONArray actionArray = UiHelper.getArray(entry, TipGuideStrings.readKey(encodedTable(), 155, 7, 2235));
                    for (int actionIndex = 0; actionIndex < HubHelper.lengthOf(actionArray); actionIndex++) {
                        JSONObject actionBody = AppUtils.getObject(actionArray, actionIndex);
                        String datePart = HubHelper.getString(actionBody, dateKey);
                        String timeText = HubHelper.getString(actionBody, AppUtils.readKey(encodedTable(), 162, 5, 2217));
                        String paddedPart = HubHelper.getString(actionBody, AppUtils.readKey(encodedTable(), 167, 7, 976));
                        // When HubHelper.countOf reports 1 for the part, a one-entry prefix slice
                        // is put in front of it before the timestamp is built.
                        if (HubHelper.countOf(paddedPart) == 1) {
                            StringBuilder prefix = new StringBuilder(UiHelper.readKey(encodedTable(), 174, 1, 1475));
                            UiHelper.append(prefix, paddedPart);
                            paddedPart = TipGuideStrings.toText(prefix);
                        }
                        // The timestamp text is built in order: the date, the separator slice, the
                        // time, another one-entry slice, then the padded part. This order matches
                        // the source pattern.
                        StringBuilder timestampText = new StringBuilder(UiHelper.asString(datePart));
                        UiHelper.append(timestampText, separator);
                        UiHelper.append(timestampText, timeText);
                        UiHelper.append(timestampText, AppUtils.readKey(encodedTable(), 175, 1, 1134));
                        UiHelper.append(timestampText, paddedPart);
                        // Both formats are built anew for each row with the locale from
                        // TipGuideStrings.getLocale().
                        SimpleDateFormat sourceFormat = new SimpleDateFormat(TipGuideStrings.readKey(encodedTable(), 176, 16, 1386), TipGuideStrings.getLocale());
                        SimpleDateFormat targetFormat = new SimpleDateFormat(HubHelper.readKey(encodedTable(), 192, 6, 1853), TipGuideStrings.getLocale());
                        try {
                            // The text is parsed with the source pattern and written out with the
                            // target pattern. Any exception, a ParseException included, sets a
                            // fixed fallback slice as the time text instead of ending the loop.
                            timeText = AppUtils.formatDate(targetFormat, UiHelper.parseDate(sourceFormat, TipGuideStrings.toText(timestampText)));
                        } catch (Exception timeError) {
                            timeText = TipGuideStrings.readKey(encodedTable(), 198, 2, 1629);
                        }
                        // A fresh map is made per row, so rows share no entries.
                        HashMap row = new HashMap();
                        // The reformatted time goes under its own key and the raw date stays under
                        // dateKey. The other fields are copied under the same key names they had
                        // in the JSON.
                        UiHelper.put(row, TipGuideStrings.readKey(encodedTable(), 200, 10, 2439), timeText);
                        UiHelper.put(row, dateKey, datePart);
                        UiHelper.put(row, note, HubHelper.getString(actionBody, note));
                        UiHelper.put(row, ageLabel, HubHelper.getString(actionBody, ageLabel));
                        UiHelper.put(row, opener, HubHelper.getString(actionBody, opener));
                        UiHelper.put(row, factor, HubHelper.getString(actionBody, factor));
                        UiHelper.put(row, volume, HubHelper.getString(actionBody, volume));
                        UiHelper.put(row, items, HubHelper.getString(actionBody, items));
                        UiHelper.put(row, time, HubHelper.getString(actionBody, time));
                        UiHelper.put(row, price, HubHelper.getString(actionBody, price));
                        UiHelper.put(row, change, HubHelper.getString(actionBody, change));
                        UiHelper.put(row, statusKey, HubHelper.getString(actionBody, statusKey));
                        UiHelper.put(row, quote, HubHelper.getString(actionBody, quote));
                        UiHelper.put(row, kind, HubHelper.getString(actionBody, kind));
                        UiHelper.put(row, code, HubHelper.getString(actionBody, code));
                        UiHelper.put(row, reference, HubHelper.getString(actionBody, reference));
                        HubHelper.addItem(rows, row);
                    }
                }
                // A new ItemAdapter2 is set on every accepted response, built over the same rows
                // list.
                ListView listView = ScanFragment.listViewOf(stateOf(this));
                listView.setAdapter(new ItemAdapter2(stateOf(this), rows));
                // Notifies the adapter that was just set so that the list redraws.
                HubHelper.notifyChanged((BaseAdapter) UiHelper.getAdapter(listView));
            }
        } catch (JSONException exception) {
            // A JSONException drops all remaining entries. The rows already cleared and partly
            // refilled stay that way, and no new adapter is set.
            Context host = stateOf(this).getActivity();
            StringBuilder errorMessage = new StringBuilder(AppUtils.readKey(encodedTable(), 210, 13, 2112));
            // A null exception message is appended as the text "null".
            UiHelper.append(errorMessage, UiHelper.messageOf(exception));
            UiHelper.showToast(host, TipGuideStrings.toText(errorMessage));
        }
        // Runs after both the success path and the JSONException path, so the bar is hidden once
        // the response is handled.
        AppUtils.setVisibility(ScanFragment.progressBarOf(stateOf(this)), View.GONE);
    }
}
