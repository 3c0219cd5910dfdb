package the.mod.hub.enki;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// Highlights this tab's label and icon, resets the others and shows the tab's fragment.
class ThemeSwitchClickListener implements View.OnClickListener {
    /**
     * Encoded label text, read only through getEncodedTable; its 17 entries are the length passed
     * to decode in onClick.
     */
    private static final short[] encodedTable = {299, 278, 282, 284, 271, 334, 318, 284, 267, 266, 263, 269, 282, 263, 257, 256, 285};
    final HomeActivity activity;

    ThemeSwitchClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Decodes the whole table (offset 0, count 17, key 366), so adding or removing entries
        // means changing the count too.
        labelText(activity(this)).setText(TransactionUtils.decode(getEncodedTable(), 0, 17, 366));
        // Every label but the highlighted one is reset to white.
        valueText(activity(this)).setTextColor(Color.WHITE);
        captionText(activity(this)).setTextColor(Color.WHITE);
        footerText(activity(this)).setTextColor(Color.WHITE);
        // Only this label gets the highlight colour; the other listeners highlight captionText and
        // footerText instead.
        subtitleText(activity(this)).setTextColor(-16718218);
        titleText(activity(this)).setTextColor(Color.WHITE);
        TintUtils.setTint(backIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        TintUtils.setTint(headerIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        TintUtils.setTint(menuIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        // Only helpIcon gets the highlight tint; the sibling listeners tint headerIcon and
        // menuIcon, so each tab owns one icon.
        TintUtils.setTint(helpIcon(activity(this)), -16725933, TintDefaults.defaultTint());
        TintUtils.setTint(closeIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        TintUtils.setTint(shareIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        // A new fragment is built on every click; the same instance goes into both transactions
        // below.
        ExamplesFragment tabContentFragment = new ExamplesFragment();
        // First transaction: added to the back stack with a null name and committed before the
        // show transaction is built.
        TransactionUtils.commit(ViewUtils.addToBackStack(TintUtils.replaceFragment(ViewUtils.beginTransaction(ViewUtils.getFragmentManager(activity(this))), R.id.fragment_container, tabContentFragment), null));
        // Second transaction shows the same fragment in the same container id as above.
        TransactionUtils.commit(ViewUtils.showFragment(ViewUtils.beginTransaction(ViewUtils.getFragmentManager(activity(this))), R.id.fragment_container, tabContentFragment));
    }

    /**
     * Returns the activity's field only when TintUtils.levelCheck() is at most 0, otherwise null.
     */
    public static ImageView backIcon(Object activity) {
        if (TintUtils.levelCheck() <= 0) {
            return ((HomeActivity) activity).backIcon;
        }
        return null;
    }

    /**
     * Returns null when ViewUtils.levelCheck() is 0 or less, which decode would then receive.
     */
    public static short[] getEncodedTable() {
        if (ViewUtils.levelCheck() <= 0) {
            return null;
        }
        return encodedTable;
    }

    public static ImageView headerIcon(Object activity) {
        if (TintDefaults.levelCheck() > 0) {
            return ((HomeActivity) activity).headerIcon;
        }
        return null;
    }

    public static TextView titleText(Object activity) {
        if (ViewUtils.levelCheck() >= 0) {
            return ((HomeActivity) activity).titleText;
        }
        return null;
    }

    public static TextView subtitleText(Object activity) {
        if (ViewUtils.levelCheck() >= 0) {
            return ((HomeActivity) activity).subtitleText;
        }
        return null;
    }

    public static TextView footerText(Object activity) {
        if (TransactionUtils.levelCheck() > 0) {
            return ((HomeActivity) activity).footerText;
        }
        return null;
    }

    /**
     * Casts its argument, so it must be a ThemeSwitchClickListener; returns null when the check is
     * negative.
     */
    public static HomeActivity activity(Object listener) {
        if (TintDefaults.levelCheck() >= 0) {
            return ((ThemeSwitchClickListener) listener).activity;
        }
        return null;
    }

    public static TextView valueText(Object activity) {
        if (TintDefaults.levelCheck() > 0) {
            return ((HomeActivity) activity).valueText;
        }
        return null;
    }

    public static ImageView closeIcon(Object activity) {
        if (TintDefaults.levelCheck() >= 0) {
            return ((HomeActivity) activity).closeIcon;
        }
        return null;
    }

    public static ImageView helpIcon(Object activity) {
        if (TintDefaults.levelCheck() > 0) {
            return ((HomeActivity) activity).helpIcon;
        }
        return null;
    }

    public static ImageView menuIcon(Object activity) {
        if (ViewUtils.levelCheck() > 0) {
            return ((HomeActivity) activity).menuIcon;
        }
        return null;
    }

    public static TextView captionText(Object activity) {
        if (TransactionUtils.levelCheck() > 0) {
            return ((HomeActivity) activity).captionText;
        }
        return null;
    }

    public static ImageView shareIcon(Object activity) {
        if (ViewUtils.levelCheck() > 0) {
            return ((HomeActivity) activity).shareIcon;
        }
        return null;
    }

    public static TextView labelText(Object activity) {
        if (TintDefaults.levelCheck() >= 0) {
            return ((HomeActivity) activity).labelText;
        }
        return null;
    }
}
