/*
 * The data and routing of the backend stand-in (the server is the.mod.hub.enki.stub.Backend). It
 * stands in for the app's remote-config table and its tips API, and lives in the app's package
 * because the classes whose tables it reads are package-private.
 *
 * Every name the code hides (paths, parameter names and values, JSON field names, status words,
 * date patterns) is read at run time through the code's own table accessor and
 * TipGuideStrings.decodeChars, with the same slice and seed the code uses. DataLoader has no table
 * accessor, so its table is read by reflection.
 */
package the.mod.hub.enki;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class BackendData {

    /** Response header naming the endpoint that answered. */
    public static final String ROUTE_HEADER = "X-Stand-In-Route";

    /** Version the config reports; the app's own versionName, so no update is offered. */
    public static volatile String configVersion = "1.0";

    private static final String BADGE_PATH = "/stand-in/badge/";

    private static final String[][] FIXTURES = {
            {"Premier League", "Arsenal", "Chelsea"}, {"La Liga", "Sevilla", "Valencia"},
            {"Serie A", "Napoli", "Lazio"}, {"Bundesliga", "Freiburg", "Mainz"},
            {"Ligue 1", "Lyon", "Nantes"}, {"Eredivisie", "Ajax", "Utrecht"},
            {"Primeira Liga", "Braga", "Porto"}, {"Championship", "Leeds", "Norwich"},
            {"Premier League", "Everton", "Fulham"}, {"Serie A", "Torino", "Bologna"},
            {"La Liga", "Getafe", "Osasuna"}};
    private static final String[] PICKS = {"Home to win", "Over 1.5 goals", "Both sides score",
            "Away win or draw", "Under 3.5 goals", "Home draw no bet"};

    enum Kind { CONFIG, DATES_A, DATES_B, TIPS_A, TIPS_B, MATCHES, FEED }

    private static List<Route> routes;

    private BackendData() {
    }

    /** The answer to one request; base is the stand-in's own URL, for the badge images it names. */
    public static MockResponse answer(RecordedRequest request, HttpUrl base) {
        HttpUrl url = request.getRequestUrl();
        if (url.encodedPath().startsWith(BADGE_PATH)) {
            return badge(url.encodedPath().hashCode());
        }
        Map<String, String> params = paramsOf(request);
        Route best = null;
        for (Route route : routes()) {
            if (route.path.equals(url.encodedPath()) && params.entrySet().containsAll(route.fixed.entrySet())
                    && (best == null || route.fixed.size() > best.fixed.size())) {
                best = route;
            }
        }
        if (best == null) {
            return new MockResponse().setResponseCode(404).setBody("no such endpoint in the stand-in");
        }
        LocalDate day = LocalDate.now();
        String asked = best.dateKey == null ? null : params.get(best.dateKey);
        if (asked != null && !asked.trim().isEmpty()) {
            try {
                day = LocalDate.parse(asked.trim(), DateTimeFormatter.ofPattern(best.datePattern, Locale.US));
            } catch (RuntimeException unparsable) {
                day = null;
            }
        }
        return new MockResponse()
                .setHeader("Content-Type", d(HttpClient.getEncodedStrings(), 22, 16, 2402) + "; charset=utf-8")
                .setHeader(ROUTE_HEADER, best.kind.name())
                .setBody(document(best.kind, day, base).toString());
    }

    /** Query parameters, then form fields or JSON body members, as one map. */
    public static Map<String, String> paramsOf(RecordedRequest request) {
        Map<String, String> params = new LinkedHashMap<>();
        HttpUrl url = request.getRequestUrl();
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        String body = request.getBody().clone().readUtf8();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> member : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement value = member.getValue();
                params.put(member.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } else if (!body.isEmpty()) {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                params.put(urlDecode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : urlDecode(pair.substring(eq + 1)));
            }
        }
        return params;
    }

    private static String urlDecode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static String d(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    private static short[] dataLoaderTable() {
        try {
            Field field = DataLoader.class.getDeclaredField("encodedTable");
            field.setAccessible(true);
            return (short[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One endpoint: the path of the URL the code sends to, and the parameters it always carries. */
    static final class Route {
        final Kind kind;
        final String path;
        final String dateKey;
        final String datePattern;
        final Map<String, String> fixed = new LinkedHashMap<>();

        Route(Kind kind, String url, String dateKey, String datePattern, String... pairs) {
            HttpUrl parsed = HttpUrl.get(url);
            this.kind = kind;
            this.path = parsed.encodedPath();
            this.dateKey = dateKey;
            this.datePattern = datePattern;
            for (String name : parsed.queryParameterNames()) {
                fixed.put(name, parsed.queryParameter(name));
            }
            for (int i = 0; i < pairs.length; i += 2) {
                fixed.put(pairs[i], pairs[i + 1]);
            }
        }
    }

    static synchronized List<Route> routes() {
        if (routes != null) {
            return routes;
        }
        short[] ca = ConfigApplier.getEncodedTable();
        short[] cf = ContentFragment.getEncodedKeys();
        short[] sf = ScanFragment.getEncodedKeys();
        short[] dl = dataLoaderTable();
        short[] dc = DateClickListener.getClickKeys();
        short[] st = SyncTask.getEncodedChars();
        short[] il = ItemListFragment2.getEncodedKeys();
        List<Route> list = new ArrayList<>();
        // ConfigApplier.onFailure: the five runs joined in the order the code joins them.
        list.add(new Route(Kind.CONFIG, d(ca, 229, 40, 344) + d(ca, 220, 9, 773) + d(ca, 216, 4, 387)
                + d(ca, 0, 8, 875) + d(ca, 8, 208, 1169), null, null));
        list.add(new Route(Kind.DATES_A, d(cf, 36, 35, 3110), null, null, d(cf, 3, 6, 637), d(cf, 9, 23, 2057)));
        list.add(new Route(Kind.DATES_B, d(sf, 28, 35, 2446), null, null, d(sf, 3, 6, 1187), d(sf, 9, 15, 2373)));
        list.add(new Route(Kind.TIPS_A, d(dl, 121, 35, 1655), d(dl, 92, 13, 2761), d(dl, 4, 10, 433),
                d(dl, 79, 6, 1598), d(dl, 85, 7, 2399), d(dl, 105, 11, 2154), d(dl, 116, 1, 2490)));
        list.add(new Route(Kind.TIPS_A, d(dc, 50, 35, 0x53e), d(dc, 21, 13, 0xc6b), d(dl, 4, 10, 433),
                d(dc, 8, 6, 0x615), d(dc, 14, 7, 0x741), d(dc, 34, 11, 0xb9d), d(dc, 45, 1, 0x268)));
        list.add(new Route(Kind.TIPS_B, d(st, 144, 35, 783), d(st, 79, 12, 684), d(st, 4, 10, 3015),
                d(st, 91, 8, 2073), d(st, 99, 10, 1331), d(st, 109, 6, 1318), d(st, 115, 13, 1287), d(st, 128, 11, 1363), d(st, 139, 1, 3121)));
        list.add(new Route(Kind.FEED, d(il, 27, 35, 1173), null, null, d(il, 0, 6, 2321), d(il, 6, 17, 2430)));
        list.add(new Route(Kind.MATCHES, d(il, 27, 35, 1173), null, null, d(il, 0, 6, 2321), ExamplesFragment.LIST_ACTION));
        routes = list;
        return routes;
    }

    // ---------------------------------------------------------------- data set

    private static DateTimeFormatter dayFormat() {
        return DateTimeFormatter.ofPattern(d(dataLoaderTable(), 4, 10, 433), Locale.US);
    }

    /** The dates on offer: four days back to two days ahead, today included. */
    static List<LocalDate> days() {
        List<LocalDate> days = new ArrayList<>();
        for (int i = -4; i <= 2; i++) {
            days.add(LocalDate.now().plusDays(i));
        }
        return days;
    }

    static JsonElement document(Kind kind, LocalDate day, HttpUrl base) {
        switch (kind) {
            case CONFIG:
                return config();
            case DATES_A:
                return dateList(dataLoaderTable(), 2167, 428, 433);
            case DATES_B:
                return dateList(SyncTask.getEncodedChars(), 1553, 790, 3015);
            case TIPS_A:
                return tips(day, false, base);
            case TIPS_B:
                return tips(day, true, base);
            case MATCHES:
                return matches();
            default:
                return feed();
        }
    }

    /** DataLoader / SyncTask: root array at (0,4), a date at (30,4) in the pattern at (4,10). */
    private static JsonElement dateList(short[] table, int rootSeed, int fieldSeed, int patternSeed) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern(d(table, 4, 10, patternSeed), Locale.US);
        JsonArray dates = new JsonArray();
        for (LocalDate day : days()) {
            JsonObject entry = new JsonObject();
            entry.addProperty(d(table, 30, 4, fieldSeed), format.format(day));
            dates.add(entry);
        }
        JsonObject root = new JsonObject();
        root.add(d(table, 0, 4, rootSeed), dates);
        return root;
    }

    /**
     * The tip feed for one date in the shape FeedPanel and ScanCallback read: a flag, then entries
     * whose content array holds one row per tip. Feed A is a daily ticket of three tips, feed B
     * (archive) five single tips. Past tips are won or lost, today's first tip is won and the rest
     * pending, later tips pending.
     */
    static JsonElement tips(LocalDate day, boolean archive, HttpUrl base) {
        short[] fp = FeedPanel.encodedTable();
        JsonObject root = new JsonObject();
        root.addProperty(d(fp, 125, 6, 481), d(fp, 131, 3, 3008));
        JsonArray entries = new JsonArray();
        root.add(d(fp, 134, 4, 3150), entries);
        if (day == null || !days().contains(day)) {
            return root;
        }
        long seed = day.toEpochDay();
        int count = archive ? 5 : 3;
        JsonArray content = new JsonArray();
        for (int j = 0; j < count; j++) {
            content.add(tip(fp, day, seed, j, archive, base));
        }
        JsonObject entry = new JsonObject();
        entry.addProperty(d(fp, 146, 5, 392), (archive ? "Archive " : "Daily ticket #") + (seed % 1000));
        entry.addProperty(d(fp, 151, 4, 2235), dayFormat().format(day));
        entry.add(d(fp, 155, 7, 2235), content);
        entries.add(entry);
        return root;
    }

    private static JsonObject tip(short[] fp, LocalDate day, long seed, int j, boolean archive, HttpUrl base) {
        int n = (int) Math.floorMod(seed * 3 + j + (archive ? 5 : 0), (long) FIXTURES.length);
        String[] fixture = FIXTURES[n];
        int homeGoals = (int) Math.floorMod(seed + j, 4L);
        int awayGoals = (int) Math.floorMod(seed * 2 + j, 3L);
        boolean played = day.isBefore(LocalDate.now()) || (day.equals(LocalDate.now()) && j == 0);
        String status = !played ? d(ItemAdapter4.getShortTable(), 70, 2, 2664)
                : (j == 2 && Math.floorMod(seed, 3L) == 0) ? d(fp, 117, 4, 2804) : d(fp, 121, 3, 2609);
        LocalDateTime kickOff = day.atTime(12 + (int) Math.floorMod(seed + 2L * j, 9L), 15 * (j % 4));
        // The kick-off split where FeedPanel joins it: date, separator, hours, one character, minutes.
        String stamp = DateTimeFormatter.ofPattern(d(fp, 176, 16, 1386), Locale.US).format(kickOff);
        int split = stamp.indexOf(d(fp, 124, 1, 1245));
        int colon = stamp.indexOf(d(fp, 175, 1, 1134), split + 1);
        String created = DateTimeFormatter.ofPattern(d(JsonResponseHandler.getEncodedValues(), 4, 19, 1268), Locale.US)
                .format(kickOff.minusHours(6));
        JsonObject tip = new JsonObject();
        tip.addProperty(d(fp, 0, 2, 1943), String.valueOf(seed * 10 + j + (archive ? 5 : 0)));
        tip.addProperty(d(fp, 2, 11, 1324), created);
        tip.addProperty(d(fp, 13, 10, 3221), created);
        tip.addProperty(d(fp, 23, 9, 1850), String.valueOf(seed));
        tip.addProperty(d(fp, 32, 9, 2797), played ? String.valueOf(awayGoals) : "-");
        tip.addProperty(d(fp, 41, 9, 858), played ? String.valueOf(homeGoals) : "-");
        tip.addProperty(d(fp, 50, 6, 373), fixture[0]);
        tip.addProperty(d(fp, 56, 9, 650), badgeUrl(base, fixture[2]));
        tip.addProperty(d(fp, 65, 9, 3246), badgeUrl(base, fixture[1]));
        tip.addProperty(d(fp, 74, 4, 3027), PICKS[(int) Math.floorMod(seed + j, (long) PICKS.length)]);
        tip.addProperty(d(fp, 78, 5, 1835), fixture[2]);
        tip.addProperty(d(fp, 83, 5, 2180), fixture[1]);
        tip.addProperty(d(fp, 88, 12, 2749), status);
        tip.addProperty(d(fp, 100, 10, 966), stamp.substring(0, split));
        tip.addProperty(d(fp, 162, 5, 2217), stamp.substring(split + 1, colon));
        tip.addProperty(d(fp, 167, 7, 976), stamp.substring(colon + 1));
        tip.addProperty(d(fp, 138, 4, 944), BigDecimal.valueOf(130 + Math.floorMod(seed * 7 + j * 13, 60L), 2).toPlainString());
        return tip;
    }

    /**
     * The match list in the shape EventListLoader reads: three finished matches (won, lost, won)
     * and three not started yet (scores null).
     */
    static JsonElement matches() {
        short[] el = EventListLoader.encodedTable();
        short[] la = ItemListAdapter.getEncodedData();
        DateTimeFormatter format = DateTimeFormatter.ofPattern(d(el, 61, 19, 3255), Locale.US);
        JsonArray list = new JsonArray();
        int[] hoursFromNow = {-30, -27, -4, 2, 26, 29};
        int[][] goals = {{1, 0}, {0, 0}, {2, 1}};
        for (int i = 0; i < hoursFromNow.length; i++) {
            String[] fixture = FIXTURES[(i * 2 + 1) % FIXTURES.length];
            LocalDateTime kickOff = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS).plusHours(hoursFromNow[i]);
            boolean played = hoursFromNow[i] < 0;
            JsonObject match = new JsonObject();
            match.addProperty(d(la, 49, 8, 395), !played ? d(la, 59, 1, 986) : i == 1 ? "2" : d(la, 58, 1, 2007));
            match.addProperty(d(el, 8, 4, 1806), BigDecimal.valueOf(145 + 20 * i, 2));
            match.addProperty(d(el, 12, 4, 1067), format.format(kickOff));
            match.addProperty(d(el, 24, 8, 1195), fixture[1]);
            match.addProperty(d(el, 16, 8, 600), fixture[2]);
            match.add(d(el, 41, 9, 1834), played ? new JsonPrimitive(goals[i][0]) : JsonNull.INSTANCE);
            match.add(d(el, 32, 9, 375), played ? new JsonPrimitive(goals[i][1]) : JsonNull.INSTANCE);
            match.addProperty(d(el, 50, 6, 995), fixture[0]);
            match.addProperty(d(el, 99, 12, 2846), PICKS[i % PICKS.length]);
            list.add(match);
        }
        JsonObject root = new JsonObject();
        root.add(d(el, 57, 4, 2492), list);
        return root;
    }

    /** The feed list in the shape JsonResponseHandler and ItemAdapter3 read. */
    static JsonElement feed() {
        short[] jr = JsonResponseHandler.getEncodedValues();
        short[] ia = ItemAdapter3.getEncodedKeys();
        DateTimeFormatter format = DateTimeFormatter.ofPattern(d(jr, 4, 19, 1268), Locale.US);
        String[][] notes = {
                {"Today's ticket is out", "Three picks with combined odds above 3.0. Good luck!"},
                {"Yesterday's ticket won", "All picks came in. Check the archive for the full list."},
                {"New league covered", "Eredivisie matches now appear in the daily tips."},
                {"Weekend preview", "Big games on Saturday: look out for the derby picks."}};
        JsonArray list = new JsonArray();
        for (int i = 0; i < notes.length; i++) {
            JsonObject note = new JsonObject();
            note.addProperty(d(jr, 42, 10, 2938), format.format(LocalDateTime.now().withNano(0).minusHours(5L + 20L * i)));
            note.addProperty(d(ia, 8, 18, 590), notes[i][0]);
            note.addProperty(d(ia, 26, 20, 1231), notes[i][1]);
            list.add(note);
        }
        JsonObject root = new JsonObject();
        root.add(d(jr, 0, 4, 910), list);
        return root;
    }

    /** The remote config: a list whose first entry holds the seven values ConfigApplier stores. */
    static JsonElement config() {
        short[] ca = ConfigApplier.getEncodedTable();
        JsonObject values = new JsonObject();
        values.addProperty(d(ca, 272, 4, 2598), "https://example.org/enki/update");
        values.addProperty(d(ca, 276, 7, 2632), "A new version of Enki Tips is available.");
        values.addProperty(d(ca, 283, 7, 1239), configVersion);
        values.addProperty(d(ca, 290, 7, 1581), "https://example.org/enki/channel");
        values.addProperty(d(ca, 297, 7, 1573), "Daily football tips and tickets");
        values.addProperty(d(ca, 304, 3, 1319), "shown");
        values.addProperty(d(ca, 307, 7, 811), "mailto:support@example.org");
        JsonArray list = new JsonArray();
        list.add(values);
        return list;
    }

    private static String badgeUrl(HttpUrl base, String team) {
        return base.resolve(BADGE_PATH + Math.abs(team.hashCode()) + ".png").toString();
    }

    /** A small round badge in a colour taken from the name, as PNG. */
    private static MockResponse badge(int hash) {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xFF000000 | (hash & 0xFFFFFF), true));
        g.fillOval(2, 2, 44, 44);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
    }
}
