/*
 * A fragment that shows a progress bar and a list, and starts a request for its data when its view
 * is created. onCreateView inflates the layout. bindViews then finds the two views and creates the
 * RequestState and the JsonResponseHandler, and loadDataIfNeeded may call loadData. loadData fills
 * params, hands them to the controller and starts the request with the listener. The order
 * matters: loadData reads controller and listener, which are null until bindViews has run.
 */
package the.mod.hub.enki;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemListFragment2 extends Fragment {

    // Encoded string table, sliced and decoded at runtime
    private static final short[] encodedKeys = {
        2416, 2418, 2405, 2424, 2430, 2431, 2361, 2363, 
        2346, 2337, 2352, 2353, 2346, 2359, 2360, 2359, 
        2365, 2367, 2346, 2359, 2353, 2352, 2349, 1048, 
        1031, 1051, 1052, 1277, 1249, 1249, 1253, 1254, 
        1199, 1210, 1210, 1264, 1275, 1278, 1276, 1211, 
        1249, 1276, 1253, 1254, 1210, 1250, 1264, 1271, 
        1268, 1253, 1276, 1210, 1236, 1253, 1276, 1254, 
        1251, 1188, 1211, 1253, 1277, 1253,
    };
    ListView listView;
    /**
     * Starts empty and non-null, so code reading it before any response sees zero rows.
     */
    ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    private RequestState controller;
    private ActionListener listener;
    ProgressBar progressBar;
    /**
     * Replaced by a fresh map on each loadData, so entries from an earlier call never carry over.
     */
    private HashMap<String, Object> params = new HashMap<>();

    private void loadData() {
        // One key and value pair is put into the new map, both decoded from slices 0–6 and 6–23 of
        // encodedKeys.
        ActivityHelper.put(params = new HashMap<>(), ActivityUtils.decode(getEncodedKeys(), 0, 6, 2321), ResourceUtils.decode(getEncodedKeys(), 6, 17, 2430));
        // The params are applied to the controller, with 0 as the third argument, before the
        // request starts.
        ActivityHelper.applyParams(getController(this), getParams(this), 0);
        RequestState controller = getController(this);
        ActionListener listener = getListener(this);
        // Two strings decoded from slices 23–27 and 27–62 go to the request with a tag and the
        // listener. Together with the params slices, these cover all 62 entries.
        JsonUtils.startRequest(controller, ActivityUtils.decode(getEncodedKeys(), 23, 4, 1096), ActivityUtils.decode(getEncodedKeys(), 27, 35, 1173), JsonUtils.requestTag(), listener);
    }

    private void bindViews(Bundle bundle, View view) {
        // View ids are unmasked at runtime
        progressBar = (ProgressBar) JsonUtils.findView(view, 0x7f08db1d ^ 0x697 ^ toInt(ActivityUtils.progressIdKey()));
        listView = (ListView) JsonUtils.findView(view, 0x7f12ad85 ^ 0x20bf ^ 0x437 ^ 0x2320 ^ toInt(JsonUtils.listIdKey()));
        // RequestState needs the host activity, so binding only works while the fragment is
        // attached.
        controller = new RequestState(ActivityHelper.getActivity(this));
        // A new handler, built with this fragment, replaces the old one each time the view is
        // bound.
        listener = new JsonResponseHandler(this);
    }

    public static ArrayList getItems(Object object) {
        return ResourceUtils.guardValue() >= 0 ? ((ItemListFragment2) object).items : null;
    }

    public static ListView getListView(Object object) {
        return ActivityHelper.guardValue() <= 0 ? ((ItemListFragment2) object).listView : null;
    }

    public static ActionListener getListener(Object object) {
        return ResourceUtils.guardValue() > 0 ? ((ItemListFragment2) object).listener : null;
    }

    public static short[] getEncodedKeys() {
        return JsonUtils.guardValue() >= 0 ? encodedKeys : null;
    }

    public static ProgressBar getProgressBar(Object object) {
        return ActivityUtils.guardValue() >= 0 ? ((ItemListFragment2) object).progressBar : null;
    }

    /**
     * Runs the instance bindViews only when the guard is non-negative. Otherwise the views,
     * controller and listener keep their previous values, which are null on first creation.
     */
    public static void bindViews(Object fragment, Object savedInstanceState, Object rootView) {
        if (ResourceUtils.guardValue() >= 0) {
            ((ItemListFragment2) fragment).bindViews((Bundle) savedInstanceState, (View) rootView);
        }
    }

    public static RequestState getController(Object object) {
        return JsonUtils.guardValue() >= 0 ? ((ItemListFragment2) object).controller : null;
    }

    public static int toInt(Object object) {
        return JsonUtils.guardValue() >= 0 ? ActivityUtils.toInt(object) : 0;
    }

    public static HashMap getParams(Object object) {
        return ResourceUtils.guardValue() >= 0 ? ((ItemListFragment2) object).params : null;
    }

    /**
     * loadData runs only when ActivityHelper.guardValue() is negative, a different test from the
     * other guards.
     */
    public static void loadDataIfNeeded(Object object) {
        if (ActivityHelper.guardValue() < 0) {
            ((ItemListFragment2) object).loadData();
        }
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the returned
        // view is attached by the fragment framework.
        View view = JsonUtils.inflate(inflater, 0x7f11b916 ^ 0x1414 ^ 0x38d ^ toInt(ActivityUtils.fragmentLayoutKey()), container, false);
        bindViews(this, savedInstanceState, view);
        // This runs for every new view, so recreating the view can start another request.
        loadDataIfNeeded(this);
        return view;
    }
}
