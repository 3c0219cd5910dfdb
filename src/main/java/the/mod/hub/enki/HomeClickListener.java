/*
 * On a click, sets the home title, resets the tab labels and icons to white while accenting the
 * links tab, and shows a new DebugFragment in R.id.fragment_container. Every view is a field of
 * the held HomeActivity, reached through static accessors. Each accessor returns the field only
 * when a helper check passes, and null otherwise. The check direction differs per accessor (>0,
 * >=0, <0, <=0), so changing a helper's check value can null some views and not others.
 */
package the.mod.hub.enki;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class HomeClickListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Decodes all 5 entries of ENCODED_STRINGS (offset 0, length 5) into the home title.
        TipGuideStrings.setText(getHomeTitle(getActivity(this)), AppUtils.decode(getEncodedValues(), 0, 5, 1165));
        // Every label is reset to white except the links tab label, which alone gets the accent
        // color. Keep the full set here so no label is left with an earlier accent.
        TipGuideStrings.setTextColor(getMatchesTabLabel(getActivity(this)), Color.WHITE);
        TipGuideStrings.setTextColor(getContentTabLabel(getActivity(this)), Color.WHITE);
        TipGuideStrings.setTextColor(getScanTabLabel(getActivity(this)), Color.WHITE);
        TipGuideStrings.setTextColor(getGuideTabLabel(getActivity(this)), Color.WHITE);
        // The label accent 0xFF00E676 is a different value from the icon accent 0xFF00C853 used
        // below.
        TipGuideStrings.setTextColor(getLinksTabLabel(getActivity(this)), 0xFF00E676);

        // The icons follow the same rule, with the links tab icon as the one accented icon. Accent
        // colors are opaque ARGB (alpha 0xFF).
        UiHelper.setColorFilter(getGuideTabIcon(getActivity(this)), Color.WHITE, AppUtils.filterMode());
        UiHelper.setColorFilter(getScanTabIcon(getActivity(this)), Color.WHITE, AppUtils.filterMode());
        UiHelper.setColorFilter(getMatchesTabIcon(getActivity(this)), Color.WHITE, AppUtils.filterMode());
        UiHelper.setColorFilter(getContentTabIcon(getActivity(this)), Color.WHITE, AppUtils.filterMode());
        UiHelper.setColorFilter(getLinksTabIcon(getActivity(this)), 0xFF00C853, AppUtils.filterMode());
        // The feed tab gets an icon reset here, but this method resets no feed label.
        UiHelper.setColorFilter(getFeedTabIcon(getActivity(this)), Color.WHITE, AppUtils.filterMode());

        // One fragment instance is used by both transactions that follow.
        DebugFragment debugFragment = new DebugFragment();

        // The first transaction replaces the container, adds the change to the back stack with a
        // null name, and commits.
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

        // A second transaction replaces the container again with the same instance, this time with
        // no back stack entry. Both commits go through the fragment manager of the same activity.
        TipGuideStrings.commit(HubHelper.replaceFragment(
                HubHelper.beginTransaction(
                        HubHelper.getFragmentManager(getActivity(this))
                ),
                R.id.fragment_container,
                debugFragment
        ));
    }

    public static ImageView getContentTabIcon(Object object) {
        return TipGuideStrings.check() > 0 ? ((HomeActivity) object).contentTabIcon : null;
    }

    public static ImageView getMatchesTabIcon(Object object) {
        return AppUtils.check() >= 0 ? ((HomeActivity) object).matchesTabIcon : null;
    }

    public static short[] getEncodedValues() {
        return TipGuideStrings.check() >= 0 ? HomeClickListener.ENCODED_STRINGS : null;
    }

    public static ImageView getGuideTabIcon(Object object) {
        // Unlike the other accessors, this one needs UiHelper.check() to be negative; a zero or
        // positive value yields null.
        return UiHelper.check() < 0 ? ((HomeActivity) object).guideTabIcon : null;
    }

    public static ImageView getScanTabIcon(Object object) {
        return AppUtils.check() >= 0 ? ((HomeActivity) object).scanTabIcon : null;
    }

    public static TextView getContentTabLabel(Object object) {
        return UiHelper.check() <= 0 ? ((HomeActivity) object).contentTabLabel : null;
    }

    public static TextView getMatchesTabLabel(Object object) {
        return TipGuideStrings.check() >= 0 ? ((HomeActivity) object).matchesTabLabel : null;
    }

    public static ImageView getFeedTabIcon(Object object) {
        return UiHelper.check() <= 0 ? ((HomeActivity) object).feedTabIcon : null;
    }

    public static TextView getLinksTabLabel(Object object) {
        return TipGuideStrings.check() >= 0 ? ((HomeActivity) object).linksTabLabel : null;
    }

    public static TextView getGuideTabLabel(Object object) {
        return TipGuideStrings.check() > 0 ? ((HomeActivity) object).guideTabLabel : null;
    }

    public static TextView getHomeTitle(Object object) {
        return AppUtils.check() > 0 ? ((HomeActivity) object).homeTitle : null;
    }

    public static ImageView getLinksTabIcon(Object object) {
        return HubHelper.check() >= 0 ? ((HomeActivity) object).linksTabIcon : null;
    }

    public static TextView getScanTabLabel(Object object) {
        return HubHelper.check() >= 0 ? ((HomeActivity) object).scanTabLabel : null;
    }

    /**
     * Needs HubHelper.check() to be strictly positive. Every view lookup in onClick goes through
     * this, so a null here becomes the argument of each view accessor.
     */
    public static HomeActivity getActivity(Object object) {
        return HubHelper.check() > 0 ? ((HomeClickListener) object).activity : null;
    }

    private static final short[] ENCODED_STRINGS = {
            1228,1231,1218,1240,1241
    };
}
