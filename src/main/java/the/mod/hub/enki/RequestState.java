package the.mod.hub.enki;

import android.app.Activity;

import java.util.HashMap;

/**
 * Per-activity request holder. The values map and body type are swapped together by setValues,
 * while the headers map stays the same for the object's lifetime.
 */
public class RequestState {

    private HashMap<String, Object> values = new HashMap<>();
    private HashMap<String, Object> headers = new HashMap<>();
    private int bodyType = 0;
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
    public void fetch(String method, String url, String tag, ActionListener listener) {
        UiHelper.startRequest(
                AppUtils.requestClient(),
                this,
                method,
                url,
                tag,
                listener
        );
    }

    /**
     * Replaces the map reference rather than copying it, so later changes by the caller show
     * through getValues.
     */
    public void setValues(HashMap<String, Object> values, int bodyType) {
        this.values = values;
        this.bodyType = bodyType;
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
     * The failure value is 0, not null, so callers cannot tell a failed check from body type 0.
     */
    public static int countOf(Object object) {
        return TipGuideStrings.check() >= 0 ? ((RequestState) object).bodyType : 0;
    }

    public static HashMap cacheOf(Object object) {
        return AppUtils.check() > 0 ? ((RequestState) object).headers : null;
    }

    public static Activity activityOf(Object object) {
        return TipGuideStrings.check() >= 0 ? ((RequestState) object).activity : null;
    }


}
