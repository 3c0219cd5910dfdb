package the.mod.hub.enki;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// Highlights this tab's label and icon, resets the others and shows the tab's fragment.
class ThemeResetClickListener implements View.OnClickListener {
    /**
     * Encoded label text; its 11 entries equal the count given to decode in onClick.
     */
    private static final short[] encodedTable = {476, 451, 474, 426, 478, 451, 457, 449, 463, 478, 473};
    final HomeActivity activity;

    ThemeResetClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Decodes entries 0 to 10 with key 394; changing the table means changing 11 as well.
        labelText(activity(this)).setText(TintUtils.decode(getEncodedTable(), 0, 11, 394));
        valueText(activity(this)).setTextColor(Color.WHITE);
        // captionText is this tab's highlighted label; the other texts go back to white.
        captionText(activity(this)).setTextColor(-16718218);
        footerText(activity(this)).setTextColor(Color.WHITE);
        subtitleText(activity(this)).setTextColor(Color.WHITE);
        titleText(activity(this)).setTextColor(Color.WHITE);
        TintUtils.setTint(backIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        // headerIcon is this tab's highlighted icon, distinct from helpIcon and menuIcon used by
        // the other listeners.
        TintUtils.setTint(headerIcon(activity(this)), -16725933, TintDefaults.defaultTint());
        TintUtils.setTint(menuIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        TintUtils.setTint(helpIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        TintUtils.setTint(closeIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        TintUtils.setTint(shareIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        // A new ContentFragment per click, shared by the two transactions below.
        ContentFragment tabContentFragment = new ContentFragment();
        // Committed first, added to the back stack with a null name, then the show transaction
        // follows on the same container id.
        TransactionUtils.commit(ViewUtils.addToBackStack(TintUtils.replaceFragment(ViewUtils.beginTransaction(ViewUtils.getFragmentManager(activity(this))), R.id.fragment_container, tabContentFragment), null));
        TransactionUtils.commit(ViewUtils.showFragment(ViewUtils.beginTransaction(ViewUtils.getFragmentManager(activity(this))), R.id.fragment_container, tabContentFragment));
    }

    public static TextView footerText(Object activity) {
        if (TintDefaults.levelCheck() >= 0) {
            return ((HomeActivity) activity).footerText;
        }
        return null;
    }

    public static ImageView headerIcon(Object activity) {
        if (ViewUtils.levelCheck() >= 0) {
            return ((HomeActivity) activity).headerIcon;
        }
        return null;
    }

    public static ImageView helpIcon(Object activity) {
        if (ViewUtils.levelCheck() >= 0) {
            return ((HomeActivity) activity).helpIcon;
        }
        return null;
    }

    public static HomeActivity activity(Object listener) {
        if (TransactionUtils.levelCheck() >= 0) {
            return ((ThemeResetClickListener) listener).activity;
        }
        return null;
    }

    /**
     * Unlike the other listeners' backIcon, this one requires TintUtils.levelCheck() strictly
     * below 0; otherwise null.
     */
    public static ImageView backIcon(Object activity) {
        if (TintUtils.levelCheck() < 0) {
            return ((HomeActivity) activity).backIcon;
        }
        return null;
    }

    /**
     * Returns the table only when TintUtils.levelCheck() is negative, otherwise null.
     */
    public static short[] getEncodedTable() {
        if (TintUtils.levelCheck() < 0) {
            return encodedTable;
        }
        return null;
    }

    public static TextView captionText(Object activity) {
        if (TintUtils.levelCheck() < 0) {
            return ((HomeActivity) activity).captionText;
        }
        return null;
    }

    public static TextView labelText(Object activity) {
        if (TransactionUtils.levelCheck() > 0) {
            return ((HomeActivity) activity).labelText;
        }
        return null;
    }

    public static TextView titleText(Object activity) {
        if (TintUtils.levelCheck() <= 0) {
            return ((HomeActivity) activity).titleText;
        }
        return null;
    }

    public static TextView valueText(Object activity) {
        if (TintUtils.levelCheck() <= 0) {
            return ((HomeActivity) activity).valueText;
        }
        return null;
    }

    public static ImageView menuIcon(Object activity) {
        if (TintDefaults.levelCheck() >= 0) {
            return ((HomeActivity) activity).menuIcon;
        }
        return null;
    }

    public static TextView subtitleText(Object activity) {
        if (TintUtils.levelCheck() < 0) {
            return ((HomeActivity) activity).subtitleText;
        }
        return null;
    }

    public static ImageView closeIcon(Object activity) {
        if (ViewUtils.levelCheck() >= 0) {
            return ((HomeActivity) activity).closeIcon;
        }
        return null;
    }

    public static ImageView shareIcon(Object activity) {
        if (TintUtils.levelCheck() < 0) {
            return ((HomeActivity) activity).shareIcon;
        }
        return null;
    }
}
