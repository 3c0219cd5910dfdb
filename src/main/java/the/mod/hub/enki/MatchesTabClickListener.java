/*
 * Handles a tap on the matches tab of HomeActivity by setting the home title with
 * TransactionUtils.decode from the 17-entry table, recolouring the labels and icons so that only
 * matchesTabLabel and matchesTabIcon get the highlight colours, and showing a new ExamplesFragment
 * in the fragment container. Each view comes from a static accessor that casts its Object argument
 * and returns a HomeActivity field only while a levelCheck() on TintUtils, TintDefaults, ViewUtils
 * or TransactionUtils passes, otherwise null. The listener holds only the HomeActivity passed to
 * its constructor, which onClick reads back through activity(this).
 */
package the.mod.hub.enki;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// Highlights this tab's label and icon, resets the others and shows the tab's fragment.
class MatchesTabClickListener implements View.OnClickListener {
    private static final short[] encodedTable = {299, 278, 282, 284, 271, 334, 318, 284, 267, 266, 263, 269, 282, 263, 257, 256, 285};
    final HomeActivity activity;

    MatchesTabClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The title needs two separate checks: getEncodedTable returns the table only for a
        // positive ViewUtils.levelCheck(), and homeTitle needs TintDefaults.levelCheck() at 0 or
        // above; a null homeTitle makes setText throw, so nothing below runs.
        homeTitle(activity(this)).setText(TransactionUtils.decode(getEncodedTable(), 0, 17, 366));
        // Every label but the highlighted one is reset to white.
        linksTabLabel(activity(this)).setTextColor(Color.WHITE);
        contentTabLabel(activity(this)).setTextColor(Color.WHITE);
        guideTabLabel(activity(this)).setTextColor(Color.WHITE);
        // Only this label gets the highlight colour; the other listeners highlight contentTabLabel
        // and guideTabLabel instead.
        matchesTabLabel(activity(this)).setTextColor(-16718218);
        scanTabLabel(activity(this)).setTextColor(Color.WHITE);
        // scanTabIcon is returned only while TintUtils.levelCheck() is 0 or below; in every other
        // case setTint gets null as its view.
        TintUtils.setTint(scanTabIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        TintUtils.setTint(contentTabIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        TintUtils.setTint(guideTabIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        // Only matchesTabIcon gets the highlight tint; the sibling listeners tint contentTabIcon
        // and guideTabIcon, so each tab owns one icon.
        TintUtils.setTint(matchesTabIcon(activity(this)), -16725933, TintDefaults.defaultTint());
        TintUtils.setTint(linksTabIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        TintUtils.setTint(feedTabIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        ExamplesFragment tabContentFragment = new ExamplesFragment();
        // Replaces fragment_container's content, runs the transaction through
        // ViewUtils.addToBackStack with a null name and commits it.
        TransactionUtils.commit(ViewUtils.addToBackStack(ViewUtils.replaceFragment(ViewUtils.beginTransaction(ViewUtils.getFragmentManager(activity(this))), R.id.fragment_container, tabContentFragment), null));
        // A second replace with the same ExamplesFragment instance follows, without the back-stack
        // step; both commits happen on every click.
        TransactionUtils.commit(ViewUtils.replaceFragment(ViewUtils.beginTransaction(ViewUtils.getFragmentManager(activity(this))), R.id.fragment_container, tabContentFragment));
    }

    public static ImageView scanTabIcon(Object activity) {
        if (TintUtils.levelCheck() <= 0) {
            return ((HomeActivity) activity).scanTabIcon;
        }
        return null;
    }

    /**
     * Written the other way round from the rest of the guards: it returns null for 0 or below, so
     * the table comes back only for a positive ViewUtils.levelCheck().
     */
    public static short[] getEncodedTable() {
        if (ViewUtils.levelCheck() <= 0) {
            return null;
        }
        return encodedTable;
    }

    public static ImageView contentTabIcon(Object activity) {
        if (TintDefaults.levelCheck() > 0) {
            return ((HomeActivity) activity).contentTabIcon;
        }
        return null;
    }

    /**
     * Accepts a ViewUtils.levelCheck() of 0; at 0, for example, scanTabLabel and matchesTabLabel
     * come back while getEncodedTable, guideTabIcon and feedTabIcon return null.
     */
    public static TextView scanTabLabel(Object activity) {
        if (ViewUtils.levelCheck() >= 0) {
            return ((HomeActivity) activity).scanTabLabel;
        }
        return null;
    }

    public static TextView matchesTabLabel(Object activity) {
        if (ViewUtils.levelCheck() >= 0) {
            return ((HomeActivity) activity).matchesTabLabel;
        }
        return null;
    }

    public static TextView guideTabLabel(Object activity) {
        if (TransactionUtils.levelCheck() > 0) {
            return ((HomeActivity) activity).guideTabLabel;
        }
        return null;
    }

    /**
     * Casts its argument, so it must be a MatchesTabClickListener; returns null when the check is
     * negative.
     */
    public static HomeActivity activity(Object listener) {
        if (TintDefaults.levelCheck() >= 0) {
            return ((MatchesTabClickListener) listener).activity;
        }
        return null;
    }

    public static TextView linksTabLabel(Object activity) {
        if (TintDefaults.levelCheck() > 0) {
            return ((HomeActivity) activity).linksTabLabel;
        }
        return null;
    }

    public static ImageView linksTabIcon(Object activity) {
        if (TintDefaults.levelCheck() >= 0) {
            return ((HomeActivity) activity).linksTabIcon;
        }
        return null;
    }

    /**
     * Needs TintDefaults.levelCheck() strictly positive, whereas activity(), homeTitle and
     * linksTabIcon also accept 0; at 0 the highlight tint in onClick is applied to a null view.
     */
    public static ImageView matchesTabIcon(Object activity) {
        if (TintDefaults.levelCheck() > 0) {
            return ((HomeActivity) activity).matchesTabIcon;
        }
        return null;
    }

    public static ImageView guideTabIcon(Object activity) {
        if (ViewUtils.levelCheck() > 0) {
            return ((HomeActivity) activity).guideTabIcon;
        }
        return null;
    }

    /**
     * contentTabLabel and guideTabLabel are the only accessors in this class that test
     * TransactionUtils.levelCheck(), and both require a value above 0.
     */
    public static TextView contentTabLabel(Object activity) {
        if (TransactionUtils.levelCheck() > 0) {
            return ((HomeActivity) activity).contentTabLabel;
        }
        return null;
    }

    public static ImageView feedTabIcon(Object activity) {
        if (ViewUtils.levelCheck() > 0) {
            return ((HomeActivity) activity).feedTabIcon;
        }
        return null;
    }

    public static TextView homeTitle(Object activity) {
        if (TintDefaults.levelCheck() >= 0) {
            return ((HomeActivity) activity).homeTitle;
        }
        return null;
    }
}
