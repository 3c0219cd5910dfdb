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
 * Listener that fills the ContentFragment held in state from a feed response and keeps its list,
 * labels and progress bar in step with it.
 */
class FeedPanel implements ActionListener {
    private static final short[] encodedTable = new short[]{(short) 2046, (short) 2035, (short) 1345, (short) 1347, (short) 1352, (short) 1349, (short) 1354, (short) 1349, (short) 1353, (short) 1352, (short) 1395, (short) 1357, (short) 1368, (short) 3318, (short) 3303, (short) 3312, (short) 3316, (short) 3297, (short) 3312, (short) 3313, (short) 3274, (short) 3316, (short) 3297, (short) 1870, (short) 1875, (short) 1881, (short) 1873, (short) 1887, (short) 1870, (short) 1893, (short) 1875, (short) 1886, (short) 2713, (short) 2696, (short) 2700, (short) 2688, (short) 2703, (short) 2738, (short) 2719, (short) 2696, (short) 2718, (short) 814, (short) 831, (short) 827, (short) 823,
            (short) 827, (short) 773, (short) 808, (short) 831, (short) 809, (short) 281, (short) 272, (short) 276, (short) 256, (short) 274, (short) 272, (short) 766, (short) 751, (short) 747, (short) 743, (short) 744, (short) 725, (short) 739, (short) 743, (short) 749, (short) 3290, (short) 3275, (short) 3279, (short) 3267, (short) 3279, (short) 3313, (short) 3271, (short) 3267, (short) 3273, (short) 2983, (short) 3002, (short) 2979, (short) 2976, (short) 1887, (short) 1870, (short) 1866, (short) 1862, (short) 1865, (short) 2288, (short) 2273, (short) 2277, (short) 2281, (short) 2277, (short) 2768, (short) 2780, (short) 2761, (short) 2782, (short) 2773, (short) 2786, (short) 2767, (short) 2776, (short) 2766, (short) 2760,
            (short) 2769, (short) 2761, (short) 939, (short) 935, (short) 946, (short) 933, (short) 942, (short) 921, (short) 930, (short) 935, (short) 946, (short) 931, (short) 777, (short) 796, (short) 791, (short) 797, (short) 784, (short) 791, (short) 798, (short) 2744, (short) 2747, (short) 2727, (short) 2737, (short) 2662, (short) 2680, (short) 2687, (short) 1277, (short) 435, (short) 420, (short) 434, (short) 436, (short) 429, (short) 437, (short) 2969, (short) 2949, (short) 2963, (short) 3082, (short) 3119, (short) 3130, (short) 3119, (short) 991, (short) 980, (short) 980, (short) 963, (short) 2722, (short) 2729, (short) 2741, (short) 2785, (short) 508, (short) 481, (short) 508, (short) 484, (short) 493,
            (short) 2271, (short) 2266, (short) 2255, (short) 2270, (short) 2264, (short) 2260, (short) 2261, (short) 2255, (short) 2270, (short) 2261, (short) 2255, (short) 2241, (short) 2246, (short) 2268, (short) 2267, (short) 2266, (short) 957, (short) 953, (short) 958, (short) 933, (short) 932, (short) 949, (short) 931, (short) 1523, (short) 1108, (short) 1299, (short) 1299, (short) 1299, (short) 1299, (short) 1351, (short) 1319, (short) 1319, (short) 1351, (short) 1294, (short) 1294, (short) 1354, (short) 1314, (short) 1314, (short) 1360, (short) 1287, (short) 1287, (short) 1877, (short) 1799, (short) 1872, (short) 1872, (short) 1821, (short) 1884, (short) 1648, (short) 1648, (short) 2538, (short) 2534, (short) 2547, (short) 2532, (short) 2543, (short) 2520,
            (short) 2547, (short) 2542, (short) 2538, (short) 2530, (short) 2064, (short) 2081, (short) 2098, (short) 2099, (short) 2085, (short) 2144, (short) 2085, (short) 2098, (short) 2098, (short) 2095, (short) 2098, (short) 2170, (short) 2144, (short) 511, (short) 505, (short) 495, (short) 495, (short) 489, (short) 511, (short) 511, (short) 758, (short) 656, (short) 663, (short) 671, (short) 666, (short) 659, (short) 658, (short) 758};
    final ContentFragment state;

    FeedPanel(ContentFragment state) {
        this.state = state;
    }

    /**
     * Stores the task only while the probe is positive; otherwise the fragment keeps its previous
     * task.
     */
    public static void setRefreshTask(Object state, Object task) {
        if (TipGuideStrings.probe() > 0) {
            ((ContentFragment) state).refreshTask = (TimerTask) task;
        }
    }

    /**
     * Like the other accessors, this returns null instead of the field when its probe check fails,
     * so callers pass null on to the view helpers.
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

    @Override
    public void onFailure(String tag, String message) {
        // The progress bar is hidden when a selection happens.
        AppUtils.setVisibility(progressBarOf(stateOf(this)), View.GONE);
    }

    @Override
    public void onResponse(String tag, String payloadText, HashMap<String, Object> headers) {
        // Each key is a slice of the table given as offset, length and a third argument, and the
        // slices follow one another: 0+2=2, 2+11=13, 13+10=23. Changing one length moves every
        // later slice.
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
        String emptyText = AppUtils.emptyText();
        String statusType = emptyText;
        String summary = emptyText;
        String title = emptyText;
        String subtitle = emptyText;
        try {
            // Malformed payload text throws JSONException here and goes to the toast below. The
            // views are still updated after the catch, using the empty defaults.
            JSONObject root = new JSONObject(payloadText);
            // Rows are built only when this field matches; otherwise the list and adapter stay as
            // they were.
            if (AppUtils.equals(HubHelper.getString(root, TipGuideStrings.readKey(encodedTable(), 125, 6, 481)), AppUtils.readKey(encodedTable(), 131, 3, 3008))) {
                JSONArray entries = UiHelper.getArray(root, UiHelper.readKey(encodedTable(), 134, 4, 3150));
                // The list is cleared once, so actions from every entry collect in one list.
                // title, subtitle and statusType end up holding the last entry's values.
                TipGuideStrings.clearList(dataListOf(stateOf(this)));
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
                        // Both formats are built for each action and use the same locale.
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
                        if (!AppUtils.equals(actionStatus, wonStatus)) {
                            allWon = false;
                        }
                        if (AppUtils.equals(actionStatus, lostStatus)) {
                            anyLost = true;
                        }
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
                // The format string comes from slice 142 and its 4 characters. That slice lies
                // between the ones read at 138 and 146.
                summary = AppUtils.format(TipGuideStrings.readKey(encodedTable(), 142, 4, 2695), new Object[]{TipGuideStrings.boxDouble(product)});
                ListView listView = listViewOf(stateOf(this));
                ContentFragment fragment = stateOf(this);
                // A new adapter wraps the same list on every response, and the adapter that was
                // just set is then notified.
                HubHelper.setAdapter(listView, new ItemAdapter4(fragment, dataListOf(fragment)));
                HubHelper.notifyChanged((BaseAdapter) UiHelper.getAdapter(listViewOf(stateOf(this))));
            }
        } catch (JSONException exception) {
            Context host = AppUtils.asContext(AppUtils.hostOf(stateOf(this)));
            // The toast shows a fixed prefix followed by the exception message.
            StringBuilder errorMessage = new StringBuilder(AppUtils.readKey(encodedTable(), 210, 13, 2112));
            UiHelper.append(errorMessage, UiHelper.messageOf(exception));
            UiHelper.showToast(host, TipGuideStrings.toText(errorMessage));
        }
        // This runs on success, on a non-matching response and after a JSON error. In the last two
        // cases the defaults are empty text.
        TipGuideStrings.setText(titleViewOf(stateOf(this)), title);
        TipGuideStrings.setText(summaryViewOf(stateOf(this)), summary);
        TextView statusLabel;
        // The status is normalized and stripped of separators before it is compared, so a value
        // that differs only by separators still matches.
        if (AppUtils.equals(AppUtils.replace(AppUtils.normalize(statusType), separator, emptyText), wonStatus)) {
            // The colors are packed ARGB: -16718218 is 0xFF00E676, -769226 is 0xFFF44336 and
            // -10453621 is 0xFF607D8B.
            TipGuideStrings.setTextColor(statusViewOf(stateOf(this)), -16718218);
            statusLabel = statusViewOf(stateOf(this));
            statusText = AppUtils.readKey(encodedTable(), 223, 7, 428);
        } else if (AppUtils.equals(AppUtils.replace(AppUtils.normalize(statusType), separator, emptyText), lostStatus)) {
            TipGuideStrings.setTextColor(statusViewOf(stateOf(this)), -769226);
            statusLabel = statusViewOf(stateOf(this));
            statusText = UiHelper.readKey(encodedTable(), 230, 8, 726);
        } else {
            TipGuideStrings.setTextColor(statusViewOf(stateOf(this)), -10453621);
            statusLabel = statusViewOf(stateOf(this));
        }
        TipGuideStrings.setText(statusLabel, statusText);
        TipGuideStrings.setText(subtitleViewOf(stateOf(this)), subtitle);
        AppUtils.setVisibility(progressBarOf(stateOf(this)), View.GONE);
        // A new task is stored each time because a java.util.TimerTask can be scheduled only once.
        // It runs once, 700 ms later.
        setRefreshTask(stateOf(this), new RefreshTask(this));
        TipGuideStrings.schedule(timerOf(stateOf(this)), refreshTaskOf(stateOf(this)), 700L);
    }
}
