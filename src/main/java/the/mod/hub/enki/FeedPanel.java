/*
 * Handles the result of a feed request for a ContentFragment. On a successful response it parses a
 * JSON payload into one row map per action, fills the fragment's shared pending list, multiplies
 * the rows' factor values into a summary and shows the rows in the fragment's list view through
 * ItemAdapter4. It then sets the title, summary, subtitle and a colored status label from the last
 * entry and the combined status of that entry's actions. Finally it hides the progress bar and
 * schedules a new RefreshTask on the fragment's timer. The static accessors read or write fields
 * of the fragment, each giving null, or skipping the write, when its helper probe check fails.
 */
package the.mod.hub.enki;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the ActionListener for one fragment and works only through that fragment's fields, so a
 * panel holds no row or view state of its own.
 */
class FeedPanel implements ActionListener {
    /**
     * Every JSON key and display string in onResponse is read from this table as a slice given by
     * a start index and a count, together with a key value passed to readKey.
     */
    private static final short[] encodedTable = new short[]{2046, 2035, 1345, 1347, 1352, 1349, 1354, 1349, 1353, 1352, 1395, 1357, 1368, 3318, 3303, 3312, 3316, 3297, 3312, 3313, 3274, 3316, 3297, 1870, 1875, 1881, 1873, 1887, 1870, 1893, 1875, 1886, 2713, 2696, 2700, 2688, 2703, 2738, 2719, 2696, 2718, 814, 831, 827, 823,
            827, 773, 808, 831, 809, 281, 272, 276, 256, 274, 272, 766, 751, 747, 743, 744, 725, 739, 743, 749, 3290, 3275, 3279, 3267, 3279, 3313, 3271, 3267, 3273, 2983, 3002, 2979, 2976, 1887, 1870, 1866, 1862, 1865, 2288, 2273, 2277, 2281, 2277, 2768, 2780, 2761, 2782, 2773, 2786, 2767, 2776, 2766, 2760,
            2769, 2761, 939, 935, 946, 933, 942, 921, 930, 935, 946, 931, 777, 796, 791, 797, 784, 791, 798, 2744, 2747, 2727, 2737, 2662, 2680, 2687, 1277, 435, 420, 434, 436, 429, 437, 2969, 2949, 2963, 3082, 3119, 3130, 3119, 991, 980, 980, 963, 2722, 2729, 2741, 2785, 508, 481, 508, 484, 493,
            2271, 2266, 2255, 2270, 2264, 2260, 2261, 2255, 2270, 2261, 2255, 2241, 2246, 2268, 2267, 2266, 957, 953, 958, 933, 932, 949, 931, 1523, 1108, 1299, 1299, 1299, 1299, 1351, 1319, 1319, 1351, 1294, 1294, 1354, 1314, 1314, 1360, 1287, 1287, 1877, 1799, 1872, 1872, 1821, 1884, 1648, 1648, 2538, 2534, 2547, 2532, 2543, 2520,
            2547, 2542, 2538, 2530, 2064, 2081, 2098, 2099, 2085, 2144, 2085, 2098, 2098, 2095, 2098, 2170, 2144, 511, 505, 495, 495, 489, 511, 511, 758, 656, 663, 671, 666, 659, 658, 758};
    /**
     * The fragment whose views, timer and pending list this panel updates; it is set once in the
     * constructor.
     */
    final ContentFragment state;

    FeedPanel(ContentFragment state) {
        this.state = state;
    }

    /**
     * The write happens only when the probe result is above zero; otherwise the fragment keeps its
     * previous task.
     */
    public static void setRefreshTask(Object state, Object task) {
        if (TipGuideStrings.probe() > 0) {
            ((ContentFragment) state).refreshTask = (TimerTask) task;
        }
    }

    /**
     * Each accessor below casts its argument, so passing an object of the wrong type fails with a
     * ClassCastException whenever the probe check passes.
     */
    public static ProgressBar progressBarOf(Object state) {
        return HubHelper.probe() >= 0 ? ((ContentFragment) state).progressBar : null;
    }

    public static TextView summaryViewOf(Object state) {
        return HubHelper.probe() >= 0 ? ((ContentFragment) state).summaryText : null;
    }

    public static ArrayList dataListOf(Object state) {
        return TipGuideStrings.probe() >= 0 ? ((ContentFragment) state).pendingItems : null;
    }

    public static Timer timerOf(Object state) {
        return TipGuideStrings.probe() > 0 ? ((ContentFragment) state).timer : null;
    }

    /**
     * Every readKey call in onResponse goes through this accessor rather than the field, so it
     * depends on this probe check to get the table.
     */
    public static short[] encodedTable() {
        return UiHelper.probe() <= 0 ? encodedTable : null;
    }

    public static ListView listViewOf(Object state) {
        return HubHelper.probe() > 0 ? ((ContentFragment) state).listView : null;
    }

    public static TextView subtitleViewOf(Object state) {
        return AppUtils.probe() > 0 ? ((ContentFragment) state).subtitle : null;
    }

    public static TextView statusViewOf(Object state) {
        return HubHelper.probe() >= 0 ? ((ContentFragment) state).statusText : null;
    }

    public static ContentFragment stateOf(Object obj) {
        return HubHelper.probe() >= 0 ? ((FeedPanel) obj).state : null;
    }

    public static TimerTask refreshTaskOf(Object state) {
        return HubHelper.probe() > 0 ? ((ContentFragment) state).refreshTask : null;
    }

    public static TextView titleViewOf(Object state) {
        return AppUtils.probe() >= 0 ? ((ContentFragment) state).titleText : null;
    }

    /**
     * Unlike onResponse, this path leaves the labels and list unchanged and schedules no new
     * refresh task.
     */
    @Override
    public void onFailure(String tag, String message) {
        // The progress bar is hidden when a selection happens.
        AppUtils.setVisibility(progressBarOf(stateOf(this)), View.GONE);
    }

    @Override
    public void onResponse(String tag, String payloadText, HashMap<String, Object> headers) {
        // The keys are read up front because each one is used both to read an action's JSON value
        // and as the key of the row map that the adapter receives.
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
        String statusText = TipGuideStrings.readKey(encodedTable(), 110, 7, 857);
        String lostStatus = TipGuideStrings.readKey(encodedTable(), 117, 4, 2804);
        String wonStatus = HubHelper.readKey(encodedTable(), 121, 3, 2609);
        String separator = TipGuideStrings.readKey(encodedTable(), 124, 1, 1245);
        // Title, subtitle, summary and statusType start empty, so when the payload check fails or
        // parsing throws, the labels below are set from these defaults.
        String emptyText = AppUtils.emptyText();
        String statusType = emptyText;
        String summary = emptyText;
        String title = emptyText;
        String subtitle = emptyText;
        try {
            // A malformed payload throws JSONException here and goes straight to the toast
            // handler.
            JSONObject root = new JSONObject(payloadText);
            // Rows are rebuilt only when a field of the root object equals the expected marker
            // string; otherwise the pending list and adapter stay as they were.
            if (AppUtils.equals(HubHelper.getString(root, TipGuideStrings.readKey(encodedTable(), 125, 6, 481)), AppUtils.readKey(encodedTable(), 131, 3, 3008))) {
                JSONArray entries = UiHelper.getArray(root, UiHelper.readKey(encodedTable(), 134, 4, 3150));
                // The list is cleared once, so actions from every entry collect in one list.
                // title, subtitle and statusType end up holding the last entry's values.
                TipGuideStrings.clearList(dataListOf(stateOf(this)));
                // This key is read outside the loops because both the row building and the product
                // pass below need it.
                String factor = HubHelper.readKey(encodedTable(), 138, 4, 944);
                for (int index = 0; index < HubHelper.lengthOf(entries); index++) {
                    JSONObject entry = AppUtils.getObject(entries, index);
                    title = HubHelper.getString(entry, AppUtils.readKey(encodedTable(), 146, 5, 392));
                    subtitle = HubHelper.getString(entry, UiHelper.readKey(encodedTable(), 151, 4, 2235));
                    JSONArray actionArray = UiHelper.getArray(entry, TipGuideStrings.readKey(encodedTable(), 155, 7, 2235));
                    // A status of lostStatus on any action wins, then "every action is wonStatus",
                    // then statusText. An entry with no actions therefore counts as wonStatus.
                    boolean anyLost = false;
                    boolean allWon = true;
                    for (int actionRawIndex = 0; actionRawIndex < HubHelper.lengthOf(actionArray); actionRawIndex++) {
                        JSONObject actionBody = AppUtils.getObject(actionArray, actionRawIndex);
                        String datePart = HubHelper.getString(actionBody, dateKey);
                        String timeText = HubHelper.getString(actionBody, AppUtils.readKey(encodedTable(), 162, 5, 2217));
                        String paddedPart = HubHelper.getString(actionBody, AppUtils.readKey(encodedTable(), 167, 7, 976));
                        // Single-character values get a leading prefix before being parsed
                        if (HubHelper.countOf(paddedPart) == 1) {
                            // For example, a one-character value is prefixed with a single
                            // character from the table, giving a two-character value before it
                            // joins the timestamp.
                            StringBuilder prefix = new StringBuilder(UiHelper.readKey(encodedTable(), 174, 1, 1475));
                            UiHelper.append(prefix, paddedPart);
                            paddedPart = TipGuideStrings.toText(prefix);
                        }
                        // Timestamp layout: the raw date, separator, time text, one
                        // character from the table, the padded value. It must match sourceFormat
                        // or the fallback is used.
                        StringBuilder timestampText = new StringBuilder(UiHelper.asString(datePart));
                        UiHelper.append(timestampText, separator);
                        UiHelper.append(timestampText, timeText);
                        UiHelper.append(timestampText, AppUtils.readKey(encodedTable(), 175, 1, 1134));
                        UiHelper.append(timestampText, paddedPart);
                        String timestamp = TipGuideStrings.toText(timestampText);
                        // Both formats are rebuilt for each action, and both use the locale
                        // returned by TipGuideStrings.getLocale().
                        SimpleDateFormat sourceFormat = new SimpleDateFormat(TipGuideStrings.readKey(encodedTable(), 176, 16, 1386), TipGuideStrings.getLocale());
                        SimpleDateFormat targetFormat = new SimpleDateFormat(HubHelper.readKey(encodedTable(), 192, 6, 1853), TipGuideStrings.getLocale());
                        try {
                            // timeText is reused and now holds the reformatted time. Any parse
                            // failure, not only ParseException, replaces it with the fallback
                            // text.
                            timeText = AppUtils.formatDate(targetFormat, UiHelper.parseDate(sourceFormat, timestamp));
                        } catch (Exception timeError) {
                            timeText = TipGuideStrings.readKey(encodedTable(), 198, 2, 1629);
                        }
                        // The action's status value drives the flags and is stored under statusKey.
                        String actionStatus = HubHelper.getString(actionBody, statusKey);
                        // For example, actions with statuses wonStatus and lostStatus set both
                        // flags to false and true, so the entry gets lostStatus. Statuses
                        // wonStatus and any other value give statusText.
                        if (!AppUtils.equals(actionStatus, wonStatus)) {
                            allWon = false;
                        }
                        if (AppUtils.equals(actionStatus, lostStatus)) {
                            anyLost = true;
                        }
                        // A raw HashMap is used, and one is added to the shared list for each
                        // action, so the list length equals the total number of actions over all
                        // entries.
                        HashMap row = new HashMap();
                        // The formatted time goes under its own key, and the raw date stays under
                        // dateKey.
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
                        UiHelper.put(row, statusKey, actionStatus);
                        UiHelper.put(row, quote, HubHelper.getString(actionBody, quote));
                        UiHelper.put(row, kind, HubHelper.getString(actionBody, kind));
                        UiHelper.put(row, code, HubHelper.getString(actionBody, code));
                        UiHelper.put(row, reference, HubHelper.getString(actionBody, reference));
                        HubHelper.addItem(dataListOf(stateOf(this)), row);
                    }
                    if (anyLost) {
                        statusType = lostStatus;
                    } else if (allWon) {
                        statusType = wonStatus;
                    } else {
                        statusType = statusText;
                    }
                }
                // Multiplies the numeric values of all rows; rows that cannot be parsed are skipped
                double product = 1.0d;
                Iterator iterator = HubHelper.iteratorOf(dataListOf(stateOf(this)));
                while (TipGuideStrings.hasNext(iterator)) {
                    HashMap row = (HashMap) TipGuideStrings.next(iterator);
                    try {
                        product *= TipGuideStrings.parseDouble(AppUtils.asText(AppUtils.get(row, factor)));
                    } catch (Exception ignored) {
                    }
                }
                // The formatted product becomes the summary text, so summary stays empty on every
                // path that skips this line.
                summary = AppUtils.format(TipGuideStrings.readKey(encodedTable(), 142, 4, 2695), new Object[]{TipGuideStrings.boxDouble(product)});
                ListView listView = listViewOf(stateOf(this));
                ContentFragment fragment = stateOf(this);
                // A new adapter is attached on every successful response, built over the same
                // pending list instance the fragment holds.
                HubHelper.setAdapter(listView, new ItemAdapter4(fragment, dataListOf(fragment)));
                HubHelper.notifyChanged((BaseAdapter) UiHelper.getAdapter(listViewOf(stateOf(this))));
            }
        } catch (JSONException exception) {
            // The toast text is a prefix from the table followed by the exception message. Title,
            // subtitle and statusType may already hold values from entries parsed before the
            // failure, while summary stays empty.
            Context host = AppUtils.asContext(AppUtils.hostOf(stateOf(this)));
            StringBuilder errorMessage = new StringBuilder(AppUtils.readKey(encodedTable(), 210, 13, 2112));
            UiHelper.append(errorMessage, UiHelper.messageOf(exception));
            UiHelper.showToast(host, TipGuideStrings.toText(errorMessage));
        }
        // These updates run after both the success path and the JSONException path.
        TipGuideStrings.setText(titleViewOf(stateOf(this)), title);
        TipGuideStrings.setText(summaryViewOf(stateOf(this)), summary);
        TextView statusLabel;
        // statusType is normalized and has the separator removed before the comparison, so a value
        // that differs from wonStatus only by the separator still matches.
        if (AppUtils.equals(AppUtils.replace(AppUtils.normalize(statusType), separator, emptyText), wonStatus)) {
            // Each branch sets an ARGB int color on the status view, and the first two also
            // replace statusText with their own display string.
            TipGuideStrings.setTextColor(statusViewOf(stateOf(this)), -16718218);
            statusLabel = statusViewOf(stateOf(this));
            statusText = AppUtils.readKey(encodedTable(), 223, 7, 428);
        } else if (AppUtils.equals(AppUtils.replace(AppUtils.normalize(statusType), separator, emptyText), lostStatus)) {
            TipGuideStrings.setTextColor(statusViewOf(stateOf(this)), -769226);
            statusLabel = statusViewOf(stateOf(this));
            statusText = UiHelper.readKey(encodedTable(), 230, 8, 726);
        } else {
            // This branch covers statusText and the empty default, and it keeps the statusText
            // read from the table.
            TipGuideStrings.setTextColor(statusViewOf(stateOf(this)), -10453621);
            statusLabel = statusViewOf(stateOf(this));
        }
        TipGuideStrings.setText(statusLabel, statusText);
        TipGuideStrings.setText(subtitleViewOf(stateOf(this)), subtitle);
        // The progress bar is hidden once the labels are filled, whether or not parsing succeeded.
        AppUtils.setVisibility(progressBarOf(stateOf(this)), View.GONE);
        // A fresh RefreshTask is created for each response because a TimerTask instance can be
        // scheduled only once. The stored task is then read back for scheduling, with 700 passed
        // as the delay.
        setRefreshTask(stateOf(this), new RefreshTask(this));
        TipGuideStrings.schedule(timerOf(stateOf(this)), refreshTaskOf(stateOf(this)), 700L);
    }
}
