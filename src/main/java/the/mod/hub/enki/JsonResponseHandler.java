/*
 * Fills an ItemListFragment2 list from a JSON response. The body is parsed as an object and an
 * array is read from it under a decoded key. Each array element becomes a map of its fields as
 * strings, plus two entries derived from one date field. The fragment's items list is cleared and
 * refilled, then a new ItemAdapter3 is attached and the progress bar is hidden.
 */
package the.mod.hub.enki;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

class JsonResponseHandler implements ActionListener {
    final ItemListFragment2 fragment;

    JsonResponseHandler(ItemListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String tag, String data, HashMap<String, Object> headers) {
        try {
            JSONArray array = UiHelper.getJsonArray(
                    new JSONObject(data),
                    TipGuideStrings.decode(getEncodedValues(), 0, 4, 910)
            );
            // The list is cleared before the elements are read, so an exception later in the loop
            // leaves it holding only the elements added so far.
            TipGuideStrings.clearList(getItems(getFragment(this)));
            // Three formatters share one locale: one reads the source date, and the other two
            // write its date part and its time part.
            SimpleDateFormat inputFormat = new SimpleDateFormat(
                    HubHelper.decode(getEncodedValues(), 4, 19, 1268),
                    TipGuideStrings.locale()
            );
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    UiHelper.decode(getEncodedValues(), 23, 12, 2259),
                    TipGuideStrings.locale()
            );
            SimpleDateFormat timeFormat = new SimpleDateFormat(
                    AppUtils.decode(getEncodedValues(), 35, 7, 1947),
                    TipGuideStrings.locale()
            );

            for (int i = 0; i < HubHelper.length(array); i++) {
                JSONObject object = AppUtils.getJsonObject(array, i);

                HashMap<String, String> item = new HashMap<>();

                Iterator<String> keys = HubHelper.keys(object);
                while (TipGuideStrings.hasNext(keys)) {
                    String key = (String) TipGuideStrings.next(keys);
                    // Every key is copied, so the two entries added after parsing replace a copied
                    // value whenever their decoded keys match one.
                    UiHelper.put(item, key, HubHelper.getJsonString(object, key));
                }

                // The same parsed Date feeds both formatted entries below.
                Date parsedDate = UiHelper.parse(
                        inputFormat,
                        HubHelper.getJsonString(object, TipGuideStrings.decode(getEncodedValues(), 42, 10, 2938))
                );


                UiHelper.put(
                        item,
                        UiHelper.decode(getEncodedValues(), 52, 4, 2776),
                        AppUtils.format(dateFormat, parsedDate)
                );
                UiHelper.put(
                        item,
                        AppUtils.decode(getEncodedValues(), 56, 4, 2778),
                        AppUtils.format(timeFormat, parsedDate)
                );

                HubHelper.add(getItems(getFragment(this)), item);
            }

            // A new adapter is built on every response, and notifyDataSetChanged then runs on that
            // same adapter.
            HubHelper.setAdapter(getListView(getFragment(this)), new ItemAdapter3(getFragment(this), getItems(getFragment(this))));
            HubHelper.notifyDataSetChanged((BaseAdapter) UiHelper.getAdapter(getListView(getFragment(this))));
            AppUtils.setVisibility(getProgressBar(getFragment(this)), View.GONE);
        } catch (Exception ex) {
            // Any exception from JSON access, date parsing or the helpers ends up here. Only a
            // message is shown, so the progress bar stays visible.
            UiHelper.showMessage(AppUtils.getApplicationContext(UiHelper.getContext(getFragment(this))), UiHelper.decode(getEncodedValues(), 60, 13, 1447)
            );
        }
    }

    /**
     * Failures are ignored; the list, the adapter and the progress bar keep their current state.
     */
    @Override
    public void onFailure(String tag, String message) {
    }

    public static ProgressBar getProgressBar(Object object) {
        return UiHelper.check() <= 0 ? ((ItemListFragment2) object).progressBar : null;
    }

    public static ItemListFragment2 getFragment(Object object) {
        return UiHelper.check() <= 0 ? ((JsonResponseHandler) object).fragment : null;
    }

    public static ArrayList getItems(Object object) {
        return UiHelper.check() <= 0 ? ((ItemListFragment2) object).items : null;
    }

    public static short[] getEncodedValues() {
        return TipGuideStrings.check() > 0 ? ENCODED_VALUES : null;
    }

    public static ListView getListView(Object object) {
        return UiHelper.check() <= 0 ? ((ItemListFragment2) object).listView : null;
    }

    /**
     * 73 entries, read in the contiguous ranges 0-3, 4-22, 23-34, 35-41, 42-51, 52-55, 56-59 and
     * 60-72 by the decode calls above. Resizing one range shifts every later offset.
     */
    private static final short[] ENCODED_VALUES = {
            970,1007,1018,1007,1165,1165,1165,1165,1241,1209,1209,1241,1168,1168,1236,1212,1212,1230,1177,1177,1230,1159,1159,2206,2206,2206,2206,2291,2231,2303,2291,2218,2218,2218,2218,2035,2035,1953,2038,2038,1979,2042,2841,2824,2847,2843,2830,2847,2846,2853,2843,2830,2748,2745,2732,2749,2734,2739,2743,2751,1527,1478,1493,1492,1486,1481,1472,1415,1474,1493,1493,1480,1493
    };
}
