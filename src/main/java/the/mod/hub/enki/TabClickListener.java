/*
 * The tab index picks the home title and which fragment to show. Views are compared by identity,
 * so only the label and icon handed to the constructor take the highlight colours. Every other
 * label and icon on the bar turns white. Each click builds a new fragment and swaps it into the
 * container with one transaction.
 */
package the.mod.hub.enki;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Tab of ScanFragment (0) or ItemListFragment2 (1): restyles the bar as the Theme* listeners do,
 * highlighting this tab's label and icon, and shows the tab's fragment.
 */
class TabClickListener implements View.OnClickListener {
    /**
     * Indexed by tab, so tab must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException
     * when the title is set.
     */
    private static final int[] TITLES = {R.string.tab_scan, R.string.tab_feed};
    final HomeActivity activity;
    private final int tab;
    private final TextView label;
    private final ImageView icon;

    TabClickListener(HomeActivity activity, int tab, TextView label, ImageView icon) {
        this.activity = activity;
        this.tab = tab;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public void onClick(View v) {
        activity.homeTitle.setText(TITLES[tab]);
        for (TextView text : new TextView[]{activity.linksTabLabel, activity.contentTabLabel, activity.guideTabLabel,
                activity.matchesTabLabel, activity.scanTabLabel}) {
            // This is an identity test: the label is highlighted only if it is one of these five
            // fields, and if it is none of them all five turn white.
            text.setTextColor(text == label ? -16718218 : Color.WHITE);
        }
        for (ImageView image : new ImageView[]{activity.scanTabIcon, activity.contentTabIcon, activity.guideTabIcon,
                activity.matchesTabIcon, activity.linksTabIcon, activity.feedTabIcon}) {
            // SRC_IN draws the filter colour through the icon's own alpha, so the shape stays and
            // only the colour changes.
            image.setColorFilter(image == icon ? -16725933 : Color.WHITE, PorterDuff.Mode.SRC_IN);
        }
        // Only 0 gives ScanFragment, and every other index gives ItemListFragment2.
        Fragment fragment = tab == 0 ? new ScanFragment() : new ItemListFragment2();
        // One transaction both replaces the fragment and records a back stack entry, so Back
        // returns to the fragment shown before.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }
}
