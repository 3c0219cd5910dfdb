/*
 * Shows an error report in an alert dialog. The report string comes from an extra on the
 * activity's intent. Its first split piece is searched against a fixed list of keys, and a key
 * found there swaps in a matching readable value. That value is followed by the text after the
 * key, a separator and the whole original string. All literal text is decoded from one shared
 * short table through getEncodedData(). The keys and values are read only through flag-gated
 * static accessors.
 */
package the.mod.hub.enki;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class DebugActivity extends Activity {
    /**
     * Read only through getEncodedData(). The decode calls in this class step through it without
     * gaps: each call starts where the previous one ended (0 with 31, then 31 with 25, then 56).
     */
    private static final short[] ENCODED_DATA = { 3183, 3144, 3150, 3157, 3154, 3163, 3189, 3154, 3160,
        3161, 3140, 3187, 3145, 3144, 3187, 3162, 3198, 3155, 3145, 3154,
        3160, 3151, 3193, 3140, 3167, 3161, 3148, 3144, 3157, 3155, 3154,
        2292, 2259, 2265, 2264, 2245, 2290, 2248, 2249, 2290, 2267, 2303,
        2258, 2248, 2259, 2265, 2254, 2296, 2245, 2270, 2264, 2253, 2249,
        2260, 2258, 2259, 1652, 1607, 1628, 1601, 1629, 1624, 1616, 1601,
        1628, 1622, 1648, 1613, 1622, 1616, 1605, 1601, 1628, 1626, 1627,
        1607, 1660, 1636, 1643, 1644, 1659, 1615, 1638, 1659, 1636, 1640,
        1661, 1612, 1649, 1642, 1644, 1657, 1661, 1632, 1638, 1639, 3268,
        3302, 3313, 3308, 3315, 3308, 3313, 3324, 3275, 3306, 3313, 3267,
        3306, 3312, 3307, 3297, 3264, 3325, 3302, 3296, 3317, 3313, 3308,
        3306, 3307, 256, 295, 319, 296, 293, 288, 301, 361, 314, 317, 315,
        288, 295, 302, 361, 294, 313, 300, 315, 296, 317, 288, 294, 295,
        323, 545, 518, 542, 521, 516, 513, 524, 584, 516, 513, 539, 540,
        584, 519, 536, 525, 538, 521, 540, 513, 519, 518, 610, 1137, 1110,
        1102, 1113, 1108, 1105, 1116, 1048, 1113, 1098, 1105, 1100, 1104,
        1109, 1117, 1100, 1105, 1115, 1113, 1108, 1048, 1111, 1096, 1117,
        1098, 1113, 1100, 1105, 1111, 1110, 1074, 2279, 2240, 2264, 2255,
        2242, 2247, 2250, 2190, 2266, 2241, 2272, 2267, 2243, 2252, 2251,
        2268, 2190, 2252, 2242, 2241, 2253, 2245, 2190, 2241, 2270, 2251,
        2268, 2255, 2266, 2247, 2241, 2240, 2212, 2290, 2261, 2253, 2266,
        2263, 2258, 2271, 2203, 2258, 2261, 2255, 2270, 2261, 2255, 2203,
        2260, 2251, 2270, 2249, 2266, 2255, 2258, 2260, 2261, 2750, 2729,
        2729, 2740, 2729, 1713, 2348, 2348, 2402, 2371, 2386, 2375, 2383,
        2378, 2371, 2370, 2310, 2371, 2388, 2388, 2377, 2388, 2310, 2379,
        2371, 2389, 2389, 2375, 2369, 2371, 2332, 2348, 404, 404, 475, 492,
        492, 497, 492, 446, 489, 502, 503, 498, 507, 446, 505, 507, 490,
        490, 503, 496, 505, 446, 507, 492, 492, 497, 492, 420, 446, 3057,
        3038, 2960, 3029, 3010, 3010, 3039, 3010, 2960, 3039, 3027, 3027,
        3013, 3010, 3010, 3029, 3028, 3168, 3147, 3137, 3077, 3172, 3157,
        3157, 3145, 3148, 3142, 3140, 3153, 3148, 3146, 3147 };

    /**
     * Parallel to values: a match on keys[i] in onCreate selects values[i], so both arrays must
     * keep the same length and order. Field initializers run during construction, so
     * getEncodedData() is consulted before onCreate.
     */
    private String[] keys = {
        TipGuideStrings.decodeString(getEncodedData(), 0, 31, 3132),
        HubHelper.decodeString(getEncodedData(), 31, 25, 2237),
        HubHelper.decodeString(getEncodedData(), 56, 19, 1589),
        AppUtils.decodeString(getEncodedData(), 75, 21, 1545),
        HubHelper.decodeString(getEncodedData(), 96, 25, 3205)
    };
    private String[] values = {AppUtils.decodeString(getEncodedData(), 121, 25, 329),
HubHelper.decodeString(getEncodedData(), 146, 23, 616),
UiHelper.decodeString(getEncodedData(), 169, 31, 1080),
AppUtils.decodeString(getEncodedData(), 200, 33, 2222),
TipGuideStrings.decodeString(getEncodedData(), 233, 24, 2235)
    };

    /**
     * Returns the instance's values only while TipGuideStrings.getFlag() is zero or above,
     * otherwise null. The argument must be a DebugActivity or the cast throws ClassCastException.
     */
    public static String[] getValues(Object obj) {
        return TipGuideStrings.getFlag() >= 0 ? ((DebugActivity) obj).values : null;
    }

    /**
     * Gives the shared table when TipGuideStrings.getFlag() is positive and null otherwise; every
     * decode in this class reads through it.
     */
    public static short[] getEncodedData() {
        return TipGuideStrings.getFlag() > 0 ? ENCODED_DATA : null;
    }

    /**
     * Same pattern as getValues, but gated on HubHelper.getFlag() being strictly positive.
     */
    public static String[] getKeys(Object obj) {
        return HubHelper.getFlag() > 0 ? ((DebugActivity) obj).keys : null;
    }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Intent intent = UiHelper.getIntent(this);
      // Starts empty so the later isEmpty check can tell whether any key matched.
      String message = AppUtils.getEmptyString();

      if (intent != null) {
          String error = TipGuideStrings.getStringExtra(intent, AppUtils.decodeString(getEncodedData(), 257, 5, 2779));
          try {
              // Only parts[0] is searched for keys; the unsplit string is still appended later.
              String[] parts = HubHelper.split(error, AppUtils.decodeString(getEncodedData(), 262, 1, 1723));

              // The first key found in the first part selects the message; the text after the key is appended.
              for (int i = 0; i < getKeys(this).length; i++) {
                  if (UiHelper.contains(parts[0], getKeys(this)[i])) {
                      message = getValues(this)[i];
                      // Position just past the key. For example, a key found at index 4 with
                      // length 6 gives 10, so characters from 10 to the end of parts[0] follow the
                      // value.
                      int start = HubHelper.indexOf(parts[0], getKeys(this)[i]) + HubHelper.lengthOf(getKeys(this)[i]);

                      StringBuilder builder = new StringBuilder(UiHelper.copyOf(message));
                      UiHelper.append(builder, HubHelper.substring(parts[0], start, HubHelper.lengthOf(parts[0])));
                      message = TipGuideStrings.builderToString(builder);

                      StringBuilder fullMessage = new StringBuilder(UiHelper.copyOf(message));
                      // A decoded separator goes between the readable text and the raw string, so
                      // the dialog shows both.
                      UiHelper.append(fullMessage, UiHelper.decodeString(getEncodedData(), 263, 26, 2342));
                      UiHelper.append(fullMessage, error);
                      message = TipGuideStrings.builderToString(fullMessage);
                      // Leaves at the first match, so key order decides which value wins when
                      // several keys occur.
                      break;
                  }
              }

              if (AppUtils.isEmpty(message)) {
                  // No key matched, so the raw extra is shown unchanged.
                  message = error;
              }
          } catch (Exception e) {
              // An exception thrown while parsing keeps whatever message was built so far, then
              // adds a decoded label and the exception's description.
              StringBuilder exceptionMessage = new StringBuilder(UiHelper.copyOf(message));
              UiHelper.append(exceptionMessage, AppUtils.decodeString(getEncodedData(), 289, 29, 414));
              UiHelper.append(exceptionMessage, UiHelper.describe(e));
              message = TipGuideStrings.builderToString(exceptionMessage);
          }
      }

      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder = UiHelper.setTitle(builder, TipGuideStrings.decodeString(getEncodedData(), 318, 17, 2992));
      builder = HubHelper.setMessage(builder, message);
      builder = HubHelper.setPositiveButton(builder, TipGuideStrings.decodeString(getEncodedData(), 335, 15, 3109), new DismissListener(this));

      AlertDialog dialog = HubHelper.create(builder);
      UiHelper.show(dialog);

      // The message view is looked up only after the dialog is shown, and it is made selectable so
      // its text can be selected.
      TextView textView = (TextView) HubHelper.findViewById(dialog, android.R.id.message);
      UiHelper.setTextSelectable(textView, true);
  }
}
