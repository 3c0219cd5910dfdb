/*
 * Sends real HTTP requests through RequestState.fetch to the Backend test server and records what
 * reaches the ActionListener: response or failure, its text, its headers and whether it arrived on
 * the main looper. send is the shared path: it configures a RequestState, fires the request, pumps
 * the main looper until the listener has run, and returns the request Backend recorded. The tests
 * then check the method, query, form or JSON body and headers of that request, plus the route
 * header and content BackendData put into the answer.
 */
package the.mod.hub.enki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import the.mod.hub.enki.stub.Backend;

/**
 * Each branch of RequestState.fetch -> HttpClient -> ResponseCallback, as a real request to the
 * stand-in Backend. Names and values the code hides are decoded at run time from its tables.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {
    private Activity activity;
    /**
     * kind stays null until the listener runs; JUnit makes a new instance for each test, so no
     * answer carries over between tests.
     */
    private String kind, body;
    private HashMap<String, Object> headers;
    private boolean onMainThread;

    private final ActionListener listener = new ActionListener() {
        @Override
        public void onFailure(String tag, String message) {
            // The failure is recorded through onResponse for its message, null headers and thread,
            // and only then is kind overwritten; swapping the two lines would leave kind as
            // response.
            onResponse(tag, message, null);
            kind = "failure";
        }

        @Override
        public void onResponse(String tag, String response, HashMap<String, Object> params) {
            kind = "response";
            body = response;
            headers = params;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }
    };

    private static String d(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    /**
     * Takes alternating name and value arguments; an odd count throws
     * ArrayIndexOutOfBoundsException on the last name.
     */
    private static HashMap<String, Object> map(String... pairs) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Before
    public void setUp() throws Exception {
        Backend.start();
        HttpClient.getInstance().client = null; // rebuilt on the next request, with the setting
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        Backend.shutdown();
    }

    private RecordedRequest send(String method, String url, HashMap<String, Object> params, int bodyType, String header)
            throws Exception {
        RequestState state = new RequestState(activity);
        state.setValues(params, bodyType);
        if (header != null) {
            // A header put in the state's cache under ROUTE_HEADER is expected to go out as a
            // request header of that name.
            state.getCache().put(BackendData.ROUTE_HEADER, header);
        }
        state.fetch(method, url, "tag", listener);
        // Up to 500 rounds of a 10 ms sleep and a main-looper idle, about five seconds. The answer
        // is delivered on the main looper, so the looper must be idled for the listener to run.
        for (int i = 0; i < 500 && kind == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer reached the listener", kind);
        // A failure returns null, since the request may never have reached Backend.
        return kind.equals("response") ? Backend.takeRequest(5) : null;
    }

    @Test
    public void getPutsParamsInTheQuery() throws Exception {
        short[] ca = ConfigApplier.getEncodedTable();
        // Five decoded runs joined in this order, the same join BackendData uses for its CONFIG
        // route, so Backend answers with the config list.
        String url = d(ca, 229, 40, 344) + d(ca, 220, 9, 773) + d(ca, 216, 4, 387) + d(ca, 0, 8, 875) + d(ca, 8, 208, 1169);
        RecordedRequest request = send(d(ca, 269, 3, 1231), url, map("probe", "a b"), 0, null);
        assertEquals(d(HttpClient.getEncodedStrings(), 3, 3, 3269), request.getMethod());
        // The space must survive query encoding and decoding, and no body may be sent for this
        // method.
        assertEquals("a b", request.getRequestUrl().queryParameter("probe"));
        assertEquals(0, request.getBodySize());
        assertEquals("CONFIG", headers.get(BackendData.ROUTE_HEADER));
        JsonObject first = JsonParser.parseString(body).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(BackendData.configVersion, first.get(d(ca, 283, 7, 1239)).getAsString());
    }

    @Test
    public void otherMethodsSendFormFields() throws Exception {
        short[] cf = ContentFragment.getEncodedKeys();
        // One decoded name and value are sent as form fields; BackendData.paramsOf decodes the
        // urlencoded body so the value can be compared as sent.
        RecordedRequest request = send(d(cf, 32, 4, 2696), d(cf, 36, 35, 3110), map(d(cf, 3, 6, 637), d(cf, 9, 23, 2057)), 0, null);
        assertEquals(d(cf, 32, 4, 2696), request.getMethod());
        assertTrue(request.getHeader("Content-Type").startsWith("application/x-www-form-urlencoded"));
        assertEquals(d(cf, 9, 23, 2057), BackendData.paramsOf(request).get(d(cf, 3, 6, 637)));
        assertEquals("DATES_A", headers.get(BackendData.ROUTE_HEADER));
        // Today's date, formatted with the decoded pattern, must appear as a quoted JSON string in
        // the answer.
        String today = DateTimeFormatter.ofPattern(d(SyncTask.getEncodedChars(), 4, 10, 3015)).format(LocalDate.now());
        assertTrue(body.contains('"' + today + '"'));
    }

    @Test
    public void nonZeroBodyTypeSendsJsonAndTheStandInAnswersForTheDate() throws Exception {
        short[] st = SyncTask.getEncodedChars();
        // Yesterday lies inside the four-days-back to two-days-ahead range BackendData.tips
        // answers for; a date outside it would give an empty entries array, and get(0) would fail.
        String yesterday = DateTimeFormatter.ofPattern(d(st, 4, 10, 3015)).format(LocalDate.now().minusDays(1));
        HashMap<String, Object> params = map(d(st, 79, 12, 684), yesterday, d(st, 91, 8, 2073), d(st, 99, 10, 1331),
                d(st, 109, 6, 1318), d(st, 115, 13, 1287), d(st, 128, 11, 1363), d(st, 139, 1, 3121));
        // bodyType 1 must make the request carry the params as a JSON object, checked below by
        // parsing the recorded body.
        RecordedRequest request = send(d(st, 140, 4, 2109), d(st, 144, 35, 783), params, 1, null);
        assertTrue(request.getHeader("Content-Type").startsWith(d(HttpClient.getEncodedStrings(), 22, 16, 2402)));
        JsonObject sent = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals(yesterday, sent.get(d(st, 79, 12, 684)).getAsString());
        assertEquals("TIPS_B", headers.get(BackendData.ROUTE_HEADER));
        JsonObject entry = JsonParser.parseString(body).getAsJsonObject()
                .getAsJsonArray(d(FeedPanel.encodedTable(), 134, 4, 3150)).get(0).getAsJsonObject();
        assertEquals(yesterday, entry.get(d(FeedPanel.encodedTable(), 151, 4, 2235)).getAsString());
    }

    @Test
    public void headersGoOutAndResponseHeadersReachTheListenerOnTheMainThread() throws Exception {
        short[] il = ItemListFragment2.getEncodedKeys();
        // These params match the FEED route, which shares its path with MATCHES and differs only
        // in one parameter value, so the route header shows which route Backend chose.
        RecordedRequest request = send(d(il, 23, 4, 1096), d(il, 27, 35, 1173), map(d(il, 0, 6, 2321), d(il, 6, 17, 2430)), 0,
                "sent-by-test");
        assertEquals("sent-by-test", request.getHeader(BackendData.ROUTE_HEADER));
        assertEquals("FEED", headers.get(BackendData.ROUTE_HEADER));
        assertTrue(onMainThread);
    }

    @Test
    public void failureReachesOnSelectWithItsMessage() throws Exception {
        // With Backend already down the connection fails, and the error message must still arrive
        // on the main looper through onFailure.
        Backend.shutdown();
        short[] cf = ContentFragment.getEncodedKeys();
        send(d(cf, 32, 4, 2696), d(cf, 36, 35, 3110), map(), 0, null);
        assertEquals("failure", kind);
        assertTrue(body != null && !body.isEmpty());
        assertTrue(onMainThread);
    }

    @Test
    public void unparsableUrlFailsWithTheUrlInTheMessage() throws Exception {
        // An unparsable URL must still reach onFailure, with a message ending in the URL itself.
        send(d(HttpClient.getEncodedStrings(), 3, 3, 3269), "not a url", map(), 0, null);
        assertEquals("failure", kind);
        assertTrue(body.endsWith("not a url"));
    }
}
