/*
 * Robolectric tests for the app shell against a MockWebServer on loopback. Each test publishes the
 * server address through the HttpClient.BACKEND_PROPERTY system property and clears it afterwards.
 * Keys, extras and the preference file name are decoded at run time from the app's own tables with
 * TipGuideStrings.decodeChars, so the tests follow the strings the code uses. Config tests serve a
 * JSON array built from the decoded keys, then check the stored preferences and the start of
 * HomeActivity. Other tests drive the home tabs, the update dialog, the crash dialog, the
 * uncaught-error handler and the toast helper.
 */
package the.mod.hub.enki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Launcher, config loader, home tabs, update dialog, crash dialog and toasts. */
@RunWith(RobolectricTestRunner.class)
public class AppShellTest {
    /**
     * Each row is an (offset, length, seed) slice of ConfigApplier's encoded table that decodes to
     * one config key. The update-dialog test stores its version under index 2 and its link under
     * index 0.
     */
    private static final int[][] CONFIG_KEYS = {{272, 4, 2598}, {276, 7, 2632}, {283, 7, 1239},
            {290, 7, 1581}, {297, 7, 1573}, {304, 3, 1319}, {307, 7, 811}};
    private MockWebServer server;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        // Port 0 lets the system choose a free port, and server.url then reports the actual
        // address.
        server.start(java.net.InetAddress.getLoopbackAddress(), 0);
        System.setProperty(HttpClient.BACKEND_PROPERTY, server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        // Clearing the property keeps this server's address out of later tests in the same JVM.
        System.clearProperty(HttpClient.BACKEND_PROPERTY);
        server.shutdown();
    }

    private static String configKey(int i) {
        int[] slice = CONFIG_KEYS[i];
        return TipGuideStrings.decodeChars(ConfigApplier.getEncodedTable(), slice[0], slice[1], slice[2]);
    }

    private static String configJson() {
        StringBuilder json = new StringBuilder("[{");
        for (int i = 0; i < CONFIG_KEYS.length; i++) {
            // The i-th decoded key maps to "v" + i. With seven keys this gives
            // [{"k0":"v0",...,"k6":"v6"}], so each stored value can be matched back to its own
            // key.
            json.append(i == 0 ? "" : ",").append('"').append(configKey(i)).append("\":\"v").append(i).append('"');
        }
        return json.append("}]").toString();
    }

    private static SharedPreferences prefs() {
        // Opens the preference file under the same decoded name the app uses, so the test reads
        // what the code wrote.
        return RuntimeEnvironment.getApplication().getSharedPreferences(
                TipGuideStrings.decodeChars(DebugFragment.getStringTable(), 14, 1, 1092), Context.MODE_PRIVATE);
    }

    /** Waits for a start of the expected activity; a start of any other fails the test. */
    private static Intent waitForStart(android.app.Activity activity, Class<?> expected) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart, for roughly five seconds. On timeout it returns null
        // instead of failing, leaving the assertion to the caller.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                assertEquals(expected.getName(), intent.getComponent().getClassName());
                return intent;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void launcherLeadsToLoader() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(main.getSupportActionBar().isShowing());
        main.findViewById(R.id.start_button).performClick();
        assertEquals(Home1Activity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void configIsStoredThenHomeOpens() throws Exception {
        // One queued response serves the single config request. All seven values must then be
        // found in the preferences.
        server.enqueue(new MockResponse().setBody(configJson()));
        Home1Activity loader = Robolectric.buildActivity(Home1Activity.class).setup().get();
        Intent home = waitForStart(loader, HomeActivity.class);
        assertNotNull(home);
        String extra = TipGuideStrings.decodeChars(ConfigApplier.getEncodedTable(), 314, 1, 2588);
        // The home Intent must carry an extra whose key and value are the same decoded string.
        assertEquals(extra, home.getStringExtra(extra));
        for (int i = 0; i < CONFIG_KEYS.length; i++) {
            assertEquals("v" + i, prefs().getString(configKey(i), null));
        }
        // The loader must have finished itself after starting home.
        assertTrue(loader.isFinishing());
    }

    @Test
    public void failedConfigRequestIsSentAgain() throws Exception {
        // The first response drops the connection after the request arrives, so home opens only if
        // the loader sends the request again. Two requests with equal paths show that the same
        // call was repeated.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
        server.enqueue(new MockResponse().setBody(configJson()));
        Home1Activity loader = Robolectric.buildActivity(Home1Activity.class).setup().get();
        assertNotNull(waitForStart(loader, HomeActivity.class));
        assertEquals(2, server.getRequestCount());
        assertTrue(server.takeRequest().getPath().equals(server.takeRequest().getPath()));
    }

    @Test
    public void tabSwitchRestylesExactlyOneTab() {
        // Unlike enqueue, a dispatcher answers any number of requests, here every one with {}.
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                return new MockResponse().setBody("{}");
            }
        });
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ContentFragment);
        home.findViewById(R.id.tab_guide).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ItemListFragment);
        // After a tab switch, exactly one of these five labels may carry the accent 0xFF00E676.
        // The feed tab has no label in this array, so after the feed click only the guide label's
        // return to -1 (0xFFFFFFFF) is checked.
        TextView[] labels = {home.contentTabLabel, home.matchesTabLabel, home.guideTabLabel, home.linksTabLabel, home.scanTabLabel};
        int accented = 0;
        for (TextView label : labels) {
            accented += label.getCurrentTextColor() == 0xFF00E676 ? 1 : 0;
        }
        assertEquals(1, accented);
        assertEquals(0xFF00E676, home.guideTabLabel.getCurrentTextColor());
        home.findViewById(R.id.tab_feed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ItemListFragment2);
        assertEquals(-1, home.guideTabLabel.getCurrentTextColor());
    }

    @Test
    public void updateDialogFollowsStoredVersionAndOpensStoredLink() {
        // With version 1.0 stored, no dialog appears; with 2.0 stored, one is shown.
        prefs().edit().putString(configKey(2), "1.0").commit();
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        prefs().edit().putString(configKey(2), "2.0").putString(configKey(0), "https://example.org/app").commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button only dismisses the dialog. The test then calls
        // showUpgradeDialogIfNeeded directly to reach the positive button.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());

        home.showUpgradeDialogIfNeeded();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button must open the stored link with ACTION_VIEW and finish the home
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/app", opened.getDataString());
        assertTrue(home.isFinishing());
    }

    /**
     * Starts DebugActivity with the error under its decoded extra key and returns the message text
     * of the dialog it shows.
     */
    private static String crashMessage(String error) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DebugActivity.class)
                .putExtra(TipGuideStrings.decodeChars(DebugActivity.getEncodedData(), 257, 5, 2779), error);
        Robolectric.buildActivity(DebugActivity.class, intent).setup();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void crashDialogMapsKnownErrorsAndFallsBackToTheRawError() {
        // The probe activity is built but not set up, only to read the pair of known-error key and
        // message at index 1.
        DebugActivity probe = Robolectric.buildActivity(DebugActivity.class).get();
        String key = DebugActivity.getKeys(probe)[1];
        String value = DebugActivity.getValues(probe)[1];
        String message = crashMessage(key + " detail");
        // A known error gets its mapped message first and the raw error last. An error that
        // matches no key is shown unchanged.
        assertTrue(message.startsWith(value));
        assertTrue(message.endsWith(key + " detail"));
        assertEquals("plain failure", crashMessage("plain failure"));
    }

    @Test
    public void uncaughtErrorOpensCrashDialog() {
        // The global handler is saved and restored in finally so the one installed by onCreate
        // does not outlive this test. Nulling it first ensures the handler used below comes from
        // onCreate.
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        try {
            Thread.setDefaultUncaughtExceptionHandler(null);
            HubApplication app = (HubApplication) RuntimeEnvironment.getApplication();
            app.onCreate();
            // Calling the handler directly simulates a crash. The started DebugActivity Intent
            // must carry the exception's class and message.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(DebugActivity.class.getName(), intent.getComponent().getClassName());
            assertTrue(intent.getStringExtra(TipGuideStrings.decodeChars(DebugActivity.getEncodedData(), 257, 5, 2779))
                    .contains("IllegalStateException: boom"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved);
        }
    }

    @Test
    public void toastHelperShowsTheText() {
        ToastHelper.showToast(RuntimeEnvironment.getApplication(), "hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }
}
