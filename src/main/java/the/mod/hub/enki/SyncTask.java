/*
 * Processes a response holding dated entries, rebuilds the ScanFragment's shared list from it,
 * then sends a further request. onResponse parses a JSON array, refills the fragment's items with
 * one map per entry, and marks the entry whose date text equals today's formatted date as
 * selected. It then binds a new ItemAdapter over that list. After success or failure of parsing,
 * it hides the progress bar, schedules a HomeRefreshTask on the fragment's timer, rebuilds the
 * extras map, and sends it with tipsRequest, with tipsListener receiving the reply. All fragment
 * state is read and written through the static accessors below.
 */
package the.mod.hub.enki;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

class SyncTask implements ActionListener {

    /**
     * The fragment that every accessor reads or writes; it is fixed at construction.
     */
    final ScanFragment state;

    SyncTask(ScanFragment state) {
        this.state = state;
    }

    /**
     * onResponse reads this as slices given by offset, length and key; each slice starts where the
     * previous one ends, from 0 up to 179, so adding or removing entries shifts every later slice.
     */
    private static final short[] encodedChars = {1621, 1648, 1637, 1648, 3006, 3006, 3006, 3006, 3050, 2954, 2954, 3050, 2979,
            2979, 2049, 2049, 2049, 2049, 2156, 2088, 2144, 2156, 2101, 2101, 2101, 2101, 1400, 1400, 1400, 1400, 882,
            887, 866, 883, 1282, 1297, 1287, 1327, 1300, 1297, 1284, 1301, 436, 438, 417, 432, 432, 445, 411, 416, 421,
            432, 417, 821, 816, 808, 1193, 1188, 1191, 1184, 1193, 1548, 1559, 1564, 1561, 1537, 548, 531, 531, 526,
            531, 577, 529, 512, 531, 530, 520, 527, 518, 732, 729, 718, 704, 709, 735, 708, 755, 712, 717, 728, 713,
            2166, 2155, 2173, 2172, 2155, 2118, 2171, 2144, 1374, 1362, 1351, 1360, 1371, 1388, 1367, 1362, 1351, 1366,
            1351, 1349, 1362, 1359, 1353, 1352, 1350, 1365, 1348, 1359, 1358, 1361, 1346, 1368, 1354, 1350, 1363, 1348,
            1359, 1312, 1319, 1330, 1313, 1319, 1292, 1343, 1338, 1342, 1338, 1319, 3073, 2157, 2162, 2158, 2153, 871,
            891, 891, 895, 892, 821, 800, 800, 874, 865, 868, 870, 801, 891, 870, 895, 892, 800, 888, 874, 877, 878,
            895, 870, 800, 846, 895, 870, 892, 889, 830, 801, 895, 871, 895};

    // Static accessors, each gated by a helper's guard value.
    public static void setSelectedIndex(Object instance, double value) {
        // Writes only when TipGuideStrings.guard() is positive; otherwise the call does nothing
        // and the previous index stays.
        if (TipGuideStrings.guard() > 0) {
            ((ScanFragment) instance).selectedIndex = value;
        }
    }

    public static HashMap getExtras(Object instance) {
        return AppUtils.guard() > 0 ? ((ScanFragment) instance).extras : null;
    }

    public static RequestState getRequestState(Object instance) {
        return TipGuideStrings.guard() > 0 ? ((ScanFragment) instance).tipsRequest : null;
    }

    public static TimerTask getRefreshTask(Object instance) {
        return TipGuideStrings.guard() > 0 ? ((ScanFragment) instance).refreshTask : null;
    }

    public static void setExtras(Object instance, Object extras) {
        // As with the other setters, a failing guard leaves the old extras map in place.
        if (HubHelper.guard() > 0) {
            ((ScanFragment) instance).extras = (HashMap) extras;
        }
    }

    public static short[] getEncodedChars() {
        return TipGuideStrings.guard() >= 0 ? encodedChars : null;
    }

    public static Timer getTimer(Object instance) {
        return TipGuideStrings.guard() >= 0 ? ((ScanFragment) instance).timer : null;
    }

    public static RecyclerView getRecyclerView(Object instance) {
        return AppUtils.guard() > 0 ? ((ScanFragment) instance).recyclerView : null;
    }

    /**
     * Unlike the other getters here, this returns the bar only when UiHelper.guard() is negative,
     * and null otherwise.
     */
    public static ProgressBar getProgressBar(Object instance) {
        return UiHelper.guard() < 0 ? ((ScanFragment) instance).progressBar : null;
    }

    public static ArrayList getItems(Object instance) {
        return AppUtils.guard() >= 0 ? ((ScanFragment) instance).items : null;
    }

    /**
     * Same negative-guard condition as getProgressBar; otherwise 0.0 is returned, which would make
     * the -1 check below pass.
     */
    public static double getSelectedIndex(Object instance) {
        return UiHelper.guard() < 0 ? ((ScanFragment) instance).selectedIndex : 0.0;
    }

    public static ActionListener getListener(Object instance) {
        return HubHelper.guard() >= 0 ? ((ScanFragment) instance).tipsListener : null;
    }

    public static void setRefreshTask(Object instance, Object task) {
        if (TipGuideStrings.guard() > 0) {
            ((ScanFragment) instance).refreshTask = (TimerTask) task;
        }
    }

    public static String getLabel(Object instance) {
        return HubHelper.guard() > 0 ? ((ScanFragment) instance).label : null;
    }

    public static void setLabel(Object instance, Object label) {
        if (HubHelper.guard() >= 0) {
            ((ScanFragment) instance).label = (String) label;
        }
    }

    /**
     * Entry point for every accessor call in this class: each fragment access goes through
     * getState(this) first.
     */
    public static ScanFragment getState(Object instance) {
        return AppUtils.guard() > 0 ? ((SyncTask) instance).state : null;
    }

    @Override
    public void onFailure(String tag, String message) {
        // The progress bar is hidden without any other change.
        AppUtils.setVisibility(getProgressBar(getState(this)), View.GONE);
    }

    @Override
    public void onResponse(String tag, String data, HashMap<String, Object> headers) {
        try {
            // If parsing fails here, the catch runs before the clear, so the previous rows stay. A
            // failure inside the loop leaves the list partly filled, and the catch binds it afresh.
            JSONArray source = UiHelper.optArray(new JSONObject(data), HubHelper.decode(getEncodedChars(), 0, 4, 1553));
            TipGuideStrings.clear(getItems(getState(this)));
            SimpleDateFormat parseFormat = new SimpleDateFormat(HubHelper.decode(getEncodedChars(), 4, 10, 3015), TipGuideStrings.getLocale());
            SimpleDateFormat displayFormat = new SimpleDateFormat(TipGuideStrings.decode(getEncodedChars(), 14, 12, 2124), TipGuideStrings.getLocale());
            SimpleDateFormat secondaryFormat = new SimpleDateFormat(HubHelper.decode(getEncodedChars(), 26, 4, 1341), TipGuideStrings.getLocale());
            // The date is formatted with the same pattern used to parse entries, so a match in the
            // loop means the raw entry text equals this string exactly.
            String today = AppUtils.formatDate(parseFormat, new Date());
            // Reset to -1 before the loop so the index becomes non-negative only if some entry
            // matches today; if several match, the last one sets both index and label.
            setSelectedIndex(getState(this), -1);
            for (int i = 0; i < HubHelper.arrayLength(source); i++) {
                String dateText = HubHelper.getString(AppUtils.getJsonObject(source, i), HubHelper.decode(getEncodedChars(), 30, 4, 790));
                Date date = UiHelper.parseDate(parseFormat, dateText);
                String displayText = AppUtils.formatDate(displayFormat, date);
                String secondaryText = AppUtils.formatDate(secondaryFormat, date);
                HashMap<String, Object> row = new HashMap<>();
                UiHelper.putValue(row, HubHelper.decode(getEncodedChars(), 34, 8, 1392), dateText);
                UiHelper.putValue(row, UiHelper.decodeAt(getEncodedChars(), 42, 11, 452), displayText);
                UiHelper.putValue(row, AppUtils.decode(getEncodedChars(), 53, 3, 849), secondaryText);
                // For example, if today's text equals entry 2's date text, row 2 gets the fixed
                // decoded value under this key, and index 2 and that date become the selection and
                // label. Every other row gets its own display text under the same key.
                if (AppUtils.isEqual(dateText, today)) {
                    UiHelper.putValue(row, AppUtils.decode(getEncodedChars(), 56, 5, 1221), UiHelper.decodeAt(getEncodedChars(), 61, 5, 1624));
                    setSelectedIndex(getState(this), i);
                    setLabel(getState(this), dateText);
                } else {
                    UiHelper.putValue(row, AppUtils.decode(getEncodedChars(), 56, 5, 1221), displayText);
                }
                // Rows are appended in array order, so the row index equals the JSON index i
                // recorded as the selected index.
                HubHelper.addItem(getItems(getState(this)), row);
            }
            // A new adapter over the same list is set instead of notifying an existing one.
            HubHelper.setAdapter(getRecyclerView(getState(this)), new ItemAdapter(getState(this), getItems(getState(this))));
            if (getSelectedIndex(getState(this)) != -1) {
                // The double index is cast to int only after the -1 check; for example, 4.0
                // scrolls to position 4.
                UiHelper.scrollToPosition(HubHelper.getLayoutManager(getRecyclerView(getState(this))), (int) getSelectedIndex(getState(this)));
            }
        } catch (Exception e) {
            // Rebinds with whatever the list holds at the point of failure, then shows a message;
            // the method then continues below.
            HubHelper.setAdapter(getRecyclerView(getState(this)), new ItemAdapter(getState(this), getItems(getState(this))));
            UiHelper.showToast(UiHelper.getContext(getState(this)), AppUtils.decode(getEncodedChars(), 66, 13, 609));
        }
        // The catch does not return, so these steps run after both successful and failed parsing.
        AppUtils.setVisibility(getProgressBar(getState(this)), View.GONE);
        // The new task is stored on the fragment first and then read back through getRefreshTask,
        // so the scheduled task is the one the fragment holds.
        setRefreshTask(getState(this), new HomeRefreshTask(this));
        TipGuideStrings.schedule(getTimer(getState(this)), getRefreshTask(getState(this)), 300L);
        // Extras are replaced by a new map rather than cleared, so the map from the previous
        // request is not changed here.
        setExtras(getState(this), new HashMap<>());
        HashMap<String, Object> extras = getExtras(getState(this));
        // Holds the date from the last matching entry, or the value from before this response if
        // no entry matched or parsing failed.
        String label = getLabel(getState(this));
        UiHelper.putValue(extras, TipGuideStrings.decode(getEncodedChars(), 79, 12, 684), label);
        UiHelper.putValue(getExtras(getState(this)), HubHelper.decode(getEncodedChars(), 91, 8, 2073), AppUtils.decode(getEncodedChars(), 99, 10, 1331));
        UiHelper.putValue(getExtras(getState(this)), TipGuideStrings.decode(getEncodedChars(), 109, 6, 1318), TipGuideStrings.decode(getEncodedChars(), 115, 13, 1287));
        UiHelper.putValue(getExtras(getState(this)), UiHelper.decodeAt(getEncodedChars(), 128, 11, 1363), AppUtils.decode(getEncodedChars(), 139, 1, 3121));
        // The extras must be attached to tipsRequest before fetchWith uses that request state, so
        // this order has to stay.
        UiHelper.setValues(getRequestState(getState(this)), getExtras(getState(this)), 0);
        // The reply goes to the fragment's tipsListener, not to this task.
        AppUtils.fetchWith(getRequestState(getState(this)), TipGuideStrings.decode(getEncodedChars(), 140, 4, 2109), UiHelper.decodeAt(getEncodedChars(), 144, 35, 783), AppUtils.defaultKey(), getListener(getState(this)));
    }
}
