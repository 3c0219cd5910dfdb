/*
 * Robolectric tests for the two daily-tips screens, ContentFragment and ScanFragment, each hosted
 * in a bare FragmentActivity and fed by a MockWebServer dispatcher. The dispatcher parses every
 * form body into a map, records it in sent, and answers the dates action with datesBody and any
 * other request with feedBody. JSON bodies are built from decoded keys by dates, action, entry and
 * feed. Tests then poll the main looper with await until the screen shows the expected rows,
 * dates, colours, icons or status.
 */
package the.mod.hub.enki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Both daily-tips screens against a loopback server that HttpClient is pointed at. Every key and
 * value the code looks for is decoded at run time from the code's own tables, with the slices the
 * code itself reads.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyTipsTest {
    /** Action keys FeedPanel copies into each row, as (offset, length, seed) of its table. */
    private static final int[][] ACTION_KEYS = {{0, 2, 1943}, {2, 11, 1324}, {13, 10, 3221}, {23, 9, 1850},
            {32, 9, 2797}, {41, 9, 858}, {50, 6, 373}, {56, 9, 650}, {65, 9, 3246}, {74, 4, 3027},
            {78, 5, 1835}, {83, 5, 2180}, {100, 10, 966}, {162, 5, 2217}, {167, 7, 976}};

    private MockWebServer server;
    /**
     * Written on the test thread and read by dispatch on the server's thread, hence volatile.
     */
    private volatile String datesBody;
    private volatile String feedBody;
    /**
     * Each request's parameters in arrival order. The list is copy-on-write because dispatch adds
     * to it from the server's thread while tests read it.
     */
    private final List<Map<String, String>> sent = new CopyOnWriteArrayList<>();

    /**
     * DataLoader's table is read by reflection with setAccessible, and any reflective failure
     * becomes an AssertionError.
     */
    private static String dl(int o, int l, int s) {
        try {
            Field table = DataLoader.class.getDeclaredField("encodedTable");
            table.setAccessible(true);
            return TipGuideStrings.decodeChars((short[]) table.get(null), o, l, s);
        } catch (ReflectiveOperationException e) { throw new AssertionError(e); }
    }
    /**
     * Each helper decodes from one class's table: fp from FeedPanel, st from SyncTask, cf from
     * ContentFragment and sf from ScanFragment.
     */
    private static String fp(int o, int l, int s) { return TipGuideStrings.decodeChars(FeedPanel.encodedTable(), o, l, s); }
    private static String st(int o, int l, int s) { return TipGuideStrings.decodeChars(SyncTask.getEncodedChars(), o, l, s); }
    private static String cf(int o, int l, int s) { return TipGuideStrings.decodeChars(ContentFragment.getEncodedKeys(), o, l, s); }
    private static String sf(int o, int l, int s) { return TipGuideStrings.decodeChars(ScanFragment.getEncodedKeys(), o, l, s); }
    /**
     * These decoded status values are put into built actions and are also compared with the texts
     * and icons the screens show.
     */
    private static String won() { return fp(121, 3, 2609); }
    private static String lost() { return fp(117, 4, 2804); }
    private static String open() { return fp(198, 2, 1629); }

    /** Answers the dates action of either screen with datesBody, anything else with feedBody. */
    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                HttpUrl form = HttpUrl.get("http://h/?" + request.getBody().readUtf8());
                Map<String, String> params = new HashMap<>();
                for (String name : form.queryParameterNames()) params.put(name, form.queryParameter(name));
                sent.add(params);
                String action = params.get(cf(3, 6, 637));
                // One dispatcher serves both fragments, so the dates action names of both screens
                // are checked.
                boolean dates = cf(9, 23, 2057).equals(action) || sf(9, 15, 2373).equals(action);
                return new MockResponse().setBody(dates ? datesBody : feedBody);
            }
        });
        server.start(InetAddress.getLoopbackAddress(), 0);
        System.setProperty(HttpClient.BACKEND_PROPERTY, server.url("/").toString());
        HttpClient.getInstance().client = null; // rebuilt on the next request, with the setting above
        // By default there are three dates (yesterday, today, tomorrow) and one entry with a won()
        // action at 1.5 and a lost() action at 2.
        datesBody = dates(-1, 0, 1);
        feedBody = feed(entry(action(won(), "1.5"), action(lost(), "2")));
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty(HttpClient.BACKEND_PROPERTY);
        server.shutdown();
    }

    // ContentFragment

    @Test
    public void contentScreenShowsDatesAndTipsAndMarksToday() {
        ContentFragment f = loaded();
        long loadedAt = System.currentTimeMillis();
        // Today is index 1 of the default dates, so its decoded label must show in colour -141259,
        // while index 0 shows its date text in -1.
        assertEquals(-141259, colorOf(f.recyclerView, 1, dl(61, 5, 1514)));
        assertEquals(-1, colorOf(f.recyclerView, 0, f.itemList.get(0).get(dl(53, 3, 1580))));
        // Another tab at once, before the panel's 700 ms refresh has run.
        f.getParentFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment()).commitNow();
        // Each fragment's listener keeps running after the replace, so these checks see the load's
        // final state.
        await(() -> f.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, f.progressBar.getVisibility());
        assertEquals(3, f.itemList.size());
        assertEquals(dl(61, 5, 1514), f.itemList.get(1).get(dl(56, 5, 3084)));
        assertEquals(1.0, f.selectedIndex, 0);
        assertEquals(day(0), f.currentKey);
        assertEquals(day(0), lastSent(dl(92, 13, 2761)));
        assertEquals("T", f.titleText.getText().toString());
        // Waiting past one second lets the refresh run on the detached fragment. Nothing may be
        // started, and the header must stay visible.
        await(() -> System.currentTimeMillis() - loadedAt > 1000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(View.VISIBLE, ContentFragment.getHeaderLayout(f).getVisibility());
    }

    @Test
    public void contentDateTapRequestsThatDateAgain() {
        ContentFragment f = loaded();
        // The next tips reply has one row, so awaitRows(..., 1) signals that the reply for the
        // tapped date has arrived.
        feedBody = feed(entry(action(won(), "3")));
        tap(f.recyclerView, 0);
        awaitRows(f.listView::getAdapter, 1);
        assertEquals(day(-1), lastSent(dl(92, 13, 2761)));
        assertEquals(day(-1), f.currentKey);
        assertEquals(0.0, f.selectedIndex, 0);
    }

    @Test
    public void oddsProductSkipsUnparsableValues() {
        ContentFragment f = loaded();
        // The unparsable value is skipped, giving 1.5 × 2 = 3.0, which is then formatted with the
        // decoded format string.
        feedTo(f, entry(action(won(), "1.5"), action(won(), "x"), action(won(), "2")));
        assertEquals(String.format(fp(142, 4, 2695), 3.0), f.summaryText.getText().toString());
    }

    @Test
    public void statusLoseBeatsAllThenAllWonElsePending() {
        ContentFragment f = loaded();
        // Any lost() action decides the status; otherwise, all won() actions give the second text;
        // otherwise the third text is shown. Each status has its own colour.
        feedTo(f, entry(action(won(), "1"), action(open(), "1"), action(lost(), "1")));
        assertEquals(fp(230, 8, 726), f.statusText.getText().toString());
        assertEquals(-769226, f.statusText.getCurrentTextColor());
        feedTo(f, entry(action(won(), "1"), action(won(), "1")));
        assertEquals(fp(223, 7, 428), f.statusText.getText().toString());
        assertEquals(-16718218, f.statusText.getCurrentTextColor());
        feedTo(f, entry(action(won(), "1"), action(open(), "1")));
        assertEquals(fp(110, 7, 857), f.statusText.getText().toString());
        assertEquals(-10453621, f.statusText.getCurrentTextColor());
    }

    @Test
    public void rowStatusIconsFollowEachRowStatus() {
        ContentFragment f = loaded();
        // Four rows, the last with status x, which matches none of the three icons.
        feedTo(f, entry(action(won(), "1"), action(lost(), "1"), action(open(), "1"), action("x", "1")));
        ListAdapter rows = f.listView.getAdapter();
        int[] icons = {R.drawable.won, R.drawable.lose, R.drawable.pending};
        for (int i = 0; i < icons.length; i++) {
            ImageView icon = rows.getView(i, null, f.listView).findViewById(R.id.img_score_icon2);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // An unknown status hides the label; the row's view, reused for a known status, shows it again.
        View hidden = rows.getView(3, null, f.listView);
        assertEquals(View.INVISIBLE, hidden.findViewById(R.id.score_count).getVisibility());
        TextView label = rows.getView(1, hidden, f.listView).findViewById(R.id.score_count);
        assertEquals(lost(), label.getText().toString());
        assertEquals(View.VISIBLE, label.getVisibility());
    }

    @Test
    public void badJsonOrFailureShowsTheCodesMessageAndHidesProgress() {
        ContentFragment f = loaded();
        // Each failure path must hide the progress bar that showProgress turned on. Bad tips JSON
        // shows a decoded toast, bad dates JSON puts a decoded text somewhere in the window, and a
        // network failure only hides the bar.
        f.showProgress();
        f.tipsListener.onResponse("", "{", new HashMap<>());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(fp(210, 13, 2112)));
        assertEquals(View.GONE, f.progressBar.getVisibility());
        f.showProgress();
        ContentFragment.getDatesListener(f).onResponse("", "[", new HashMap<>());
        // The idle lets whatever the dates listener posted reach the window before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(f.requireActivity().getWindow().getDecorView(), shows(dl(66, 13, 634))));
        assertEquals(View.GONE, f.progressBar.getVisibility());
        f.showProgress();
        f.tipsListener.onFailure("", "down");
        assertEquals(View.GONE, f.progressBar.getVisibility());
    }

    // ScanFragment

    @Test
    public void scanScreenShowsDatesAndTipsAndReloadsOnTap() {
        // The fragment is captured first so the lambda can read listView once the view exists.
        ScanFragment screen = new ScanFragment();
        ScanFragment f = start(screen, () -> screen.listView.getAdapter());
        assertEquals(3, f.items.size());
        assertEquals(st(61, 5, 1624), f.items.get(1).get(st(56, 5, 1221)));
        assertEquals(1.0, f.selectedIndex, 0);
        assertEquals(day(0), lastSent(st(79, 12, 684)));
        assertEquals(-141259, colorOf(f.recyclerView, 1, st(61, 5, 1624)));
        View row = f.listView.getAdapter().getView(1, null, f.listView);
        assertEquals(R.drawable.lose, shadowOf(((ImageView) row.findViewById(R.id.downArrowIcon)).getDrawable()).getCreatedFromResId());
        // A three-row reply, so awaitRows(..., 3) marks the reply for index 2, which is tomorrow.
        feedBody = feed(entry(action(open(), "3"), action("x", "1"), action(won(), "1")));
        tap(f.recyclerView, 2);
        awaitRows(f.listView::getAdapter, 3);
        assertEquals(day(1), lastSent(st(79, 12, 684)));
        assertEquals(2.0, f.selectedIndex, 0);
        assertEquals(3, ScanFragment.rowsOf(f).size());
        // Row 1 has status x and hides textViewView, and reusing that view for row 0 must make it
        // visible again.
        View hidden = f.listView.getAdapter().getView(1, null, f.listView);
        assertEquals(View.INVISIBLE, hidden.findViewById(R.id.textViewView).getVisibility());
        assertEquals(View.VISIBLE, f.listView.getAdapter().getView(0, hidden, f.listView).findViewById(R.id.textViewView).getVisibility());
    }

    /**
     * Formats today plus offset days with the app's decoded pattern and locale, so expected dates
     * match what the screens send. For example, day(-1) is yesterday.
     */
    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat(dl(4, 10, 433), TipGuideStrings.getLocale()).format(calendar.getTime());
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // Pairs are read two at a time. An odd count throws ArrayIndexOutOfBoundsException, and a
        // non-String key throws ClassCastException.
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static String dates(int... offsets) {
        List<Object> list = new ArrayList<>();
        // Each date is wrapped in an object under one decoded key, and the list goes under another
        // key. For example, dates(-1, 0, 1) gives three objects.
        for (int offset : offsets) list.add(map(dl(30, 4, 428), day(offset)));
        return new JSONObject(map(dl(0, 4, 2167), list)).toString();
    }

    private static Map<String, Object> action(String status, String odds) {
        Map<String, Object> action = map();
        // Every key in ACTION_KEYS gets an empty string, and then the status and odds keys are
        // overwritten.
        for (int[] key : ACTION_KEYS) action.put(fp(key[0], key[1], key[2]), "");
        action.put(fp(88, 12, 2749), status);
        action.put(fp(138, 4, 944), odds);
        return action;
    }

    @SafeVarargs
    private static Map<String, Object> entry(Map<String, Object>... actions) {
        // One entry with title T, a second field S, and the list of actions, each under a decoded
        // key. T is later compared with titleText.
        return map(fp(146, 5, 392), "T", fp(151, 4, 2235), "S", fp(155, 7, 2235), Arrays.asList(actions));
    }
    @SafeVarargs
    private static String feed(Map<String, Object>... entries) {
        // The top-level object pairs one decoded key with a decoded value and puts the entries
        // under a third key.
        return new JSONObject(map(fp(125, 6, 481), fp(131, 3, 3008), fp(134, 4, 3150), Arrays.asList(entries))).toString();
    }
    @SafeVarargs
    private static void feedTo(ContentFragment f, Map<String, Object>... entries) {
        // Calls the tips listener directly on the test thread, bypassing the server, so the view
        // updates can be asserted right after.
        f.tipsListener.onResponse("", feed(entries), new HashMap<>());
    }

    /** Shows the fragment in an activity and waits for the first dates and rows from the server. */
    private static <F extends Fragment> F start(F fragment, Supplier<ListAdapter> rows) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist when awaitRows first reads
        // them. Two rows means the default feed's two actions are shown.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        awaitRows(rows, 2);
        return fragment;
    }

    private static ContentFragment loaded() {
        ContentFragment f = new ContentFragment();
        return start(f, () -> f.listView.getAdapter());
    }

    private String lastSent(String key) {
        // Searches newest first, so the latest request that carried the key wins. Returns null if
        // no request sent it.
        for (int i = sent.size() - 1; i >= 0; i--) if (sent.get(i).containsKey(key)) return sent.get(i).get(key);
        return null;
    }

    private static void await(BooleanSupplier condition) {
        // Polls for up to ten seconds, idling the main looper and parking 20 ms between checks so
        // replies from other threads can be posted.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(20_000_000L);
        }
    }

    private static void awaitRows(Supplier<ListAdapter> rows, int count) {
        // A null adapter means the list has not been filled yet.
        await(() -> rows.get() != null && rows.get().getCount() == count);
    }

    /** Binds a fresh holder for the date at position and returns the colour of the given text. */
    private static int colorOf(RecyclerView list, int position, Object text) {
        return ((TextView) find(bind(list, position), shows(String.valueOf(text)))).getCurrentTextColor();
    }

    private static void tap(RecyclerView list, int position) {
        // Clicks the first view in the bound item that has a click listener. If none has one, find
        // returns null and the call throws NullPointerException.
        find(bind(list, position), View::hasOnClickListeners).performClick();
    }

    private static View bind(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder is created and bound outside layout, so tests need not wait for the
        // RecyclerView to lay out its children.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static Predicate<View> shows(String text) {
        return view -> view instanceof TextView && text.equals(((TextView) view).getText().toString());
    }

    private static View find(View view, Predicate<View> match) {
        // Searches depth-first, checking the parent before its children, and returns null when
        // nothing matches.
        if (match.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }
}
