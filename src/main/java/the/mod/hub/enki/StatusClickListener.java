/*
 * Handles a click on the status row in the same way as the toggle's listener, but it works on the
 * fragment's shortcut intent. A stored string with more than 8 characters becomes the URI, and
 * otherwise the URI is decoded from the 24 table entries starting at index 33. The decoded action
 * and the URI are set on that shared intent before an activity is started from the fragment.
 */
package the.mod.hub.enki;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class StatusClickListener implements View.OnClickListener {

    // Encoded string data, read back through the helper decoders.
    private static final short[] STRING_TABLE = {292, 296, 297, 307, 294, 292, 307, 458, 453, 463, 473, 452, 450, 463, 389, 450, 453, 479, 462, 453, 479, 389, 458, 456, 479, 450, 452, 453, 389, 509, 482, 494, 508, 1781, 1769, 1769, 1773, 1774, 1703, 1714, 1714, 1769, 1715, 1776, 1784, 1714, 1788, 1785, 1778, 1791, 1784, 1773, 1775, 1780, 1784, 1774, 1769};
    final DebugFragment fragment;

    StatusClickListener(DebugFragment debugFragment) {
        this.fragment = debugFragment;
    }

    public static short[] getStringTable() {
        return UiHelper.checkState() < 0 ? STRING_TABLE : null;
    }

    /**
     * Takes the fragment and returns its prefs, or null when the check fails.
     */
    public static SharedPreferences prefsOf(Object obj) {
        return TipGuideStrings.checkState() >= 0 ? DebugFragment.getPrefs(obj) : null;
    }

    public static DebugFragment getFragment(Object obj) {
        return AppUtils.checkState() >= 0 ? ((StatusClickListener) obj).fragment : null;
    }

    public static Intent shortcutIntentOf(Object obj) {
        return TipGuideStrings.checkState() >= 0 ? DebugFragment.getShortcutIntent(obj) : null;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences preferences = prefsOf(getFragment(this));
        String uriKey = HubHelper.decodeString(getStringTable(), 0, 7, 327);
        String defaultValue = AppUtils.getDefaultValue();
        // The stored value is compared by length only, and any value of 8 or fewer characters uses
        // the built-in URI.
        int count = HubHelper.length(UiHelper.getStringPref(preferences, uriKey, defaultValue));
        String action = HubHelper.decodeString(getStringTable(), 7, 26, 427);
        Intent intent;
        String uri;
        // The action is set identically in both branches, so only the URI source depends on the
        // count.
        if (count > 8) {
            HubHelper.setIntentAction(shortcutIntentOf(getFragment(this)), action);
            intent = shortcutIntentOf(getFragment(this));
            uri = UiHelper.getStringPref(prefsOf(getFragment(this)), uriKey, defaultValue);
        } else {
            HubHelper.setIntentAction(shortcutIntentOf(getFragment(this)), action);
            intent = shortcutIntentOf(getFragment(this));
            uri = AppUtils.decodeString(getStringTable(), 33, 24, 1693);
        }
        UiHelper.setIntentData(intent, AppUtils.parseUri(uri));
        DebugFragment debugFragment = getFragment(this);
        // Starts whatever the shared shortcut intent holds after the action and data set above.
        AppUtils.startActivityFrom(debugFragment, shortcutIntentOf(debugFragment));
    }
}
