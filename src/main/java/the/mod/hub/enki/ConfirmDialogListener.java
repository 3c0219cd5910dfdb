/*
 * When the confirm dialog's button is clicked, it takes the host activity's intent field and sets
 * its action and a data URI read from the activity's preferences. It then launches that intent and
 * finishes the activity. Static accessors read the listener's and the activity's fields. Each
 * returns the field only when its helper check passes, and null otherwise.
 */
package the.mod.hub.enki;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;

    ConfirmDialogListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The 30-entry table is split as 0+26 for the action and 26+4 for the preference key. Keep
        // both ranges in step with ENCODED_STRINGS.
        HubHelper.setAction(getIntent(getActivity(this)), HubHelper.decode(getEncodedValues(), 0, 26, 1560));
        // The string passed to parseUri is the stored preference value, with
        // AppUtils.defaultString() given as the fallback argument, and it is set on the intent
        // before the launch below.
        UiHelper.setData(getIntent(getActivity(this)), AppUtils.parseUri(
                UiHelper.getPrefString(
                        getPreferences(getActivity(this)),
                        AppUtils.decode(getEncodedValues(), 26, 4, 1709),
                        AppUtils.defaultString()
                )
        ));
        // The activity is finished only after the modified intent has been handed to
        // startActivity.
        TipGuideStrings.startActivity(getActivity(this), getIntent(getActivity(this)));
        TipGuideStrings.finishActivity(getActivity(this));
    }

    /**
     * Each accessor returns null when its check fails, and that null is what onClick then passes
     * on to the helpers.
     */
    public static HomeActivity getActivity(Object object) {
        return HubHelper.check() > 0 ? ((ConfirmDialogListener) object).activity : null;
    }

    public static Intent getIntent(Object object) {
        return AppUtils.check() >= 0 ? ((HomeActivity) object).intent : null;
    }

    public static short[] getEncodedValues() {
        return TipGuideStrings.check() >= 0 ? ENCODED_STRINGS : null;
    }

    public static SharedPreferences getPreferences(Object object) {
        return UiHelper.check() <= 0 ? ((HomeActivity) object).preferences : null;
    }

    private static final short[] ENCODED_STRINGS = {
            1657,1654,1660,1642,1655,1649,1660,1590,1649,1654,1644,1661,1654,1644,1590,1657,1659,1644,1649,1655,1654,1590,1614,1617,1629,1615,1729,1732,1731,1734
    };
}
