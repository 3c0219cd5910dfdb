package the.mod.hub.enki;

import android.app.Activity;

import java.util.HashMap;

/**
 * Per-activity request holder. The values map and count are swapped together by setValues, while
 * cache keeps the same map for the object's lifetime.
 */
public class RequestState {

    private HashMap<String, Object> values = new HashMap<>();
    private HashMap<String, Object> cache = new HashMap<>();
    private int count = 0;
    private Activity activity;

    public RequestState(Activity activity) {
        this.activity = activity;
    }


    public HashMap<String, Object> getValues() {
        return valuesOf(this);
    }

    /**
     * Passes this object to UiHelper.startRequest along with the client, so the request can reach
     * this state and the listener.
     */
    public void fetch(String apiPath, String action, String data, ActionListener listener) {
        UiHelper.startRequest(
                AppUtils.requestClient(),
                this,
                apiPath,
                action,
                data,
                listener
        );
    }

    /**
     * Replaces the map reference rather than copying it, so later changes by the caller show
     * through getValues.
     */
    public void setValues(HashMap<String, Object> values, int count) {
        this.values = values;
        this.count = count;
    }

    public HashMap<String, Object> getCache() {
        return cacheOf(this);
    }

    public int getCount() {
        return countOf(this);
    }

    public Activity getActivity() {
        return activityOf(this);
    }

    public static HashMap valuesOf(Object object) {
        return UiHelper.check() <= 0 ? ((RequestState) object).values : null;
    }

    /**
     * The failure value is 0, not null, so callers cannot tell a failed check from an empty count.
     */
    public static int countOf(Object object) {
        return TipGuideStrings.check() >= 0 ? ((RequestState) object).count : 0;
    }

    public static HashMap cacheOf(Object object) {
        return AppUtils.check() > 0 ? ((RequestState) object).cache : null;
    }

    public static Activity activityOf(Object object) {
        return TipGuideStrings.check() >= 0 ? ((RequestState) object).activity : null;
    }


}
