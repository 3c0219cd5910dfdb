/*
 * Reacts to a tap on the content tab of HomeActivity by setting the home title from a short table
 * passed to TintUtils.decode, turning the other labels and icons white and giving contentTabLabel
 * and contentTabIcon the highlight colours, then swapping a new ContentFragment into the fragment
 * container. Each view is fetched through a static accessor that takes the activity as Object,
 * casts it and returns the field only when a levelCheck() on TintUtils, TintDefaults, ViewUtils or
 * TransactionUtils passes, otherwise null. The only state is the HomeActivity given to the
 * constructor, which is read back through activity(Object).
 */
package the.mod.hub.enki;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// Highlights this tab's label and icon, resets the others and shows the tab's fragment.
class ContentTabClickListener implements View.OnClickListener {
    /**
     * Title input for onClick, read only through getEncodedTable; its 11 entries match the 11
     * passed to TintUtils.decode.
     */
    private static final short[] encodedTable = {476, 451, 474, 426, 478, 451, 457, 449, 463, 478, 473};
    final HomeActivity activity;

    ContentTabClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // homeTitle needs TransactionUtils.levelCheck() above 0, and getEncodedTable needs
        // TintUtils.levelCheck() below 0; if homeTitle returns null, setText throws a
        // NullPointerException and no colour or fragment is changed.
        homeTitle(activity(this)).setText(TintUtils.decode(getEncodedTable(), 0, 11, 394));
        linksTabLabel(activity(this)).setTextColor(Color.WHITE);
        // contentTabLabel is this tab's highlighted label; the other texts go back to white.
        contentTabLabel(activity(this)).setTextColor(-16718218);
        guideTabLabel(activity(this)).setTextColor(Color.WHITE);
        matchesTabLabel(activity(this)).setTextColor(Color.WHITE);
        scanTabLabel(activity(this)).setTextColor(Color.WHITE);
        TintUtils.setTint(scanTabIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        // contentTabIcon is this tab's highlighted icon, distinct from matchesTabIcon and
        // guideTabIcon used by the other listeners.
        TintUtils.setTint(contentTabIcon(activity(this)), -16725933, TintDefaults.defaultTint());
        TintUtils.setTint(guideTabIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        TintUtils.setTint(matchesTabIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        TintUtils.setTint(linksTabIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        TintUtils.setTint(feedTabIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        ContentFragment tabContentFragment = new ContentFragment();
        // Replaces what fragment_container holds, passes the transaction through
        // ViewUtils.addToBackStack with a null name and commits it.
        TransactionUtils.commit(ViewUtils.addToBackStack(ViewUtils.replaceFragment(ViewUtils.beginTransaction(ViewUtils.getFragmentManager(activity(this))), R.id.fragment_container, tabContentFragment), null));
        // Then commits a second replace with the same fragment instance, this time without the
        // back-stack step; both run on every click, in this order.
        TransactionUtils.commit(ViewUtils.replaceFragment(ViewUtils.beginTransaction(ViewUtils.getFragmentManager(activity(this))), R.id.fragment_container, tabContentFragment));
    }

    public static TextView guideTabLabel(Object activity) {
        if (TintDefaults.levelCheck() >= 0) {
            return ((HomeActivity) activity).guideTabLabel;
        }
        return null;
    }

    public static ImageView contentTabIcon(Object activity) {
        if (ViewUtils.levelCheck() >= 0) {
            return ((HomeActivity) activity).contentTabIcon;
        }
        return null;
    }

    public static ImageView matchesTabIcon(Object activity) {
        if (ViewUtils.levelCheck() >= 0) {
            return ((HomeActivity) activity).matchesTabIcon;
        }
        return null;
    }

    /**
     * onClick always passes this, so the cast holds; when TransactionUtils.levelCheck() is
     * negative this returns null, and each view call in onClick then throws a
     * NullPointerException.
     */
    public static HomeActivity activity(Object listener) {
        if (TransactionUtils.levelCheck() >= 0) {
            return ((ContentTabClickListener) listener).activity;
        }
        return null;
    }

    /**
     * Unlike the other listeners' scanTabIcon, this one requires TintUtils.levelCheck() strictly
     * below 0; otherwise null.
     */
    public static ImageView scanTabIcon(Object activity) {
        if (TintUtils.levelCheck() < 0) {
            return ((HomeActivity) activity).scanTabIcon;
        }
        return null;
    }

    /**
     * Gives the table only for a negative TintUtils.levelCheck(), the same test used by
     * contentTabLabel, matchesTabLabel, scanTabIcon and feedTabIcon.
     */
    public static short[] getEncodedTable() {
        if (TintUtils.levelCheck() < 0) {
            return encodedTable;
        }
        return null;
    }

    public static TextView contentTabLabel(Object activity) {
        if (TintUtils.levelCheck() < 0) {
            return ((HomeActivity) activity).contentTabLabel;
        }
        return null;
    }

    /**
     * Needs TransactionUtils.levelCheck() strictly above 0, while activity() tests the same call
     * for 0 or above, so a result of 0 gives onClick its activity but no title view.
     */
    public static TextView homeTitle(Object activity) {
        if (TransactionUtils.levelCheck() > 0) {
            return ((HomeActivity) activity).homeTitle;
        }
        return null;
    }

    /**
     * Zero passes here and in linksTabLabel; with TintUtils.levelCheck() at 0, for example, these
     * two labels come back while contentTabLabel, matchesTabLabel, scanTabIcon, feedTabIcon and
     * getEncodedTable all return null.
     */
    public static TextView scanTabLabel(Object activity) {
        if (TintUtils.levelCheck() <= 0) {
            return ((HomeActivity) activity).scanTabLabel;
        }
        return null;
    }

    public static TextView linksTabLabel(Object activity) {
        if (TintUtils.levelCheck() <= 0) {
            return ((HomeActivity) activity).linksTabLabel;
        }
        return null;
    }

    public static ImageView guideTabIcon(Object activity) {
        if (TintDefaults.levelCheck() >= 0) {
            return ((HomeActivity) activity).guideTabIcon;
        }
        return null;
    }

    public static TextView matchesTabLabel(Object activity) {
        if (TintUtils.levelCheck() < 0) {
            return ((HomeActivity) activity).matchesTabLabel;
        }
        return null;
    }

    public static ImageView linksTabIcon(Object activity) {
        if (ViewUtils.levelCheck() >= 0) {
            return ((HomeActivity) activity).linksTabIcon;
        }
        return null;
    }

    public static ImageView feedTabIcon(Object activity) {
        if (TintUtils.levelCheck() < 0) {
            return ((HomeActivity) activity).feedTabIcon;
        }
        return null;
    }
}
