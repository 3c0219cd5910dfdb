/*
 * Final step of a successful request: ResponseCallback queues this task with the response and its
 * body string. run() flattens the headers into a map before calling the listener. The Response is
 * used here only for its headers, because its body was consumed before the task was queued.
 */
package the.mod.hub.enki;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.Response;

/**
 * Copies a response's headers into a map and passes it to the listener, with the request tag and
 * the response body. It runs on the executor it was queued to, not on the OkHttp callback thread.
 */
class ResponseHeadersTask implements Runnable {
    private final Response response;

    private final ActionListener callback;

    private final String tag;

    private final String responseBody;

    /**
     * Holds the creating ResponseCallback; run() does not read it.
     */
    final ResponseCallback owner;

    ResponseHeadersTask(ResponseCallback owner, Response response, ActionListener callback, String tag, String responseBody) {
        this.owner = owner;
        this.response = response;
        this.callback = callback;
        this.tag = tag;
        this.responseBody = responseBody;
    }

    /**
     * Source of the fallback header value, sliced whole (offset 0, length 4).
     */
    private static final short[] ENCODED_TABLE = {1567, 1540, 1565, 1565};

    public static Headers headersOf(Object o) {
        return AppUtils.probe() > 0 ? ((Response) o).headers() : null;
    }

    public static short[] encodedTable() {
        return AppUtils.probe() > 0 ? ENCODED_TABLE : null;
    }

    public static Response responseOf(Object o) {
        return TipGuideStrings.probe() >= 0 ? ((ResponseHeadersTask) o).response : null;
    }

    public static Set namesOf(Object o) {
        return AppUtils.probe() > 0 ? ((Headers) o).names() : null;
    }

    public static ActionListener listenerOf(Object o) {
        return HubHelper.probe() > 0 ? ((ResponseHeadersTask) o).callback : null;
    }

    public static String bodyOf(Object o) {
        return AppUtils.probe() > 0 ? ((ResponseHeadersTask) o).responseBody : null;
    }

    public static String tagOf(Object o) {
        return TipGuideStrings.probe() > 0 ? ((ResponseHeadersTask) o).tag : null;
    }

    /**
     * OkHttp's Headers.get returns the last value for a name, so a header sent several times adds
     * only its last value to the map.
     */
    public static String headerValue(Object o, Object name) {
        return AppUtils.probe() >= 0 ? ((Headers) o).get((String) name) : null;
    }

    @Override
    public void run() {
        Headers headers = headersOf(responseOf(this));
        HashMap<String, Object> resultHeaders = new HashMap<>();
        // OkHttp's names() is a case-insensitive set, so each header name is visited once,
        // whatever its casing or count in the response.
        Iterator iterator = TipGuideStrings.iteratorOf(namesOf(headers));
        while (TipGuideStrings.hasNext(iterator)) {
            String name = (String) TipGuideStrings.next(iterator);
            // headers without a value get a fixed fallback value
            UiHelper.put(resultHeaders, name, headerValue(headers, name) != null ? headerValue(headers, name)
                    : TipGuideStrings.sliceEncoded(encodedTable(), 0, 4, 1649));
        }
        // The listener receives the tag, the body string and the header map in that order, all on
        // the executor's thread.
        HubHelper.deliver(listenerOf(this), tagOf(this), bodyOf(this), resultHeaders);
    }
}
