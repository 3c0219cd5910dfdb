package the.mod.hub.enki;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Click handler that restyles the icon-and-label row and then shows a DebugFragment. The static
 * getters below return the activity's views only while their check passes, and null otherwise.
 */
class HomeClickListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Decodes all 5 entries of ENCODED_STRINGS (offset 0, length 5) into the text for label five.
        TipGuideStrings.setText(getLabelFive(getActivity(this)), AppUtils.decode(getEncodedValues(), 0, 5, 1165));
        // Every label is reset to white except label three, which alone gets the accent color.
        // Keep the full set here so no label is left with an earlier accent.
        TipGuideStrings.setTextColor(getLabelTwo(getActivity(this)), Color.WHITE);
        TipGuideStrings.setTextColor(getLabelOne(getActivity(this)), Color.WHITE);
        TipGuideStrings.setTextColor(getLabelSix(getActivity(this)), Color.WHITE);
        TipGuideStrings.setTextColor(getLabelFour(getActivity(this)), Color.WHITE);
        TipGuideStrings.setTextColor(getLabelThree(getActivity(this)), 0xFF00E676);

        // The icons follow the same rule, with icon six as the one accented icon. Accent colors
        // are opaque ARGB (alpha 0xFF).
        UiHelper.setColorFilter(getIconThree(getActivity(this)), Color.WHITE, AppUtils.filterMode());
        UiHelper.setColorFilter(getIconFour(getActivity(this)), Color.WHITE, AppUtils.filterMode());
        UiHelper.setColorFilter(getIconTwo(getActivity(this)), Color.WHITE, AppUtils.filterMode());
        UiHelper.setColorFilter(getIconOne(getActivity(this)), Color.WHITE, AppUtils.filterMode());
        UiHelper.setColorFilter(getIconSix(getActivity(this)), 0xFF00C853, AppUtils.filterMode());
        UiHelper.setColorFilter(getIconFive(getActivity(this)), Color.WHITE, AppUtils.filterMode());

        DebugFragment debugFragment = new DebugFragment();

        // Shows debugFragment in fragment_container and records the step on the back stack with no
        // name, so Back undoes this transaction.
        TipGuideStrings.commit(HubHelper.addToBackStack(
                UiHelper.replaceFragment(
                        HubHelper.beginTransaction(
                                HubHelper.getFragmentManager(getActivity(this))
                        ),
                        R.id.fragment_container,
                        debugFragment
                ),
                null
        ));

        TipGuideStrings.commit(HubHelper.replaceFragment(
                HubHelper.beginTransaction(
                        HubHelper.getFragmentManager(getActivity(this))
                ),
                R.id.fragment_container,
                debugFragment
        ));
    }

    public static ImageView getIconOne(Object object) {
        return TipGuideStrings.check() > 0 ? ((HomeActivity) object).headerIcon : null;
    }

    public static ImageView getIconTwo(Object object) {
        return AppUtils.check() >= 0 ? ((HomeActivity) object).helpIcon : null;
    }

    public static short[] getEncodedValues() {
        return TipGuideStrings.check() >= 0 ? HomeClickListener.ENCODED_STRINGS : null;
    }

    public static ImageView getIconThree(Object object) {
        return UiHelper.check() < 0 ? ((HomeActivity) object).menuIcon : null;
    }

    public static ImageView getIconFour(Object object) {
        return AppUtils.check() >= 0 ? ((HomeActivity) object).backIcon : null;
    }

    public static TextView getLabelOne(Object object) {
        return UiHelper.check() <= 0 ? ((HomeActivity) object).captionText : null;
    }

    public static TextView getLabelTwo(Object object) {
        return TipGuideStrings.check() >= 0 ? ((HomeActivity) object).subtitleText : null;
    }

    public static ImageView getIconFive(Object object) {
        return UiHelper.check() <= 0 ? ((HomeActivity) object).shareIcon : null;
    }

    public static TextView getLabelThree(Object object) {
        return TipGuideStrings.check() >= 0 ? ((HomeActivity) object).valueText : null;
    }

    public static TextView getLabelFour(Object object) {
        return TipGuideStrings.check() > 0 ? ((HomeActivity) object).footerText : null;
    }

    public static TextView getLabelFive(Object object) {
        return AppUtils.check() > 0 ? ((HomeActivity) object).labelText : null;
    }

    public static ImageView getIconSix(Object object) {
        return HubHelper.check() >= 0 ? ((HomeActivity) object).closeIcon : null;
    }

    public static TextView getLabelSix(Object object) {
        return HubHelper.check() >= 0 ? ((HomeActivity) object).titleText : null;
    }

    /**
     * Unlike the view getters, this needs a strictly positive check. On zero or below every call
     * in onClick receives null.
     */
    public static HomeActivity getActivity(Object object) {
        return HubHelper.check() > 0 ? ((HomeClickListener) object).activity : null;
    }

    private static final short[] ENCODED_STRINGS = {
            1228,1231,1218,1240,1241
    };
}
