/*
 * Carries a request failure from the HTTP callback to the request's executor.
 * ResponseCallback.onFailure builds it with the listener, the tag and the IOException, and run()
 * later passes the tag and the exception's message to the listener's failure method.
 */
package the.mod.hub.enki;

import java.io.IOException;

class FailureTask implements Runnable {
    private final ActionListener callback;

    private final String tag;

    private final IOException exception;

    /**
     * Holds the creating ResponseCallback; run() does not read it.
     */
    final ResponseCallback owner;

    FailureTask(ResponseCallback owner, ActionListener callback, String tag, IOException exception) {
        this.owner = owner;
        this.callback = callback;
        this.tag = tag;
        this.exception = exception;
    }

    public static ActionListener listenerOf(Object o) {
        return AppUtils.probe() > 0 ? ((FailureTask) o).callback : null;
    }

    public static IOException exceptionOf(Object o) {
        return TipGuideStrings.probe() > 0 ? ((FailureTask) o).exception : null;
    }

    public static String tagOf(Object o) {
        return UiHelper.probe() < 0 ? ((FailureTask) o).tag : null;
    }

    @Override
    public void run() {
        // The listener gets only the tag and the exception's message, not the exception itself.
        AppUtils.notifyFailure(listenerOf(this), tagOf(this), AppUtils.messageOf(exceptionOf(this)));
    }
}
