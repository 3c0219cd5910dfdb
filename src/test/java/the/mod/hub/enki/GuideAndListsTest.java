/*
 * Robolectric tests that drive the app's list screens with three kinds of data: the tip guide
 * JSON, hand-built match and feed JSON served by a MockWebServer, and values written to shared
 * preferences. Each test hosts a fragment or starts an activity, waits where loading has to
 * finish, then walks a list row's views with shown and checks the texts and drawable ids they
 * hold. Every JSON key, status word and expected message is decoded at run time through key from a
 * slice of one of the app classes' tables, so the tests check against whatever those tables hold.
 */
package the.mod.hub.enki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Tips guide and examples, match list, feed list and links panel. */
@RunWith(RobolectricTestRunner.class)
public class GuideAndListsTest {
    /**
     * Shared timestamp for the match and feed rows; both tests expect it to come back split into a
     * long-form date and a separate 12-hour time with AM/PM.
     */
    private static final String STAMP = "2024-03-05 18:30:00";
    private MockWebServer server;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        // Port 0 lets the system pick a free port on the loopback address. The root URL is then
        // published under HttpClient.BACKEND_PROPERTY, and the fragment tests rely on that when
        // they read their request back from this server.
        server.start(java.net.InetAddress.getLoopbackAddress(), 0);
        System.setProperty(HttpClient.BACKEND_PROPERTY, server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        // Cleared before shutdown so no later test keeps the URL of a server that is gone.
        System.clearProperty(HttpClient.BACKEND_PROPERTY);
        server.shutdown();
    }

    private static String key(short[] table, int offset, int length, int seed) {
        // Decodes length characters starting at offset in table with the given seed; a test passes
        // only when the slice and seed are the ones the app class itself uses for that name.
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    private static FragmentActivity host(Fragment fragment) {
        // setup() takes the activity through create, start and resume, and commitNow attaches the
        // fragment to the content view synchronously, so its views exist as soon as host returns.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Polls at most 100 times, each time idling the main looper so posted callbacks run and
        // then sleeping 50 ms, about five seconds in all. On timeout it returns quietly and leaves
        // the failure to the caller's assertions.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Texts and image resources of every view under the row, in layout order. */
    private static List<Object> shown(View view, List<Object> out) {
        // TextView subclasses such as buttons are read as text and not searched further. An
        // ImageView counts only when it has a drawable, and then by the resource id Robolectric
        // records for it, boxed as an Integer so contains(R.drawable.x) matches.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            out.add(shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static List<Object> row(ListView list, int position) {
        // Passing null as convertView leaves the adapter no recycled row to reuse, so texts from
        // another position cannot leak in.
        return shown(list.getAdapter().getView(position, null, list), new ArrayList<>());
    }

    private static ListView examples(String examplesJson) {
        // The JSON goes under the same decoded extra name a guide row uses for its examples, so
        // this opens ExamplesActivity as a guide tap would, without going through the guide.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamplesActivity.class)
                .putExtra(key(ExamplesActivity.getEncodedData(), 12, 8, 357), examplesJson);
        return ExamplesActivity.getExamplesList(Robolectric.buildActivity(ExamplesActivity.class, intent).setup().get());
    }

    @Test
    public void guideRowTapCarriesTheRowFieldsToExamples() {
        ItemListFragment guide = new ItemListFragment();
        FragmentActivity activity = host(guide);
        ListView list = ItemListFragment.listViewOf(guide);
        // The guide's tip JSON, parsed with the type from DataListTypeToken, is the reference that
        // the row count and row 2's examples are checked against.
        ArrayList<HashMap<String, Object>> tips = new Gson().fromJson(TipGuideStrings.tipJson(), new DataListTypeToken(guide).getType());
        assertEquals(tips.size(), list.getAdapter().getCount());

        // Row 2 needs at least three tips. Clicking its launch view must start ExamplesActivity
        // carrying four decoded extras: the row's indicator, name and date texts, and its examples
        // list re-serialised by Gson.
        View row = list.getAdapter().getView(2, null, list);
        row.findViewById(R.id.textLaunch).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamplesActivity.class.getName(), intent.getComponent().getClassName());
        short[] t = ExamplesActivity.getEncodedData();
        assertEquals(((TextView) row.findViewById(R.id.textIndicators)).getText().toString(), intent.getStringExtra(key(t, 0, 3, 736)));
        assertEquals(((TextView) row.findViewById(R.id.textName)).getText().toString(), intent.getStringExtra(key(t, 3, 5, 731)));
        assertEquals(((TextView) row.findViewById(R.id.textDate)).getText().toString(), intent.getStringExtra(key(t, 8, 4, 541)));
        String examplesKey = key(t, 12, 8, 357);
        assertEquals(new Gson().toJson(tips.get(2).get(examplesKey)), intent.getStringExtra(examplesKey));

        // Starting ExamplesActivity from the captured intent checks the other end: the subtitle
        // shows the first extra, and the list has one row per example.
        ExamplesActivity shown = Robolectric.buildActivity(ExamplesActivity.class, intent).setup().get();
        assertEquals(intent.getStringExtra(key(t, 0, 3, 736)), ExamplesActivity.getSubtitleView(shown).getText().toString());
        assertEquals(((List<?>) tips.get(2).get(examplesKey)).size(), ExamplesActivity.getExamplesList(shown).getAdapter().getCount());
    }

    @Test
    public void examplesShowMatchResultAndStatusArtAndBadJsonShowsTheToast() {
        // Each example's status word is read under statusKey and compared, ignoring case, against
        // the decoded win and lose words.
        String statusKey = key(ItemListAdapter.getEncodedData(), 49, 6, 395);
        String win = key(FeedPanel.encodedTable(), 121, 3, 2609);
        String lose = key(FeedPanel.encodedTable(), 117, 4, 2804);
        ArrayList<HashMap<String, Object>> tips = new Gson().fromJson(TipGuideStrings.tipJson(), new DataListTypeToken(null).getType());
        List<Map<?, ?>> picked = new ArrayList<>();
        // Picks one example per wanted status, in order: the first with the win word, the first
        // with the lose word, then the first with neither (wanted null). The labelled break stops
        // both inner loops at the first hit. If the guide lacks one kind, picked holds fewer than
        // three entries and picked.get(i) below throws.
        for (String wanted : new String[] {win, lose, null}) {
            search:
            for (HashMap<String, Object> tip : tips) {
                for (Object example : (List<?>) tip.get(key(ExamplesActivity.getEncodedData(), 12, 8, 357))) {
                    String status = (String) ((Map<?, ?>) example).get(statusKey);
                    if (wanted == null ? !status.equalsIgnoreCase(win) && !status.equalsIgnoreCase(lose) : status.equalsIgnoreCase(wanted)) {
                        picked.add((Map<?, ?>) example);
                        break search;
                    }
                }
            }
        }
        ListView list = examples(new Gson().toJson(picked));
        // Rows come back in picked order, so art[i] pairs the win, lose and other examples with
        // the won, lose and refund drawables.
        int[] art = {R.drawable.won, R.drawable.lose, R.drawable.refund};
        for (int i = 0; i < 3; i++) {
            List<Object> shown = row(list, i);
            assertTrue(shown.contains(art[i]));
            // values() includes the status entry, so the status word itself must also appear among
            // the row's texts, besides the match and result.
            assertTrue(shown.containsAll(picked.get(i).values()));
        }

        // Truncated JSON must give an empty list instead of an exception, and must show the
        // decoded toast message.
        assertEquals(0, examples("[{").getAdapter().getCount());
        assertEquals(key(ExamplesActivity.getEncodedData(), 20, 21, 1672), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guideExamplesFollowTheirTipsRules() {
        String examplesKey = key(ExamplesActivity.getEncodedData(), 12, 8, 357);
        String statusKey = key(ItemListAdapter.getEncodedData(), 49, 6, 395);
        String win = key(FeedPanel.encodedTable(), 121, 3, 2609);
        ArrayList<HashMap<String, Object>> tips = new Gson().fromJson(TipGuideStrings.tipJson(), new DataListTypeToken(null).getType());
        // Away win (3), home and away +2 handicaps (8, 9), four or more cards (10).
        for (int tip : new int[] {3, 8, 9, 10}) {
            for (Object example : (List<?>) tips.get(tip).get(examplesKey)) {
                // Each example is taken apart by content: the status field is skipped, a value
                // containing " vs. " is the match, and any other value is the result.
                String match = null;
                String result = null;
                for (Map.Entry<?, ?> field : ((Map<?, ?>) example).entrySet()) {
                    if (field.getKey().equals(statusKey)) continue;
                    if (((String) field.getValue()).contains(" vs. ")) match = (String) field.getValue();
                    else result = (String) field.getValue();
                }
                // Collects all digit runs of the result in order, so a score written as 1-3 gives
                // n = [1, 3] whatever words surround it.
                int[] n = Pattern.compile("\\d+").matcher(result).results().mapToInt(m -> Integer.parseInt(m.group())).toArray();
                // Worked cases: tip 8 with 1-3 gives 1+2 > 3, false, a loss because the handicap
                // only draws it. Tip 9 with 1-3 gives 3+2 > 1, a win. Tip 10 with 2-2 sums to 4, a
                // win. Tip 3 wins only when the result opens with the away team (the part after "
                // vs. ") followed by " wins".
                boolean won = tip == 3 ? result.startsWith(match.split(" vs. ")[1] + " wins")
                        : tip == 10 ? IntStream.of(n).sum() >= 4
                        : tip == 8 ? n[0] + 2 > n[1] : n[1] + 2 > n[0];
                // The result text is the assertion message, and any status other than the win word
                // counts as not won.
                assertEquals(result, won, win.equalsIgnoreCase((String) ((Map<?, ?>) example).get(statusKey)));
            }
        }
        // Both handicap descriptions agree with their examples: a draw after the handicap loses.
        for (int tip : new int[] {8, 9}) {
            // values() also holds the examples list, so String.valueOf checks its text too, not
            // only the tip's own descriptions. Sentences are cut wherever a period is followed by
            // a space.
            for (Object text : tips.get(tip).values()) {
                for (String sentence : String.valueOf(text).split("\\. ")) {
                    if (sentence.contains("draw")) assertTrue(sentence, sentence.matches(".*\\b(lose|lost)\\b.*"));
                }
            }
        }
    }

    /**
     * Builds one match row: team names and scores go under keys decoded from EventListLoader's
     * table, alongside fixed literal texts, the shared STAMP and one decoded status value.
     * JSONObject.NULL keeps a score key present with a JSON null, whereas org.json's put with a
     * Java null removes the key.
     */
    private static JSONObject match(String home, String away, Object homeScore, Object awayScore) throws Exception {
        short[] t = EventListLoader.encodedTable();
        return new JSONObject().put(key(t, 50, 6, 995), "Premier League").put(key(t, 24, 8, 1195), home)
                .put(key(t, 16, 8, 600), away).put(key(t, 41, 9, 1834), homeScore).put(key(t, 32, 9, 375), awayScore)
                .put(key(t, 99, 12, 2846), "Over 2.5").put(key(t, 8, 4, 1806), "1.85").put(key(t, 12, 4, 1067), STAMP)
                .put(key(ItemListAdapter.getEncodedData(), 49, 8, 395), key(ItemListAdapter.getEncodedData(), 58, 1, 2007));
    }

    @Test
    public void matchListCombinesTeamsScoresAndDates() throws Exception {
        short[] t = EventListLoader.encodedTable();
        JSONArray rows = new JSONArray().put(match("Arsenal", "Everton", 2, 1)).put(match("Leeds", "Fulham", JSONObject.NULL, JSONObject.NULL));
        // The rows sit under the decoded root key; the fragment's request reaches this server
        // through the property set in startServer.
        server.enqueue(new MockResponse().setBody(new JSONObject().put(key(t, 57, 4, 2492), rows).toString()));
        ExamplesFragment fragment = new ExamplesFragment();
        host(fragment);
        // The progress bar turning GONE is taken as the end of loading; waitUntil keeps idling the
        // main looper until then.
        waitUntil(() -> ExamplesFragment.getProgressBar(fragment).getVisibility() == View.GONE);

        RecordedRequest request = server.takeRequest();
        // The request body must contain name=value for the decoded parameter name and
        // ExamplesFragment.LIST_ACTION.
        assertTrue(request.getBody().readUtf8().contains(key(ItemListFragment2.getEncodedKeys(), 0, 6, 2321) + "=" + ExamplesFragment.LIST_ACTION));
        ArrayList<HashMap<String, Object>> items = ExamplesFragment.getItems(fragment);
        assertEquals(2, items.size());
        // Each item joins the home and away names around a decoded separator, stored under a
        // decoded field name.
        assertEquals("Arsenal" + key(t, 116, 4, 1811) + "Everton", items.get(0).get(key(t, 111, 5, 479)));
        ListView list = ExamplesFragment.getListView(fragment);
        List<Object> first = row(list, 0);
        short[] a = ItemListAdapter.getEncodedData();
        // The first row must show STAMP split into date and time, the won drawable, and a score
        // text built from decoded pieces around 2 and 1. Row 1, with null scores, must contain
        // another decoded text.
        assertTrue(first.containsAll(Arrays.asList("March 5, 2024", "06:30 PM", R.drawable.won,
                key(a, 93, 5, 655) + "2" + key(a, 90, 3, 1700) + "1")));
        assertTrue(row(list, 1).contains(key(a, 82, 8, 556)));
    }

    @Test
    public void feedListFormatsDatesAndReportsAParseFailure() throws Exception {
        short[] t = JsonResponseHandler.getEncodedValues();
        short[] k = ItemAdapter3.getEncodedKeys();
        // One feed entry holds the shared stamp plus a title and a message under decoded keys; it
        // is wrapped in a one-element array under the decoded root key.
        JSONObject entry = new JSONObject().put(key(t, 42, 10, 2938), STAMP)
                .put(key(k, 8, 18, 590), "New tips").put(key(k, 26, 20, 1231), "Tips for today are out");
        server.enqueue(new MockResponse().setBody(new JSONObject().put(key(t, 0, 4, 910), new JSONArray().put(entry)).toString()));
        ItemListFragment2 feed = new ItemListFragment2();
        host(feed);
        waitUntil(() -> ItemListFragment2.getProgressBar(feed).getVisibility() == View.GONE);
        List<Object> shown = row(ItemListFragment2.getListView(feed), 0);
        assertTrue(shown.containsAll(Arrays.asList("New tips", "Tips for today are out", "March 5, 2024", "06:30 PM")));

        // A body that is not JSON: the fragment must toast the decoded parse message, leave its
        // progress bar VISIBLE and keep no items.
        server.enqueue(new MockResponse().setBody("not json"));
        ItemListFragment2 broken = new ItemListFragment2();
        host(broken);
        String message = key(t, 60, 13, 1447);
        // Waits on the toast text rather than on the progress bar, because on this path the bar
        // stays visible.
        waitUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, ItemListFragment2.getProgressBar(broken).getVisibility());
        assertTrue(ItemListFragment2.getItems(broken).isEmpty());
    }

    private static void store(String name, String value) {
        // Writes into the preferences file named by a decoded one-character string. commit writes
        // synchronously, so a fragment created right after sees the value.
        RuntimeEnvironment.getApplication().getSharedPreferences(key(DebugFragment.getStringTable(), 14, 1, 1092),
                Context.MODE_PRIVATE).edit().putString(name, value).commit();
    }

    @Test
    public void linksPanelHidesAndRetitlesAsStored() {
        short[] t = DebugFragment.getStringTable();
        DebugFragment shownPanel = new DebugFragment();
        host(shownPanel);
        assertEquals(View.VISIBLE, DebugFragment.getPanelLayout(shownPanel).getVisibility());
        // Title of the panel with nothing stored, kept so the test can show that a stored title of
        // exactly 20 characters is ignored.
        CharSequence layoutTitle = DebugFragment.getTitleText(shownPanel).getText();

        // This decoded value under the first decoded name must hide both the panel and the footer
        // layout.
        store(key(t, 0, 3, 429), key(t, 3, 4, 2707));
        // "Twenty chars exactly" has 20 characters and leaves the title unchanged; "Twenty-one
        // characters" has 21 and replaces it, so a stored title is applied only when longer than
        // 20 characters.
        store(key(t, 7, 7, 3008), "Twenty chars exactly");
        DebugFragment hidden = new DebugFragment();
        host(hidden);
        assertEquals(View.GONE, DebugFragment.getPanelLayout(hidden).getVisibility());
        assertEquals(View.GONE, DebugFragment.getFooterLayout(hidden).getVisibility());
        assertEquals(layoutTitle, DebugFragment.getTitleText(hidden).getText());

        store(key(t, 7, 7, 3008), "Twenty-one characters");
        DebugFragment retitled = new DebugFragment();
        host(retitled);
        assertEquals("Twenty-one characters", DebugFragment.getTitleText(retitled).getText().toString());
    }

    private static Intent tap(View row, FragmentActivity activity) {
        // getNextStartedActivity removes the intent it returns, so each tap reads only the
        // activity that tap started.
        row.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void linkRowsOpenTheStoredLinkOnlyWhenLongEnough() {
        short[] s = StatusClickListener.getStringTable();
        short[] m = ModeClickListener.getStringTable();
        // A nine-character value goes under the status key and an eight-character one under the
        // mode key. The nine-character value is opened, while the eight-character one gives way to
        // a decoded default.
        store(key(s, 0, 7, 327), "https://a");
        store(key(m, 0, 7, 1605), "12345678");
        DebugFragment panel = new DebugFragment();
        FragmentActivity activity = host(panel);
        Intent status = tap(DebugFragment.getRowLayout(panel), activity);
        assertEquals(key(s, 7, 26, 427), status.getAction());
        assertEquals("https://a", status.getDataString());
        Intent mode = tap(DebugFragment.getToggleLayout(panel), activity);
        assertEquals(key(m, 7, 26, 3254), mode.getAction());
        assertEquals(key(m, 33, 30, 2440), mode.getDataString());

        // The values swap and the same panel is tapped again without being rebuilt, so the
        // listeners read preferences at tap time. The results swap too, which puts the length
        // limit between eight and nine characters.
        store(key(s, 0, 7, 327), "12345678");
        store(key(m, 0, 7, 1605), "https://b");
        assertEquals(key(s, 33, 24, 1693), tap(DebugFragment.getRowLayout(panel), activity).getDataString());
        assertEquals("https://b", tap(DebugFragment.getToggleLayout(panel), activity).getDataString());
    }
}
