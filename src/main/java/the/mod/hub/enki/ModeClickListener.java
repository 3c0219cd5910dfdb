/*
 * Handles a click on the toggle row by choosing a URI and starting an activity with the fragment's
 * launch intent. A string stored in the fragment's preferences is used when it has more than 8
 * characters, and a URI decoded from this class's table is used otherwise. The decoded action and
 * the chosen URI are set on the same Intent instance that the fragment keeps, and that intent is
 * then started from the fragment.
 */
package the.mod.hub.enki;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class ModeClickListener implements View.OnClickListener {

    // Encoded string data, read back through the helper decoders.
    private static final short[] STRING_TABLE = {1574, 1581, 1572, 1579, 1579, 1568, 1577, 3287, 3288, 3282, 3268, 3289, 3295, 3282, 3224, 3295, 3288, 3266, 3283, 3288, 3266, 3224, 3287, 3285, 3266, 3295, 3289, 3288, 3224, 3296, 3327, 3315, 3297, 2528, 2556, 2556, 2552, 2555, 2482, 2471, 2471, 2556, 2470, 2533, 2541, 2471, 2556, 2528, 2541, 2533, 2535, 2540, 2528, 2557, 2538, 2535, 2542, 2542, 2529, 2539, 2529, 2537, 2532};
    final DebugFragment fragment;

    ModeClickListener(DebugFragment debugFragment) {
        this.fragment = debugFragment;
    }

    /**
     * Takes the fragment, not this listener, and forwards it to DebugFragment.getPrefs.
     */
    public static SharedPreferences prefsOf(Object obj) {
        return AppUtils.checkState() > 0 ? DebugFragment.getPrefs(obj) : null;
    }

    public static short[] getStringTable() {
        return UiHelper.checkState() <= 0 ? STRING_TABLE : null;
    }

    public static DebugFragment getFragment(Object obj) {
        return HubHelper.checkState() >= 0 ? ((ModeClickListener) obj).fragment : null;
    }

    public static Intent launchIntentOf(Object obj) {
        return HubHelper.checkState() > 0 ? DebugFragment.getLaunchIntent(obj) : null;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences preferences = prefsOf(getFragment(this));
        String uriKey = TipGuideStrings.decodeString(getStringTable(), 0, 7, 1605);
        String defaultValue = AppUtils.getDefaultValue();
        // Only the length of the stored value is kept here, and it is read again below if it
        // passes.
        int count = HubHelper.length(UiHelper.getStringPref(preferences, uriKey, defaultValue));
        String action = HubHelper.decodeString(getStringTable(), 7, 26, 3254);
        Intent intent;
        String uri;
        // Both branches set the same action on the same intent, so only the URI source differs. A
        // stored value of 8 characters, or the default, falls through to the 30 table entries
        // starting at index 33.
        if (count > 8) {
            HubHelper.setIntentAction(launchIntentOf(getFragment(this)), action);
            intent = launchIntentOf(getFragment(this));
            uri = UiHelper.getStringPref(prefsOf(getFragment(this)), uriKey, defaultValue);
        } else {
            HubHelper.setIntentAction(launchIntentOf(getFragment(this)), action);
            intent = launchIntentOf(getFragment(this));
            uri = AppUtils.decodeString(getStringTable(), 33, 30, 2440);
        }
        UiHelper.setIntentData(intent, AppUtils.parseUri(uri));
        DebugFragment debugFragment = getFragment(this);
        // The intent is fetched again from the fragment instead of reusing the local variable, but
        // it is the same instance.
        AppUtils.startActivityFrom(debugFragment, launchIntentOf(debugFragment));
    }
}
