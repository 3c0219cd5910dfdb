package the.mod.hub.enki;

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
        activity.labelText.setText(TITLES[tab]);
        for (TextView text : new TextView[]{activity.valueText, activity.captionText, activity.footerText,
                activity.subtitleText, activity.titleText}) {
            text.setTextColor(text == label ? -16718218 : -1);
        }
        for (ImageView image : new ImageView[]{activity.backIcon, activity.headerIcon, activity.menuIcon,
                activity.helpIcon, activity.closeIcon, activity.shareIcon}) {
            image.setColorFilter(image == icon ? -16725933 : -1, PorterDuff.Mode.SRC_IN);
        }
        Fragment fragment = tab == 0 ? new ScanFragment() : new ItemListFragment2();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }
}
