/*
 * Gives the app's screens static helpers that cast plain Object arguments to an Android,
 * collection or string type and make one call on them, plus a set of short fixed strings, a JSON
 * guide to bet types and two text decoders. Most helpers first test the sign of a guard value:
 * flagCheck here, or AppUtils.appFlag, UiHelper.uiFlag or HubHelper.hubFlag. When the test fails
 * they return null, 0, 0.0 or false, or do nothing. decodeChars rebuilds text by XORing a short
 * table with a seed, and several aliases forward to it. decryptTip turns pairs of characters into
 * bytes through a lookup alphabet, then XORs a leading run of them with a key text built from
 * random digits. The helpers from captionKeyA onward run without any guard and take typed
 * arguments.
 */
package the.mod.hub.enki;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Holds no instance state; every member is static, and the class keeps state only in the two
 * static fields below.
 */
public class TipGuideStrings {

    /**
     * Two-entry table that decryptTip reads through getEncodedKeys, taking entry 0 in one decode
     * call and entry 1 in the other, with a length of 1 each time.
     */
    private static final short[] encodedKeys = { 437, 1838 };
    /**
     * Public and mutable. Each decode method takes its own seed parameter, which shadows this
     * field inside that method, so changing the field does not change what those methods return.
     */
    public static int seed = -17;

    /**
     * Returns the field's own array, not a copy, so a caller that writes into it changes what
     * later decode calls read. When flagCheck is negative the result is null, and any decode call
     * that indexes it then fails.
     */
    public static short[] getEncodedKeys() {
        return flagCheck() >= 0 ? encodedKeys : null;
    }

    /**
     * Returns this fixed three-character string only when AppUtils.appFlag is zero or above;
     * otherwise it returns null, so callers must handle null.
     */
    public static String text01() {
        return AppUtils.appFlag() >= 0 ? "\u06e6\u06e5\u06df" : null;
    }

    /**
     * Opens on the opposite sign to most of its neighbours: the string comes back only when
     * UiHelper.uiFlag is below zero. For any single flag value, some of these accessors return
     * text while others return null.
     */
    public static String text02() {
        return UiHelper.uiFlag() < 0 ? "\u06e6\u06e6\u06e6" : null;
    }

    /**
     * When flagCheck is negative this returns 0 instead of String.indexOf's -1, so a closed gate
     * looks like a match at the first position. In decryptTip that would make every pair decode as
     * (0 << 4) | 0 = 0. obj must be a String and i a character code.
     */
    public static int indexOfChar(Object obj, int i) {
        return flagCheck() >= 0 ? ((String) obj).indexOf(i) : 0;
    }

    /**
     * Needs flagCheck strictly above zero. text04 below also accepts zero, so a flagCheck of
     * exactly 0 gives null here and the string there.
     */
    public static String text03() {
        return flagCheck() > 0 ? "\u06e7\u06e3\u06e4" : null;
    }

    /**
     * Casts obj to ItemAdapter2 and forwards the position unchanged. It returns null without
     * touching the adapter unless uiFlag is negative, so callers cannot tell a closed gate from a
     * null record.
     */
    public static HashMap getRecord(Object obj, int i) {
        return UiHelper.uiFlag() < 0 ? ((ItemAdapter2) obj).getRecord(i) : null;
    }

    /**
     * Opens at flagCheck zero or above, one step wider than text03.
     */
    public static String text04() {
        return flagCheck() >= 0 ? "\u06df\u06e1\u06df" : null;
    }

    /**
     * Any Set works because the result comes from Set.iterator; null when flagCheck is negative.
     * The pair hasNext and next below drives the returned iterator.
     */
    public static Iterator iteratorOf(Object obj) {
        return flagCheck() >= 0 ? ((Set) obj).iterator() : null;
    }

    /**
     * The text is cast to CharSequence, so both String and styled text pass. The view is only
     * changed when appFlag is zero or above; otherwise the call does nothing and the caller is not
     * told.
     */
    public static void setText(Object obj, Object obj1) {
        if (AppUtils.appFlag() >= 0) ((TextView) obj).setText((CharSequence) obj1);
    }

    /**
     * Intent.getStringExtra already returns null for a missing key, and the closed gate (hubFlag
     * zero or below) also returns null, so a null result does not show which case occurred.
     */
    public static String getStringExtra(Object obj, Object obj1) {
        return HubHelper.hubFlag() > 0 ? ((Intent) obj).getStringExtra((String) obj1) : null;
    }

    /**
     * Opens at uiFlag zero or below, unlike text02, which needs it strictly negative.
     */
    public static String text05() {
        return UiHelper.uiFlag() <= 0 ? "\u06e7\u06e2\u06e1" : null;
    }

    /**
     * Returns whatever RequestState.getCache gives, only while hubFlag is positive; getHeaders
     * near the end makes the same call with no guard.
     */
    public static HashMap getCache(Object obj) {
        return HubHelper.hubFlag() > 0 ? ((RequestState) obj).getCache() : null;
    }

    /**
     * Needs appFlag strictly positive, while text01 also accepts zero.
     */
    public static String text06() {
        return AppUtils.appFlag() > 0 ? "\u06e5\u06e6\u06e0" : null;
    }

    /**
     * Boxes through Double.valueOf; when appFlag is negative it returns null, and auto-unboxing
     * that null throws NullPointerException.
     */
    public static Double boxDouble(double d) {
        return AppUtils.appFlag() >= 0 ? Double.valueOf(d) : null;
    }

    /**
     * obj must be a StringBuilder, not a StringBuffer. buildString, builderToString and toText
     * near the end do the same call without the uiFlag gate.
     */
    public static String toStringOf(Object obj) {
        return UiHelper.uiFlag() <= 0 ? ((StringBuilder) obj).toString() : null;
    }

    /**
     * Two characters, not three; with a closed gate (appFlag zero or below) it is null, so a
     * length check on the result needs a null check first.
     */
    public static String text07() {
        return AppUtils.appFlag() > 0 ? "\u06e5\u06e2" : null;
    }

    /**
     * Calls Activity.finish on the HomeActivity only while uiFlag is zero or below; otherwise the
     * activity stays open and nothing signals it.
     */
    public static void finishHomeActivity(Object obj) {
        if (UiHelper.uiFlag() <= 0) ((HomeActivity) obj).finish();
    }

    /**
     * Needs uiFlag strictly negative, like text02.
     */
    public static String text08() {
        return UiHelper.uiFlag() < 0 ? "\u06df\u06e8\u06e2" : null;
    }

    /**
     * Holds the same three characters as detailIdMask, but detailIdMask returns them with no
     * guard.
     */
    public static String text09() {
        return UiHelper.uiFlag() <= 0 ? "\u06e1\u06e7\u06e5" : null;
    }

    /**
     * Reads the public itemView field of the holder; null when hubFlag is zero or below, even
     * though a bound holder always has a view.
     */
    public static View getItemView(Object obj) {
        return HubHelper.hubFlag() > 0 ? ((ItemViewHolder) obj).itemView : null;
    }

    /**
     * Needs hubFlag strictly positive; at zero the caller gets null.
     */
    public static String text10() {
        return HubHelper.hubFlag() > 0 ? "\u06e4\u06e4\u06e7" : null;
    }

    // Decodes pairs of characters into bytes and XORs the leading bytes with a generated key.
    public static String decryptTip(String str) {
        // Only the empty loop near the end touches cursor; the decoded bytes depend only on the
        // input, the two built strings and the decoded prefix.
        int cursor = 0;
        String occurrence = AppUtils.emptyString();
        String modifier = AppUtils.emptyString();

        // Fifteen rounds build two strings side by side: occurrence, the alphabet that maps each
        // input character to a 4-bit position, and modifier, the text whose characters are XORed
        // into the output.
        for (int code = 0; code < 15; code++) {
            // Each round appends AppUtils.intToString of code, so the alphabet grows in order from
            // code 0 to 14. indexOfChar later takes the first position of a character, so a
            // character that appears twice resolves to its earlier place.
            occurrence = AppUtils.toStr(HubHelper.append(HubHelper.append(new StringBuffer(), occurrence), AppUtils.intToString(code)));
            // The random part is (int)(randomValue() * 10), a digit from 0 to 9 because
            // Math.random is below 1, XORed with code. For example, a draw of 0.64 in round 3
            // gives 6 ^ 3 = 5. The draw is new on every call, so two calls on the same input can
            // use different modifier text.
            modifier = AppUtils.toStr(AppUtils.appendInt(HubHelper.append(new StringBuffer(), modifier), (int) (randomValue() * 10) ^ code));
        }

        // The capacity is half the input length because each pair of input characters becomes one
        // byte.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(HubHelper.length(str) / 2);
        // Reads two characters per step, at ix and ix + 1, so the input is expected to come in
        // whole pairs.
        for (int ix = 0; ix < HubHelper.length(str); ix += 2) {
            // A character that is not in the alphabet gives -1 here, and the gate inside
            // indexOfChar can give 0 for every character.
            int index1 = indexOfChar(occurrence, HubHelper.charAt(str, ix));
            int index2 = indexOfChar(occurrence, HubHelper.charAt(str, ix + 1));
            // The first character supplies the high four bits and the second the low four.
            // Positions 4 and 10 give (4 << 4) | 10 = 74. A -1 from a missing first character
            // gives (-1 << 4) | 10 = -6.
            int merged = (index1 << 4) | index2;
            AppUtils.writeByte(bos, merged);
        }

        // Takes the bytes written so far as one array; the XOR pass below rewrites its leading
        // entries in place.
        byte[] result = HubHelper.toByteArray(bos);

        // Decodes one entry of encodedKeys. The loop that follows may replace it with the other
        // entry, and only the length of the final prefix is used below, as the count of leading
        // bytes to XOR.
        String prefix = UiHelper.decodeString(getEncodedKeys(), 0, 1, 468);
        while (HubHelper.length(prefix) > 0) {
            prefix = AppUtils.emptyString();
            if (HubHelper.length(prefix) == 0)
                prefix = AppUtils.decodeString(getEncodedKeys(), 1, 1, 1871);
        }

        // keyLen sets how many bytes change; modLen is the wrap length for cycling through the
        // modifier.
        int keyLen = HubHelper.length(prefix);
        int modLen = HubHelper.length(modifier);
        // Changes only result[0] through result[keyLen - 1]; later bytes keep the value decoded
        // from the pairs. result must hold at least keyLen bytes, or the index throws.
        for (int i = 0; i < keyLen; i++) {
            // i % modLen cycles back to the modifier's start when the prefix is longer than the
            // modifier. The value XORed is the character code, not the digit's numeric value.
            int m = HubHelper.charAt(modifier, i % modLen);
            result[i] = (byte) (result[i] ^ m);
        }

        for (; cursor < result.length; cursor = HubHelper.length(AppUtils.emptyString()) + 1) {
        }

        // new String(byte[]) decodes with the platform's default charset, so byte runs that are
        // not valid in it become replacement characters.
        return new String(result);
    }

    /**
     * A closed gate (hubFlag zero or below) returns false, the same answer as a missing key, so
     * callers cannot tell the two apart.
     */
    public static boolean containsKey(Object obj, Object obj1) {
        return HubHelper.hubFlag() > 0 ? ((HashMap) obj).containsKey(obj1) : false;
    }

    /**
     * Each output character is table entry offset + i XOR seed, cast to char. For example, an
     * entry of 100 with seed 33 gives 100 ^ 33 = 69, the character E. offset + length must not
     * pass the table's end, or the array index throws.
     */
    public static String decodeChars(short[] keys, int offset, int length, int seed) {
        // A length of 0 gives an empty string and reads no entries; a negative length throws
        // NegativeArraySizeException.
        char[] out = new char[length];
        for (int i = 0; i < length; i++)
            out[i] = (char) (keys[offset + i] ^ seed);
        return new String(out);
    }

    /**
     * Forwards to HomeActivity.showUpgradeDialogIfNeeded only while appFlag is zero or above; obj
     * must be a HomeActivity.
     */
    public static void showUpgradeDialog(Object obj) {
        if (AppUtils.appFlag() >= 0) ((HomeActivity) obj).showUpgradeDialogIfNeeded();
    }

    /**
     * Needs hubFlag strictly positive.
     */
    public static String text11() {
        return HubHelper.hubFlag() > 0 ? "\u06e8\u06e8\u06e3" : null;
    }

    public static String text12() {
        return flagCheck() > 0 ? "\u06e0\u06e5\u06e2" : null;
    }

    public static String text13() {
        return HubHelper.hubFlag() > 0 ? "\u06e2\u06e1\u06df" : null;
    }

    /**
     * Two characters, gated on hubFlag zero or above, so at exactly 0 it returns text while text10
     * returns null.
     */
    public static String text14() {
        return HubHelper.hubFlag() >= 0 ? "\u06e4\u06e7" : null;
    }

    /**
     * Same RequestState cast as getCache, but the gate here is appFlag zero or above, not hubFlag.
     * The two helpers can therefore disagree for one state object.
     */
    public static Activity getActivity(Object obj) {
        return AppUtils.appFlag() >= 0 ? ((RequestState) obj).getActivity() : null;
    }

    public static String text15() {
        return flagCheck() >= 0 ? "\u06e8\u06e4\u06e4" : null;
    }

    /**
     * obj1 must be an Intent; the launch is skipped without notice unless uiFlag is zero or below.
     */
    public static void startActivity(Object obj, Object obj1) {
        if (UiHelper.uiFlag() <= 0) ((HomeActivity) obj).startActivity((Intent) obj1);
    }

    /**
     * Only sets the RecyclerView's fixed-size flag; nothing is returned, and the call is skipped
     * when flagCheck is negative.
     */
    public static void setHasFixedSize(Object obj, boolean flag) {
        if (flagCheck() >= 0) ((RecyclerView) obj).setHasFixedSize(flag);
    }

    public static String text16() {
        return AppUtils.appFlag() >= 0 ? "\u06e1\u06e3\u06e1" : null;
    }

    /**
     * Returns one JSON array of bet-type entries, or null when flagCheck is negative. Each entry
     * has key, tip, short_description, long_description and an examples array of five objects. An
     * example has match and status plus exactly one of score, cards, result, half_time_score or
     * second_half_score, so readers must not expect a single result field. Status values in the
     * text are win, lose and refund. Some keys contain spaces, slashes or parentheses, so lookups
     * need the exact string. Curly apostrophes make the literal non-ASCII, so the source must
     * compile as UTF-8.
     */
    public static String tipJson() {
        return flagCheck() >= 0 ? "[\n" +
                "  {\n" +
                "    \"key\": \"FT1\",\n" +
                "    \"tip\": \"Home Win\",\n" +
                "    \"short_description\": \"You win if the home team wins the match.\",\n" +
                "    \"long_description\": \"This bet predicts that the team playing at home will win the match at the end of full time. It doesn't matter what the score is, as long as the home team finishes with more goals than the away team.\",\n" +
                "    \"examples\": [\n" +
                "      {\n" +
                "        \"match\": \"Liverpool vs. Chelsea\",\n" +
                "        \"score\": \"Liverpool wins 2-1\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Manchester United vs. Arsenal\",\n" +
                "        \"score\": \"Manchester United wins 3-0\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Real Madrid vs. Barcelona\",\n" +
                "        \"score\": \"Real Madrid wins 2-0\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Bayern vs. Leverkusen\",\n" +
                "        \"score\": \"Bayern wins 1-0\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Roma vs. Napoli\",\n" +
                "        \"score\": \"Roma wins 4-2\",\n" +
                "        \"status\": \"win\"\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"X2\",\n" +
                "    \"tip\": \"Away Win or Draw\",\n" +
                "    \"short_description\": \"You win if the away team wins or the match ends in a draw.\",\n" +
                "    \"long_description\": \"This bet means you are backing the away team to either win or not lose. If the game ends with the away team winning or it finishes as a draw, your bet wins. If the home team wins, you lose.\",\n" +
                "    \"examples\": [\n" +
                "      {\n" +
                "        \"match\": \"Real Madrid vs. Barcelona\",\n" +
                "        \"score\": \"Draw 1-1\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Real Madrid vs. Barcelona\",\n" +
                "        \"score\": \"Barcelona wins 2-1\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Real Madrid vs. Barcelona\",\n" +
                "        \"score\": \"Real Madrid wins 2-0\",\n" +
                "        \"status\": \"lose\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Chelsea vs. Tottenham\",\n" +
                "        \"score\": \"Draw 2-2\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"AC Milan vs. Juventus\",\n" +
                "        \"score\": \"Juventus wins 1-0\",\n" +
                "        \"status\": \"win\"\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"1X\",\n" +
                "    \"tip\": \"Home or Draw\",\n" +
                "    \"short_description\": \"You win if the home team wins or the match ends in a draw.\",\n" +
                "    \"long_description\": \"This bet is successful if the home team wins or the match ends in a draw. You lose only if the away team wins.\",\n" +
                "    \"examples\": [\n" +
                "      {\n" +
                "        \"match\": \"Bayern vs. Dortmund\",\n" +
                "        \"score\": \"Bayern wins 3-0\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Bayern vs. Dortmund\",\n" +
                "        \"score\": \"Draw 2-2\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Bayern vs. Dortmund\",\n" +
                "        \"score\": \"Dortmund wins 1-0\",\n" +
                "        \"status\": \"lose\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Inter vs. Napoli\",\n" +
                "        \"score\": \"Draw 1-1\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Roma vs. Lazio\",\n" +
                "        \"score\": \"Roma wins 2-0\",\n" +
                "        \"status\": \"win\"\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"2\",\n" +
                "    \"tip\": \"Away Win\",\n" +
                "    \"short_description\": \"You win if the away team wins the match.\",\n" +
                "    \"long_description\": \"This bet means you're predicting that the away team will win. If they do, you win the bet. If the match ends in a draw or the home team wins, the bet is lost.\",\n" +
                "    \"examples\": [\n" +
                "      {\n" +
                "        \"match\": \"PSG vs. Lyon\",\n" +
                "        \"score\": \"Lyon wins 2-0\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Manchester United vs. Leeds\",\n" +
                "        \"score\": \"Leeds wins 3-1\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"AC Milan vs. Inter\",\n" +
                "        \"score\": \"Inter wins 2-1\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Chelsea vs. West Ham\",\n" +
                "        \"score\": \"West Ham wins 1-0\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Arsenal vs. Newcastle\",\n" +
                "        \"score\": \"Newcastle wins 3-2\",\n" +
                "        \"status\": \"win\"\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"Over1.5\",\n" +
                "    \"tip\": \"At least 2 goals in the match\",\n" +
                "    \"short_description\": \"You win if 2 or more total goals are scored.\",\n" +
                "    \"long_description\": \"This bet predicts that both teams together will score at least 2 goals. If the match ends with 2 or more goals scored in total, you win. If there’s only 0 or 1 goal in the match, you lose.\",\n" +
                "    \"examples\": [\n" +
                "      {\n" +
                "        \"match\": \"Man City vs. Arsenal\",\n" +
                "        \"score\": \"2-1\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Real Madrid vs. Valencia\",\n" +
                "        \"score\": \"3-2\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Brighton vs. Burnley\",\n" +
                "        \"score\": \"0-0\",\n" +
                "        \"status\": \"lose\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Juventus vs. Roma\",\n" +
                "        \"score\": \"1-1\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Tottenham vs. Everton\",\n" +
                "        \"score\": \"2-0\",\n" +
                "        \"status\": \"win\"\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"Under3.5\",\n" +
                "    \"tip\": \"3 or fewer goals in total\",\n" +
                "    \"short_description\": \"You win if 3 goals or fewer are scored in the match.\",\n" +
                "    \"long_description\": \"You are betting that the total number of goals scored by both teams combined will be 3 or fewer. If 4 or more goals are scored, the bet loses.\",\n" +
                "    \"examples\": [\n" +
                "      {\n" +
                "        \"match\": \"Napoli vs. Roma\",\n" +
                "        \"score\": \"1-1\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Lille vs. PSG\",\n" +
                "        \"score\": \"2-1\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Ajax vs. PSV\",\n" +
                "        \"score\": \"4-1\",\n" +
                "        \"status\": \"lose\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Chelsea vs. Aston Villa\",\n" +
                "        \"score\": \"0-0\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Inter vs. Torino\",\n" +
                "        \"score\": \"3-0\",\n" +
                "        \"status\": \"win\"\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"1/under2.5\",\n" +
                "    \"tip\": \"Home team scores fewer than 3 goals\",\n" +
                "    \"short_description\": \"The home team must score 0, 1, or 2 goals to win the bet.\",\n" +
                "    \"long_description\": \"This bet predicts that the home team will score fewer than 3 goals. If the home team scores 0, 1, or 2 goals during the match, the bet wins. If the home team scores 3 or more goals, the bet loses.\",\n" +
                "    \"examples\": [\n" +
                "      {\n" +
                "        \"match\": \"Ajax vs. PSV\",\n" +
                "        \"score\": \"Ajax 2-0\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Ajax vs. PSV\",\n" +
                "        \"score\": \"Ajax 1-1\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Ajax vs. PSV\",\n" +
                "        \"score\": \"Ajax 3-0\",\n" +
                "        \"status\": \"lose\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Chelsea vs. Bournemouth\",\n" +
                "        \"score\": \"Chelsea 0-0\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"AC Milan vs. Napoli\",\n" +
                "        \"score\": \"Milan 2-1\",\n" +
                "        \"status\": \"win\"\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"2/over2.5\",\n" +
                "    \"tip\": \"Away team scores 3 or more goals\",\n" +
                "    \"short_description\": \"You win if the away team scores at least 3 goals.\",\n" +
                "    \"long_description\": \"This bet is focused on the away team's total number of goals. If the away team scores 3 or more goals during the match, the bet wins. If they score only 0, 1, or 2 goals, you lose.\",\n" +
                "    \"examples\": [\n" +
                "      {\n" +
                "        \"match\": \"Manchester United vs. Leeds\",\n" +
                "        \"score\": \"Leeds 4-2\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Leeds vs. Liverpool\",\n" +
                "        \"score\": \"Liverpool 3-1\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Chelsea vs. Arsenal\",\n" +
                "        \"score\": \"Arsenal wins 2-1\",\n" +
                "        \"status\": \"lose\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Everton vs. Tottenham\",\n" +
                "        \"score\": \"Tottenham 3-0\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Southampton vs. Man City\",\n" +
                "        \"score\": \"Man City 4-1\",\n" +
                "        \"status\": \"win\"\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"1/handicap (2:0)\",\n" +
                "    \"tip\": \"Home team starts with +2 goals\",\n" +
                "    \"short_description\": \"Home team gets a 2-goal head start. Final score is adjusted.\",\n" +
                "    \"long_description\": \"In this bet, the home team starts the game with a 2-goal advantage. After the actual match ends, 2 goals are added to the home team's score to determine the betting result. If the adjusted score means the home team wins, your bet wins. If it's a draw, the bet is lost. If the adjusted score means the home team still loses, the bet is lost.\",\n" +
                "    \"examples\": [\n" +
                "      {\n" +
                "        \"match\": \"Everton vs. Southampton\",\n" +
                "        \"score\": \"Everton wins 2-1 (after handicap: 4-3)\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Everton vs. Southampton\",\n" +
                "        \"score\": \"Everton 0-2 (after handicap: 2-2)\",\n" +
                "        \"status\": \"lose\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Everton vs. Southampton\",\n" +
                "        \"score\": \"Everton loses 1-4 (after handicap: 3-4)\",\n" +
                "        \"status\": \"lose\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Leicester vs. Wolves\",\n" +
                "        \"score\": \"Leicester loses 0-2 (after handicap: 2-2)\",\n" +
                "        \"status\": \"lose\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Leicester vs. Wolves\",\n" +
                "        \"score\": \"Leicester wins 1-0 (after handicap: 3-0)\",\n" +
                "        \"status\": \"win\"\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"2/handicap (0:2)\",\n" +
                "    \"tip\": \"Away team starts with +2 goals\",\n" +
                "    \"short_description\": \"Away team gets a 2-goal head start. Final score is adjusted.\",\n" +
                "    \"long_description\": \"In this bet, the away team starts the game with a 2-goal advantage. After the real match ends, 2 goals are added to the away team’s score to calculate the final result. If the away team wins after the handicap is applied, you win. If it’s a draw after the handicap, you lose. If the home team still wins after the handicap, the bet is lost.\",\n" +
                "    \"examples\": [\n" +
                "      {\n" +
                "        \"match\": \"Barcelona vs. Atletico\",\n" +
                "        \"score\": \"Atletico wins 3-2 (after handicap: 3-4)\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Barcelona vs. Atletico\",\n" +
                "        \"score\": \"Draw 1-1 (after handicap: 1-3)\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Barcelona vs. Atletico\",\n" +
                "        \"score\": \"Barcelona wins 2-0 (after handicap: 2-2)\",\n" +
                "        \"status\": \"lose\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Barcelona vs. Atletico\",\n" +
                "        \"score\": \"Barcelona wins 1-0 (after handicap: 1-2)\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Barcelona vs. Atletico\",\n" +
                "        \"score\": \"Atletico loses 0-1 (after handicap: 0-3)\",\n" +
                "        \"status\": \"win\"\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"Cards4+\",\n" +
                "    \"tip\": \"4 or more cards in the match\",\n" +
                "    \"short_description\": \"You win if there are 4 or more yellow/red cards in the game.\",\n" +
                "    \"long_description\": \"This bet predicts a heated or aggressive match where the referee gives out at least 4 yellow or red cards in total. Both yellow and red cards count, no matter which team receives them.\",\n" +
                "    \"examples\": [\n" +
                "      {\n" +
                "        \"match\": \"Manchester vs. Liverpool\",\n" +
                "        \"cards\": \"5 yellow cards\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Chelsea vs. Arsenal\",\n" +
                "        \"cards\": \"1 red, 3 yellow\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Newcastle vs. Everton\",\n" +
                "        \"cards\": \"4 yellow cards\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Leicester vs. Leeds\",\n" +
                "        \"cards\": \"2 red cards\",\n" +
                "        \"status\": \"lose\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Bayern vs. Dortmund\",\n" +
                "        \"cards\": \"3 yellow, 1 red\",\n" +
                "        \"status\": \"win\"\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"3cards\",\n" +
                "    \"tip\": \"Fewer than 4 cards\",\n" +
                "    \"short_description\": \"Bet wins if there are 3 or fewer cards in total.\",\n" +
                "    \"long_description\": \"This bet is for matches expected to be calm and fair. It wins if the total number of yellow and red cards shown is 3 or less. Both teams’ cards are counted together.\",\n" +
                "    \"examples\": [\n" +
                "      {\n" +
                "        \"match\": \"Arsenal vs. Tottenham\",\n" +
                "        \"cards\": \"2 yellow cards\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Everton vs. West Ham\",\n" +
                "        \"cards\": \"1 yellow, 1 red\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Brighton vs. Fulham\",\n" +
                "        \"cards\": \"3 yellow cards\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Chelsea vs. Wolves\",\n" +
                "        \"cards\": \"0 cards\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Napoli vs. Roma\",\n" +
                "        \"cards\": \"2 yellow cards, 1 red card\",\n" +
                "        \"status\": \"win\"\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"Goals1-4\",\n" +
                "    \"tip\": \"Total goals between 1 and 4\",\n" +
                "    \"short_description\": \"The match must have between 1 and 4 total goals to win.\",\n" +
                "    \"long_description\": \"This bet wins if the total number of goals scored in the match is between 1 and 4, inclusive. That means 1, 2, 3, or 4 goals total from both teams combined. A 0-0 draw or 5+ goals result in a loss.\",\n" +
                "    \"examples\": [\n" +
                "      {\n" +
                "        \"match\": \"PSG vs. Marseille\",\n" +
                "        \"score\": \"2-2\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Lille vs. PSG\",\n" +
                "        \"score\": \"1-0\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Real Madrid vs. Valencia\",\n" +
                "        \"score\": \"3-1\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Arsenal vs. Man United\",\n" +
                "        \"score\": \"0-0\",\n" +
                "        \"status\": \"lose\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Liverpool vs. Aston Villa\",\n" +
                "        \"score\": \"4-2\",\n" +
                "        \"status\": \"lose\"\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"1 Qualify\",\n" +
                "    \"tip\": \"Team to qualify\",\n" +
                "    \"short_description\": \"You’re betting on which team will go through to the next round.\",\n" +
                "    \"long_description\": \"This bet is about which team will advance to the next stage of a tournament. It doesn’t matter what happens in normal time. Extra time and penalties count. As long as your team moves on, you win.\",\n" +
                "    \"examples\": [\n" +
                "      {\n" +
                "        \"match\": \"Juventus vs. Inter\",\n" +
                "        \"result\": \"Juventus wins after penalties\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Milan vs. Napoli\",\n" +
                "        \"result\": \"Napoli wins in extra time\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Roma vs. Lazio\",\n" +
                "        \"result\": \"Roma loses in penalties\",\n" +
                "        \"status\": \"lose\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Atletico vs. Sevilla\",\n" +
                "        \"result\": \"Sevilla wins after 90 minutes\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Barcelona vs. Betis\",\n" +
                "        \"result\": \"Betis loses after extra time\",\n" +
                "        \"status\": \"lose\"\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"1 DNB\",\n" +
                "    \"tip\": \"Draw No Bet\",\n" +
                "    \"short_description\": \"If it's a draw, you get your money back.\",\n" +
                "    \"long_description\": \"You’re betting on home team to win, but if the match ends in a draw, your stake is refunded. You only lose if home team loses. A safer bet with less risk.\",\n" +
                "    \"examples\": [\n" +
                "      {\n" +
                "        \"match\": \"Chelsea vs. Arsenal\",\n" +
                "        \"result\": \"Chelsea wins 2-1\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Chelsea vs. Arsenal\",\n" +
                "        \"result\": \"Draw 1-1\",\n" +
                "        \"status\": \"refund\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Chelsea vs. Arsenal\",\n" +
                "        \"result\": \"Arsenal wins 0-1\",\n" +
                "        \"status\": \"lose\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Man City vs. Liverpool\",\n" +
                "        \"result\": \"Liverpool wins 1-2\",\n" +
                "        \"status\": \"lose\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Man City vs. Liverpool\",\n" +
                "        \"result\": \"Draw 2-2\",\n" +
                "        \"status\": \"refund\"\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"HTUnder0.5\",\n" +
                "    \"tip\": \"No goals in the 1st half\",\n" +
                "    \"short_description\": \"You win if the first half ends 0-0.\",\n" +
                "    \"long_description\": \"This bet wins if there are no goals scored in the first half. As soon as one goal is scored before halftime, the bet is lost. You're betting on a very quiet first 45 minutes.\",\n" +
                "    \"examples\": [\n" +
                "      {\n" +
                "        \"match\": \"Bayern vs. Leipzig\",\n" +
                "        \"half_time_score\": \"0-0\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"PSG vs. Monaco\",\n" +
                "        \"half_time_score\": \"1-0\",\n" +
                "        \"status\": \"lose\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Madrid vs. Villarreal\",\n" +
                "        \"half_time_score\": \"0-1\",\n" +
                "        \"status\": \"lose\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Juventus vs. Milan\",\n" +
                "        \"half_time_score\": \"0-0\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Roma vs. Atalanta\",\n" +
                "        \"half_time_score\": \"2-0\",\n" +
                "        \"status\": \"lose\"\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"2ndOver0.5\",\n" +
                "    \"tip\": \"At least 1 goal in 2nd half\",\n" +
                "    \"short_description\": \"There must be at least one goal scored after halftime.\",\n" +
                "    \"long_description\": \"You win this bet if there is at least one goal scored in the second half of the match, by either team. Even if the first half is 0-0, one second-half goal is enough.\",\n" +
                "    \"examples\": [\n" +
                "      {\n" +
                "        \"match\": \"Inter vs. Napoli\",\n" +
                "        \"second_half_score\": \"1-0\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Bayern vs. Dortmund\",\n" +
                "        \"second_half_score\": \"0-2\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Sevilla vs. Valencia\",\n" +
                "        \"second_half_score\": \"0-0\",\n" +
                "        \"status\": \"lose\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Liverpool vs. Fulham\",\n" +
                "        \"second_half_score\": \"2-1\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Brighton vs. Chelsea\",\n" +
                "        \"second_half_score\": \"0-0\",\n" +
                "        \"status\": \"lose\"\n" +
                "      }\n" +
                "    ]\n" +
                "  },\n" +
                "  {\n" +
                "    \"key\": \"2ndUnder3.5\",\n" +
                "    \"tip\": \"Fewer than 4 goals in 2nd half\",\n" +
                "    \"short_description\": \"You win if second half has 0 to 3 goals.\",\n" +
                "    \"long_description\": \"This bet wins if fewer than 4 total goals are scored in the second half. That means 0, 1, 2, or 3 goals after halftime is a win. If 4 or more goals are scored in the second half, the bet is lost.\",\n" +
                "    \"examples\": [\n" +
                "      {\n" +
                "        \"match\": \"Madrid vs. Barca\",\n" +
                "        \"second_half_score\": \"2-1 (3 goals)\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Milan vs. Roma\",\n" +
                "        \"second_half_score\": \"0-0\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"PSG vs. Lens\",\n" +
                "        \"second_half_score\": \"4-1 (5 goals)\",\n" +
                "        \"status\": \"lose\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Liverpool vs. Man City\",\n" +
                "        \"second_half_score\": \"1-1 (2 goals)\",\n" +
                "        \"status\": \"win\"\n" +
                "      },\n" +
                "      {\n" +
                "        \"match\": \"Juventus vs. Lazio\",\n" +
                "        \"second_half_score\": \"0-2 (2 goals)\",\n" +
                "        \"status\": \"win\"\n" +
                "      }\n" +
                "    ]\n" +
                "  }\n" +
                "]" : null;
    }

    /**
     * Gated on appFlag zero or above, like the other text accessors that use that flag and the >=
     * test.
     */
    public static String text17() {
        return AppUtils.appFlag() >= 0 ? "\u06e8\u06e3\u06e2" : null;
    }

    public static String text18() {
        return HubHelper.hubFlag() > 0 ? "\u06e4\u06e1\u06e8" : null;
    }

    public static String text19() {
        return AppUtils.appFlag() >= 0 ? "\u06e4\u06e6\u06e4" : null;
    }

    public static String text20() {
        return AppUtils.appFlag() > 0 ? "\u06e8\u06e4\u06e6" : null;
    }

    /**
     * Empties the list only while uiFlag is negative. clear and clearAll near the end always empty
     * it.
     */
    public static void clearList(Object obj) {
        if (UiHelper.uiFlag() < 0) ((ArrayList) obj).clear();
    }

    /**
     * Opens at uiFlag zero or below, but next opens only below zero. At exactly 0, next returns
     * null and leaves the iterator where it was while this still reports more elements.
     */
    public static boolean hasNext(Object obj) {
        return UiHelper.uiFlag() <= 0 ? ((Iterator) obj).hasNext() : false;
    }

    public static String text21() {
        return flagCheck() > 0 ? "\u06e4\u06e0\u06e2" : null;
    }

    /**
     * Casts the holder to ItemViewHolder before handing it to ItemAdapter5.bindHolder with the
     * position unchanged.
     */
    public static void bindItem(Object obj, Object obj1, int i) {
        if (UiHelper.uiFlag() <= 0) ((ItemAdapter5) obj).bindHolder((ItemViewHolder) obj1, i);
    }

    public static String text22() {
        return HubHelper.hubFlag() >= 0 ? "\u06e1\u06e4\u06e4" : null;
    }

    public static String text23() {
        return AppUtils.appFlag() >= 0 ? "\u06e2\u06e2\u06e2" : null;
    }

    /**
     * Looks the id up on a MainActivity; null comes back both for an id not in the layout and for
     * a closed uiFlag gate.
     */
    public static View findViewById(Object obj, int i) {
        return UiHelper.uiFlag() <= 0 ? ((MainActivity) obj).findViewById(i) : null;
    }

    public static String text24() {
        return flagCheck() > 0 ? "\u06e8\u06e1\u06e8" : null;
    }

    public static String text25() {
        return UiHelper.uiFlag() <= 0 ? "\u06e1\u06df\u06e5" : null;
    }

    public static String text26() {
        return flagCheck() >= 0 ? "\u06e6\u06e5\u06e5" : null;
    }

    /**
     * Takes a packed ARGB colour int; the view keeps its colour when appFlag is negative.
     */
    public static void setBackgroundColor(Object obj, int i) {
        if (AppUtils.appFlag() >= 0) ((TextView) obj).setBackgroundColor(i);
    }

    /**
     * Double.parseDouble throws NumberFormatException on text it cannot read and
     * NullPointerException on null. A closed gate returns 0.0, the same value as parsing "0".
     */
    public static double parseDouble(Object obj) {
        return AppUtils.appFlag() >= 0 ? Double.parseDouble((String) obj) : 0.0;
    }

    /**
     * Gives a value from 0.0 up to but not including 1.0 while uiFlag is zero or below. Otherwise
     * it gives 0.0, and each random digit in decryptTip becomes 0, so the modifier depends on code
     * alone.
     */
    public static double randomValue() {
        return UiHelper.uiFlag() <= 0 ? Math.random() : 0.0;
    }

    public static String text27() {
        return HubHelper.hubFlag() > 0 ? "\u06e2\u06e2\u06e3" : null;
    }

    public static String text28() {
        return HubHelper.hubFlag() > 0 ? "\u06e5\u06e1\u06e6" : null;
    }

    public static String text29() {
        return UiHelper.uiFlag() <= 0 ? "\u06e0\u06e3\u06df" : null;
    }

    public static String text30() {
        return HubHelper.hubFlag() >= 0 ? "\u06e3\u06e8\u06e6" : null;
    }

    public static String text31() {
        return HubHelper.hubFlag() >= 0 ? "\u06e1\u06df\u06e7" : null;
    }

    public static String text32() {
        return HubHelper.hubFlag() > 0 ? "\u06e4\u06e1\u06e7" : null;
    }

    /**
     * Changes the text colour only when uiFlag is strictly negative, a narrower gate than
     * setBackground's zero-or-below.
     */
    public static void setTextColor(Object obj, int i) {
        if (UiHelper.uiFlag() < 0) ((TextView) obj).setTextColor(i);
    }

    public static String text33() {
        return HubHelper.hubFlag() > 0 ? "\u06e6\u06e6\u06df" : null;
    }

    public static String text34() {
        return flagCheck() > 0 ? "\u06e6\u06e1\u06e5" : null;
    }

    /**
     * Passes the preferences name and mode to HomeActivity.getSharedPreferences unchanged; null
     * when flagCheck is negative, so chained edit calls then throw.
     */
    public static SharedPreferences getSharedPreferences(Object obj, Object obj1, int i) {
        return flagCheck() >= 0 ? ((HomeActivity) obj).getSharedPreferences((String) obj1, i) : null;
    }

    public static String text35() {
        return flagCheck() > 0 ? "\u06e4\u06e4\u06e6" : null;
    }

    public static String text36() {
        return AppUtils.appFlag() >= 0 ? "\u06e8\u06e8\u06e1" : null;
    }

    public static String text37() {
        return AppUtils.appFlag() >= 0 ? "\u06df\u06e6\u06e5" : null;
    }

    /**
     * Shows an already built Toast while hubFlag is zero or above; show near the end has no gate.
     */
    public static void showToast(Object obj) {
        if (HubHelper.hubFlag() >= 0) ((Toast) obj).show();
    }

    public static String text38() {
        return flagCheck() > 0 ? "\u06e7\u06e7\u06e2" : null;
    }

    public static String text39() {
        return AppUtils.appFlag() >= 0 ? "\u06e4\u06e3\u06e2" : null;
    }

    /**
     * Advances the iterator only while uiFlag is strictly negative. Otherwise it returns null
     * without moving, and a null element in the set also returns null, so the two look alike.
     */
    public static Object next(Object obj) {
        return UiHelper.uiFlag() < 0 ? ((Iterator) obj).next() : null;
    }

    public static String text40() {
        return flagCheck() >= 0 ? "\u06df\u06e6\u06e7" : null;
    }

    public static String text41() {
        return HubHelper.hubFlag() > 0 ? "\u06e0\u06e1\u06e8" : null;
    }

    public static String text42() {
        return UiHelper.uiFlag() <= 0 ? "\u06e7\u06e6\u06e7" : null;
    }

    public static String text43() {
        return UiHelper.uiFlag() < 0 ? "\u06e0\u06e4\u06e8" : null;
    }

    public static String text44() {
        return AppUtils.appFlag() >= 0 ? "\u06e0\u06e0\u06e3" : null;
    }

    /**
     * Counterpart of finishHomeActivity for Home1Activity, gated on flagCheck instead of uiFlag.
     */
    public static void finishHome1Activity(Object obj) {
        if (flagCheck() >= 0) ((Home1Activity) obj).finish();
    }

    /**
     * Returns the fragment's host activity from ContentFragment.getActivity, which is null for a
     * fragment not attached to an activity; a closed gate also gives null.
     */
    public static FragmentActivity getFragmentActivity(Object obj) {
        return flagCheck() >= 0 ? ((ContentFragment) obj).getActivity() : null;
    }

    public static String text45() {
        return flagCheck() > 0 ? "\u06e1\u06e6\u06e4" : null;
    }

    // Guard value checked by the conditional accessors in this class.
    public static int flagCheck() {
        // Recomputed on every call as a fixed constant XOR HubHelper.stringHash of a fixed string.
        // Only the sign of the result matters to the accessors, and exactly 0 passes the >= tests
        // but fails the > tests.
        return 0x1ab369 ^ HubHelper.stringHash((Object) "\u06e2\u06e6\u06e8");
    }

    public static String text46() {
        return AppUtils.appFlag() >= 0 ? "\u06e4\u06e7\u06e0" : null;
    }

    public static String text47() {
        return HubHelper.hubFlag() > 0 ? "\u06e6\u06e8\u06e3" : null;
    }

    public static String text48() {
        return UiHelper.uiFlag() < 0 ? "\u06e2\u06e0\u06e8" : null;
    }

    public static String text49() {
        return UiHelper.uiFlag() < 0 ? "\u06e7\u06e7\u06e7" : null;
    }

    public static String text50() {
        return UiHelper.uiFlag() <= 0 ? "\u06e4\u06e3\u06e6" : null;
    }

    /**
     * Needs flagCheck strictly positive.
     */
    public static String text51() {
        return flagCheck() > 0 ? "\u06e8\u06e5\u06e5" : null;
    }

    /**
     * FragmentTransaction.commit returns the back-stack entry id, or a negative number when the
     * transaction was not added to the back stack. A closed gate (hubFlag zero or below) skips the
     * commit and returns 0.
     */
    public static int commitTransaction(Object obj) {
        return HubHelper.hubFlag() > 0 ? ((FragmentTransaction) obj).commit() : 0;
    }

    public static String text52() {
        return AppUtils.appFlag() >= 0 ? "\u06e7\u06df\u06e6" : null;
    }

    /**
     * Two characters; null unless flagCheck is strictly positive.
     */
    public static String text53() {
        return flagCheck() > 0 ? "\u06e5\u06e0" : null;
    }

    public static String text54() {
        return flagCheck() >= 0 ? "\u06e6\u06e0\u06e7" : null;
    }

    public static String text55() {
        return flagCheck() >= 0 ? "\u06e6\u06e5\u06e0" : null;
    }

    /**
     * Needs appFlag strictly positive, unlike getRecord, which is gated on uiFlag below zero.
     */
    public static HashMap getItemAt(Object obj, int i) {
        return AppUtils.appFlag() > 0 ? ((ItemListAdapter2) obj).getItemAt(i) : null;
    }

    public static String text56() {
        return HubHelper.hubFlag() >= 0 ? "\u06e5\u06e3\u06e2" : null;
    }

    /**
     * ActionBar here is the AppCompat type from MainActivity.getSupportActionBar, which is null
     * when the activity has no action bar, the same result as a closed gate.
     */
    public static ActionBar getSupportActionBar(Object obj) {
        return HubHelper.hubFlag() >= 0 ? ((MainActivity) obj).getSupportActionBar() : null;
    }

    /**
     * obj1 must be a Drawable or null; passing null to View.setBackground removes the background.
     */
    public static void setBackground(Object obj, Object obj1) {
        if (UiHelper.uiFlag() <= 0) ((TextView) obj).setBackground((Drawable) obj1);
    }

    public static String text57() {
        return UiHelper.uiFlag() <= 0 ? "\u06e3\u06e5\u06e8" : null;
    }

    public static String text58() {
        return UiHelper.uiFlag() <= 0 ? "\u06e5\u06df\u06e1" : null;
    }

    public static String text59() {
        return flagCheck() >= 0 ? "\u06e1\u06e1\u06e3" : null;
    }

    public static String text60() {
        return flagCheck() > 0 ? "\u06e8\u06e7\u06e5" : null;
    }

    /**
     * Reads the JVM default locale at call time, so a later change to the default is seen by the
     * next call.
     */
    public static Locale getDefaultLocale() {
        return UiHelper.uiFlag() <= 0 ? Locale.getDefault() : null;
    }

    public static String text61() {
        return flagCheck() >= 0 ? "\u06e8\u06e6\u06e5" : null;
    }

    public static String text62() {
        return flagCheck() >= 0 ? "\u06e0\u06df\u06e5" : null;
    }

    /**
     * Timer.schedule with a long delay treats it as milliseconds and throws if the delay is
     * negative, the task was already scheduled or the timer was cancelled. The schedule helper
     * near the end makes the same call with no gate.
     */
    public static void scheduleTask(Object obj, Object obj1, long j) {
        if (HubHelper.hubFlag() >= 0) ((Timer) obj).schedule((TimerTask) obj1, j);
    }

    public static String text63() {
        return UiHelper.uiFlag() <= 0 ? "\u06e0\u06e7\u06e0" : null;
    }

    /**
     * Window of the AlertDialog, read only while uiFlag is strictly negative.
     */
    public static Window getWindow(Object obj) {
        return UiHelper.uiFlag() < 0 ? ((AlertDialog) obj).getWindow() : null;
    }

    public static String text64() {
        return flagCheck() >= 0 ? "\u06df\u06e8\u06e6" : null;
    }

    public static String text65() {
        return AppUtils.appFlag() > 0 ? "\u06e0\u06e2\u06e6" : null;
    }

    public static String text66() {
        return AppUtils.appFlag() >= 0 ? "\u06e6\u06e4\u06e5" : null;
    }

    public static String text67() {
        return AppUtils.appFlag() >= 0 ? "\u06e8\u06e2\u06df" : null;
    }

    public static String text68() {
        return flagCheck() >= 0 ? "\u06e4\u06df\u06df" : null;
    }

    public static String text69() {
        // Two characters, gated on flagCheck zero or above.
        return flagCheck() >= 0 ? "\u06e7\u06e5" : null;
    }

    public static String text70() {
        return flagCheck() >= 0 ? "\u06e7\u06e2\u06e4" : null;
    }

    public static String text71() {
        return UiHelper.uiFlag() <= 0 ? "\u06e6\u06e8\u06e6" : null;
    }

    public static String text72() {
        return HubHelper.hubFlag() > 0 ? "\u06e7\u06e0\u06e6" : null;
    }

    /**
     * Two characters; null unless appFlag is strictly positive.
     */
    public static String text73() {
        return AppUtils.appFlag() > 0 ? "\u06df\u06e4" : null;
    }

    /**
     * obj must be a LinearLayout or the cast throws. setClickListener near the end accepts any
     * View and has no hubFlag gate.
     */
    public static void setOnClickListener(Object obj, Object obj1) {
        if (HubHelper.hubFlag() > 0) ((LinearLayout) obj).setOnClickListener((View.OnClickListener) obj1);
    }

    public static String text74() {
        return UiHelper.uiFlag() < 0 ? "\u06e2\u06e4\u06e7" : null;
    }

    public static String text75() {
        return flagCheck() > 0 ? "\u06e4\u06e1\u06e0" : null;
    }

    /**
     * Joins the two strings with String.concat only when flagCheck is strictly positive; a closed
     * gate returns null, not either input.
     */
    public static String concat(Object obj, Object obj1) {
        return flagCheck() > 0 ? ((String) obj).concat((String) obj1) : null;
    }

    public static String text76() {
        return flagCheck() > 0 ? "\u06e3\u06e3\u06e6" : null;
    }

    public static String text77() {
        return HubHelper.hubFlag() >= 0 ? "\u06e7\u06e1\u06e5" : null;
    }

    public static String text78() {
        return flagCheck() >= 0 ? "\u06df\u06e8\u06e7" : null;
    }

    /**
     * Holds the same two characters as getHeaderId, but returns them only when appFlag is strictly
     * positive.
     */
    public static String text79() {
        return AppUtils.appFlag() > 0 ? "\u06e4\u06e2" : null;
    }

    /**
     * Returns MILLISECONDS only when uiFlag is negative; timeoutUnit near the end always returns
     * it.
     */
    public static TimeUnit getTimeUnit() {
        return UiHelper.uiFlag() < 0 ? TimeUnit.MILLISECONDS : null;
    }

    public static String text80() {
        return AppUtils.appFlag() >= 0 ? "\u06e0\u06e8\u06e2" : null;
    }

    public static String text81() {
        return flagCheck() >= 0 ? "\u06e2\u06e8\u06e7" : null;
    }
    /**
     * From here the string accessors test no flag and never return null; each call returns the
     * same literal.
     */
    public static String captionKeyA() {
        return "\u06e5\u06e8";
    }

    public static String captionKeyB() {
        return "\u06e7\u06df\u06e8";
    }

    /**
     * Same three characters as text09, here returned without a guard.
     */
    public static String detailIdMask() {
        return "\u06e1\u06e7\u06e5";
    }

    public static String detailIdPart() {
        return "\u06e3\u06e7\u06e2";
    }

    public static String emptyKeyB() {
        return "\u06e1\u06e5\u06e4";
    }

    public static String footerTextKey() {
        return "\u06e0\u06e8\u06e7";
    }

    public static String getFooterTextId() {
        return "\u06e6\u06df\u06e8";
    }

    /**
     * Same two characters as text79, here returned without a guard.
     */
    public static String getHeaderId() {
        return "\u06e4\u06e2";
    }

    public static String getSubtitleId() {
        return "\u06e5\u06e0\u06e8";
    }

    public static String headerKeyA() {
        return "\u06e2\u06e4\u06e1";
    }

    public static String headerLayoutKey() {
        return "\u06e0\u06e5";
    }

    public static String headerLayoutKey2() {
        return "\u06e3\u06e4\u06e6";
    }

    public static String headerTitleKey() {
        return "\u06e7\u06e1\u06e6";
    }

    public static String iconKey() {
        return "\u06e6\u06e3\u06df";
    }

    public static String iconViewKey2() {
        return "\u06e2\u06e4\u06e6";
    }

    public static String imageView2Key() {
        return "\u06e2\u06e6\u06e2";
    }

    public static String imageView3Key() {
        return "\u06df\u06e7\u06e1";
    }

    public static String layoutKey() {
        return "\u06e1\u06e1\u06e4";
    }

    public static String linearLayout11Key() {
        return "\u06e8\u06e8\u06e7";
    }

    public static String linearLayout12Key() {
        return "\u06e8\u06e3\u06e1";
    }

    public static String linearLayout3Key() {
        return "\u06e3\u06e7\u06e0";
    }

    public static String linearLayout4Salt() {
        return "\u06e1\u06df\u06e0";
    }

    public static String linearLayout5Salt() {
        return "\u06e2\u06e3\u06e4";
    }

    public static String listLayoutKey() {
        return "\u06e1\u06df\u06e8";
    }

    public static String listViewKey() {
        return "\u06e3\u06e8\u06e3";
    }

    public static String panelLayoutKey() {
        return "\u06e5\u06e2\u06e8";
    }

    public static String progressKey() {
        return "\u06e5\u06e1\u06e3";
    }

    public static String recyclerKey() {
        return "\u06e7\u06e5\u06df";
    }

    public static String rowKey() {
        return "\u06df\u06df\u06e0";
    }

    public static String rowLayoutKey() {
        return "\u06e8\u06e8\u06e2";
    }

    public static String subtitleKey() {
        return "\u06e5\u06e5\u06e7";
    }

    public static String subtitleTextKey() {
        return "\u06e8\u06e1\u06e6";
    }

    public static String textView10Key() {
        return "\u06e7\u06e0\u06e7";
    }

    public static String textView4Key() {
        return "\u06e8\u06e7\u06e4";
    }

    public static String textView5Key() {
        return "\u06df\u06e7\u06e5";
    }

    public static String textView5Salt() {
        return "\u06e7\u06e4\u06e3";
    }

    public static String textView6Key() {
        return "\u06e5\u06e6\u06e5";
    }

    public static String textViewKey() {
        return "\u06e0\u06e1\u06e1";
    }

    public static String titleKey() {
        return "\u06e2\u06e8\u06e6";
    }

    public static String toggleLayoutKey() {
        return "\u06e7\u06df\u06e0";
    }

    public static String toggleLayoutKey2() {
        return "\u06e6\u06e1\u06e7";
    }

    public static String valueTextKey() {
        return "\u06e6\u06e5\u06e7";
    }

    /**
     * Plain forward to flagCheck, so it shares its sign rules; checkLevel, checkState, getFlag,
     * guard, guardValue, probe, stateCode and tipGuard below do the same.
     */
    public static int check() {
        return flagCheck();
    }

    /**
     * Same value as flagCheck, recomputed on each call.
     */
    public static int checkLevel() {
        return flagCheck();
    }

    /**
     * Same value as flagCheck.
     */
    public static int checkState() {
        return flagCheck();
    }

    /**
     * Forwards its arguments unchanged to decodeChars, so the offset-plus-length bounds rule
     * applies; decodeString, decodeTip, decodeWord, readKey and sliceEncoded below are identical
     * forwards.
     */
    public static String decode(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    /**
     * Identical forward to decodeChars.
     */
    public static String decodeString(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    /**
     * Identical forward to decodeChars.
     */
    public static String decodeTip(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static String decodeWord(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    /**
     * Same value as flagCheck.
     */
    public static int getFlag() {
        return flagCheck();
    }

    public static int guard() {
        return flagCheck();
    }

    public static int guardValue() {
        return flagCheck();
    }

    public static int probe() {
        return flagCheck();
    }

    public static String readKey(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static String sliceEncoded(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int stateCode() {
        return flagCheck();
    }

    public static int tipGuard() {
        return flagCheck();
    }

    /**
     * Ungated counterpart of toStringOf; builderToString and toText below make the same call and
     * throw NullPointerException on a null builder.
     */
    public static String buildString(StringBuilder builder) {
        return builder.toString();
    }

    public static String builderToString(StringBuilder builder) {
        return builder.toString();
    }

    public static String toText(StringBuilder builder) {
        return builder.toString();
    }

    /**
     * Always empties the list, unlike clearList, which clears only while uiFlag is negative;
     * clearAll below is identical.
     */
    public static void clear(ArrayList list) {
        list.clear();
    }

    public static void clearAll(ArrayList list) {
        list.clear();
    }

    /**
     * Always commits and returns commit's result, unlike commitTransaction, which skips the commit
     * and returns 0 when its gate is closed.
     */
    public static int commit(FragmentTransaction transaction) {
        return transaction.commit();
    }

    /**
     * Ungated counterpart of getDefaultLocale; getLocale and locale below make the same call.
     */
    public static Locale defaultLocale() {
        return Locale.getDefault();
    }

    public static Locale getLocale() {
        return Locale.getDefault();
    }

    public static Locale locale() {
        return Locale.getDefault();
    }

    /**
     * The main-thread executor of the state's activity, so the queued listener runs on the UI
     * thread.
     */
    public static java.util.concurrent.Executor executorOf(RequestState state) {
        // ContextCompat.getMainExecutor needs a context, so the state must already hold its
        // activity when this runs.
        return androidx.core.content.ContextCompat.getMainExecutor(state.getActivity());
    }

    /**
     * Ungated finish for any Activity; finishActivity below is identical.
     */
    public static void finish(Activity activity) {
        activity.finish();
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
    }

    /**
     * A fragment has no handler of its own; the main looper's handler runs the posted task on the
     * UI thread, as the fragment's views need.
     */
    public static android.os.Handler getHandler(ContentFragment fragment) {
        // The fragment argument is not read, and each call creates a new Handler. A caller that
        // later removes callbacks must keep and reuse the instance it posted through.
        return new android.os.Handler(android.os.Looper.getMainLooper());
    }

    /**
     * The host activity's window view stays attached after the fragment's own view is gone, so a
     * task posted a while after a tab switch still runs.
     */
    public static View getViewFor(ContentFragment fragment) {
        // Each step in the chain must be non-null: the request state from getDatesRequest, its
        // activity and that activity's window. A null at any step throws before a view is
        // returned.
        return ContentFragment.getDatesRequest(fragment).getActivity().getWindow().getDecorView();
    }

    /**
     * Ungated, typed counterpart of getCache; the map comes straight from RequestState.getCache.
     */
    public static HashMap<String, Object> getHeaders(RequestState state) {
        return state.getCache();
    }

    /**
     * Ungated counterpart of iteratorOf, taking a typed Set.
     */
    public static Iterator iterator(Set set) {
        return set.iterator();
    }

    /**
     * Same Timer call as scheduleTask, with the same millisecond delay and exception rules but no
     * gate.
     */
    public static void schedule(Timer timer, TimerTask task, long delay) {
        timer.schedule(task, delay);
    }

    /**
     * Accepts any View, so it also covers views that setOnClickListener's LinearLayout cast would
     * reject.
     */
    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /**
     * Turns the RecyclerView's nested scrolling on or off; unlike setHasFixedSize above, it has no
     * gate.
     */
    public static void setNestedScrolling(RecyclerView recyclerView, boolean enabled) {
        recyclerView.setNestedScrollingEnabled(enabled);
    }

    /**
     * Ungated counterpart of showToast.
     */
    public static void show(Toast toast) {
        toast.show();
    }

    /**
     * Ungated counterpart of getTimeUnit; it never returns null.
     */
    public static TimeUnit timeoutUnit() {
        return TimeUnit.MILLISECONDS;
    }
}
