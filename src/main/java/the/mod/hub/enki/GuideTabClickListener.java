/*
 * Handles a tap on the guide tab of HomeActivity by building the home title with
 * TintDefaults.decode from the 19-entry table, setting the other labels and icons white and giving
 * guideTabLabel and guideTabIcon the highlight colours, then putting a new ItemListFragment into
 * the fragment container. Views are read through static accessors that cast the activity argument
 * and return a HomeActivity field only while a levelCheck() on one of four helper classes passes,
 * otherwise null. The only state is the HomeActivity from the constructor, which is read back
 * through activity(Object).
 */
package the.mod.hub.enki;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// Highlights this tab's label and icon, resets the others and shows the tab's fragment.
class GuideTabClickListener implements View.OnClickListener {
    private static final short[] encodedTable = {883, 878, 870, 890, 887, 888, 887, 866, 895, 889, 888, 790, 889, 880, 790, 866, 895, 870, 869};
    final HomeActivity activity;

    GuideTabClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Unlike the content tab, this tab decodes its title with TintDefaults.decode; homeTitle
        // needs TintDefaults.levelCheck() at 0 or above, and a null view makes setText throw
        // before any colour is set.
        homeTitle(activity(this)).setText(TintDefaults.decode(getEncodedTable(), 0, 19, 822));
        linksTabLabel(activity(this)).setTextColor(Color.WHITE);
        contentTabLabel(activity(this)).setTextColor(Color.WHITE);
        // guideTabLabel alone takes the highlight colour for this tab; the rest are set to white.
        guideTabLabel(activity(this)).setTextColor(-16718218);
        matchesTabLabel(activity(this)).setTextColor(Color.WHITE);
        scanTabLabel(activity(this)).setTextColor(Color.WHITE);
        TintUtils.setTint(scanTabIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        TintUtils.setTint(contentTabIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        // guideTabIcon alone takes the highlight tint, so no other listener should tint it.
        TintUtils.setTint(guideTabIcon(activity(this)), -16725933, TintDefaults.defaultTint());
        TintUtils.setTint(matchesTabIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        TintUtils.setTint(linksTabIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        TintUtils.setTint(feedTabIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        ItemListFragment tabContentFragment = new ItemListFragment();
        // Commits a replace of fragment_container's content after passing it through
        // ViewUtils.addToBackStack with a null name.
        TransactionUtils.commit(ViewUtils.addToBackStack(ViewUtils.replaceFragment(ViewUtils.beginTransaction(ViewUtils.getFragmentManager(activity(this))), R.id.fragment_container, tabContentFragment), null));
        // Commits a second replace with the same ItemListFragment instance and no back-stack step;
        // both run on each click.
        TransactionUtils.commit(ViewUtils.replaceFragment(ViewUtils.beginTransaction(ViewUtils.getFragmentManager(activity(this))), R.id.fragment_container, tabContentFragment));
    }

    /**
     * Passes on a ViewUtils.levelCheck() of 0, which activity() rejects because it needs a
     * positive value from the same call.
     */
    public static short[] getEncodedTable() {
        if (ViewUtils.levelCheck() >= 0) {
            return encodedTable;
        }
        return null;
    }

    /**
     * Returns the field for a TransactionUtils.levelCheck() of 0 or more; guideTabIcon,
     * guideTabLabel, linksTabIcon and scanTabLabel use the same test, so the highlighted pair
     * depends on that value.
     */
    public static TextView matchesTabLabel(Object activity) {
        if (TransactionUtils.levelCheck() >= 0) {
            return ((HomeActivity) activity).matchesTabLabel;
        }
        return null;
    }

    public static ImageView guideTabIcon(Object activity) {
        if (TransactionUtils.levelCheck() >= 0) {
            return ((HomeActivity) activity).guideTabIcon;
        }
        return null;
    }

    public static TextView guideTabLabel(Object activity) {
        if (TransactionUtils.levelCheck() >= 0) {
            return ((HomeActivity) activity).guideTabLabel;
        }
        return null;
    }

    public static ImageView matchesTabIcon(Object activity) {
        // Returns the icon when TintUtils.levelCheck() is 0 or negative, the same test as
        // scanTabIcon; a positive value hands setTint a null view.
        if (TintUtils.levelCheck() <= 0) {
            return ((HomeActivity) activity).matchesTabIcon;
        }
        return null;
    }

    /**
     * Needs TintDefaults.levelCheck() strictly positive; with a result of 0, for example,
     * homeTitle still comes back, but this icon, feedTabIcon, linksTabLabel and contentTabLabel
     * are all null.
     */
    public static ImageView contentTabIcon(Object activity) {
        if (TintDefaults.levelCheck() > 0) {
            return ((HomeActivity) activity).contentTabIcon;
        }
        return null;
    }

    public static ImageView feedTabIcon(Object activity) {
        if (TintDefaults.levelCheck() > 0) {
            return ((HomeActivity) activity).feedTabIcon;
        }
        return null;
    }

    public static ImageView linksTabIcon(Object activity) {
        if (TransactionUtils.levelCheck() >= 0) {
            return ((HomeActivity) activity).linksTabIcon;
        }
        return null;
    }

    public static TextView linksTabLabel(Object activity) {
        if (TintDefaults.levelCheck() > 0) {
            return ((HomeActivity) activity).linksTabLabel;
        }
        return null;
    }

    public static TextView homeTitle(Object activity) {
        if (TintDefaults.levelCheck() >= 0) {
            return ((HomeActivity) activity).homeTitle;
        }
        return null;
    }

    public static TextView scanTabLabel(Object activity) {
        if (TransactionUtils.levelCheck() >= 0) {
            return ((HomeActivity) activity).scanTabLabel;
        }
        return null;
    }

    public static ImageView scanTabIcon(Object activity) {
        if (TintUtils.levelCheck() <= 0) {
            return ((HomeActivity) activity).scanTabIcon;
        }
        return null;
    }

    public static TextView contentTabLabel(Object activity) {
        if (TintDefaults.levelCheck() > 0) {
            return ((HomeActivity) activity).contentTabLabel;
        }
        return null;
    }

    /**
     * Needs a GuideTabClickListener argument and returns its activity only when
     * ViewUtils.levelCheck() is positive.
     */
    public static HomeActivity activity(Object listener) {
        if (ViewUtils.levelCheck() > 0) {
            return ((GuideTabClickListener) listener).activity;
        }
        return null;
    }
}
