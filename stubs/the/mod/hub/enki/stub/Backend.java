/*
 * Stand-in for the app's backend, which cannot be reached here: the remote-config table that
 * Home1Activity reads through ConfigApplier, and the tips API that every other screen posts to
 * (the two date lists, the two tip feeds for a date, the match list and the feed list). A
 * MockWebServer bound to the loopback address only answers those requests from a small data set
 * built in code (the.mod.hub.enki.BackendData), by the path and parameters each request carries.
 * The app's own HttpClient is pointed at it by the system property HttpClient.BACKEND_PROPERTY.
 */
package the.mod.hub.enki.stub;

import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import the.mod.hub.enki.BackendData;
import the.mod.hub.enki.HttpClient;

public final class Backend {
    private static MockWebServer server;
    private static String base;

    private Backend() {
    }

    /**
     * Starts the stand-in on the loopback address (once), points HttpClient at it through the
     * setting and returns its base URL.
     */
    public static synchronized String start() throws IOException {
        if (server == null) {
            MockWebServer started = new MockWebServer();
            started.start(InetAddress.getLoopbackAddress(), 0);
            final HttpUrl url = started.url("/").newBuilder()
                    .host(InetAddress.getLoopbackAddress().getHostAddress()).build();
            started.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return BackendData.answer(request, url);
                }
            });
            server = started;
            base = url.toString();
        }
        System.setProperty(HttpClient.BACKEND_PROPERTY, base);
        return base;
    }

    /**
     * Stops the stand-in. The setting keeps pointing at its loopback port, so later requests fail
     * locally instead of leaving the machine.
     */
    public static synchronized void shutdown() throws IOException {
        if (server != null) {
            server.shutdown();
            server = null;
        }
    }

    /** The next request the stand-in received, or null when none arrives in time. */
    public static RecordedRequest takeRequest(long seconds) throws InterruptedException {
        return server.takeRequest(seconds, TimeUnit.SECONDS);
    }
}
