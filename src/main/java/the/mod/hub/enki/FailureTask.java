package the.mod.hub.enki;

import java.io.IOException;

/**
 * Passes an OkHttp failure to the listener on the request's executor.
 */
class FailureTask implements Runnable {
    private final ActionListener callback;

    private final String requestUrl;

    private final IOException exception;

    final ResponseCallback owner;

    FailureTask(ResponseCallback owner, ActionListener callback, String requestUrl, IOException exception) {
        this.owner = owner;
        this.callback = callback;
        this.requestUrl = requestUrl;
        this.exception = exception;
    }

    public static ActionListener listenerOf(Object o) {
        return AppUtils.probe() > 0 ? ((FailureTask) o).callback : null;
    }

    public static IOException exceptionOf(Object o) {
        return TipGuideStrings.probe() > 0 ? ((FailureTask) o).exception : null;
    }

    public static String urlOf(Object o) {
        return UiHelper.probe() < 0 ? ((FailureTask) o).requestUrl : null;
    }

    @Override
    public void run() {
        // The listener gets only the URL and the exception's message, not the exception itself.
        AppUtils.notifyFailure(listenerOf(this), urlOf(this), AppUtils.messageOf(exceptionOf(this)));
    }
}
