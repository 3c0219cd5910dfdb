/*
 * Bridges OkHttp's asynchronous Callback to an ActionListener. Both outcomes are queued on the
 * executor taken from the pending RequestState: a failure as a FailureTask, and a success as a
 * ResponseHeadersTask that carries the body string already read. The listener and tag given at
 * construction are passed unchanged to whichever task is created.
 */
package the.mod.hub.enki;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

class ResponseCallback implements Callback {
    private final ActionListener callback;

    private final String tag;

    final HttpClient dispatcher;

    /**
     * Source of the executor that both onFailure and onResponse queue their task on.
     */
    private final RequestState pendingRequest;

    ResponseCallback(HttpClient dispatcher, RequestState pendingRequest, ActionListener callback, String tag) {
        this.dispatcher = dispatcher;
        this.pendingRequest = pendingRequest;
        this.callback = callback;
        this.tag = tag;
    }

    public static ResponseBody bodyOf(Object o) {
        return HubHelper.probe() > 0 ? ((Response) o).body() : null;
    }

    public static String tagOf(Object o) {
        return TipGuideStrings.probe() > 0 ? ((ResponseCallback) o).tag : null;
    }

    public static String readString(Object o) throws IOException {
        return TipGuideStrings.probe() > 0 ? ((ResponseBody) o).string() : null;
    }

    public static RequestState requestOf(Object o) {
        return HubHelper.probe() > 0 ? ((ResponseCallback) o).pendingRequest : null;
    }

    public static ActionListener listenerOf(Object o) {
        return HubHelper.probe() >= 0 ? ((ResponseCallback) o).callback : null;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Nothing is delivered on the OkHttp thread; the listener is reached only when the
        // executor runs the queued task.
        AppUtils.execute(TipGuideStrings.executorOf(requestOf(this)),
                new FailureTask(this, listenerOf(this), tagOf(this), e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The whole body is read here, before queueing. ResponseBody.string() can be consumed only
        // once and closes the body, so the queued task must not read it again.
        String responseBody = AppUtils.normalize(readString(bodyOf(response)));
        // The Response object is still passed along so the queued task can read its headers.
        AppUtils.execute(TipGuideStrings.executorOf(requestOf(this)),
                new ResponseHeadersTask(this, response, listenerOf(this), tagOf(this), responseBody));
    }
}
