package the.mod.hub.enki;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// Highlights this tab's label and icon, resets the others and shows the tab's fragment.
class ThemeSwitchAltClickListener implements View.OnClickListener {
    /**
     * Encoded label text, 19 entries, matching the count passed to decode in onClick.
     */
    private static final short[] encodedTable = {883, 878, 870, 890, 887, 888, 887, 866, 895, 889, 888, 790, 889, 880, 790, 866, 895, 870, 869};
    final HomeActivity activity;

    ThemeSwitchAltClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Decodes all 19 entries with key 822; the count must track the table length.
        labelText(activity(this)).setText(TintDefaults.decode(getEncodedTable(), 0, 19, 822));
        valueText(activity(this)).setTextColor(Color.WHITE);
        captionText(activity(this)).setTextColor(Color.WHITE);
        // footerText alone takes the highlight colour for this tab; the rest are set to white.
        footerText(activity(this)).setTextColor(-16718218);
        subtitleText(activity(this)).setTextColor(Color.WHITE);
        titleText(activity(this)).setTextColor(Color.WHITE);
        TintUtils.setTint(backIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        TintUtils.setTint(headerIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        // menuIcon alone takes the highlight tint, so no other listener should tint it.
        TintUtils.setTint(menuIcon(activity(this)), -16725933, TintDefaults.defaultTint());
        TintUtils.setTint(helpIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        TintUtils.setTint(closeIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        TintUtils.setTint(shareIcon(activity(this)), Color.WHITE, TintDefaults.defaultTint());
        // A new ItemListFragment is created per click and used by both commits below.
        ItemListFragment tabContentFragment = new ItemListFragment();
        // Back-stack transaction with a null name, committed before the show transaction on the
        // same container id.
        TransactionUtils.commit(ViewUtils.addToBackStack(TintUtils.replaceFragment(ViewUtils.beginTransaction(ViewUtils.getFragmentManager(activity(this))), R.id.fragment_container, tabContentFragment), null));
        TransactionUtils.commit(ViewUtils.showFragment(ViewUtils.beginTransaction(ViewUtils.getFragmentManager(activity(this))), R.id.fragment_container, tabContentFragment));
    }

    /**
     * Returns null when ViewUtils.levelCheck() is negative; decode then gets a null table.
     */
    public static short[] getEncodedTable() {
        if (ViewUtils.levelCheck() >= 0) {
            return encodedTable;
        }
        return null;
    }

    public static TextView subtitleText(Object activity) {
        if (TransactionUtils.levelCheck() >= 0) {
            return ((HomeActivity) activity).subtitleText;
        }
        return null;
    }

    public static ImageView menuIcon(Object activity) {
        if (TransactionUtils.levelCheck() >= 0) {
            return ((HomeActivity) activity).menuIcon;
        }
        return null;
    }

    public static TextView footerText(Object activity) {
        if (TransactionUtils.levelCheck() >= 0) {
            return ((HomeActivity) activity).footerText;
        }
        return null;
    }

    public static ImageView helpIcon(Object activity) {
        if (TintUtils.levelCheck() <= 0) {
            return ((HomeActivity) activity).helpIcon;
        }
        return null;
    }

    public static ImageView headerIcon(Object activity) {
        if (TintDefaults.levelCheck() > 0) {
            return ((HomeActivity) activity).headerIcon;
        }
        return null;
    }

    public static ImageView shareIcon(Object activity) {
        if (TintDefaults.levelCheck() > 0) {
            return ((HomeActivity) activity).shareIcon;
        }
        return null;
    }

    public static ImageView closeIcon(Object activity) {
        if (TransactionUtils.levelCheck() >= 0) {
            return ((HomeActivity) activity).closeIcon;
        }
        return null;
    }

    public static TextView valueText(Object activity) {
        if (TintDefaults.levelCheck() > 0) {
            return ((HomeActivity) activity).valueText;
        }
        return null;
    }

    public static TextView labelText(Object activity) {
        if (TintDefaults.levelCheck() >= 0) {
            return ((HomeActivity) activity).labelText;
        }
        return null;
    }

    public static TextView titleText(Object activity) {
        if (TransactionUtils.levelCheck() >= 0) {
            return ((HomeActivity) activity).titleText;
        }
        return null;
    }

    public static ImageView backIcon(Object activity) {
        if (TintUtils.levelCheck() <= 0) {
            return ((HomeActivity) activity).backIcon;
        }
        return null;
    }

    public static TextView captionText(Object activity) {
        if (TintDefaults.levelCheck() > 0) {
            return ((HomeActivity) activity).captionText;
        }
        return null;
    }

    /**
     * Needs a ThemeSwitchAltClickListener argument and returns its activity only when
     * ViewUtils.levelCheck() is positive.
     */
    public static HomeActivity activity(Object listener) {
        if (ViewUtils.levelCheck() > 0) {
            return ((ThemeSwitchAltClickListener) listener).activity;
        }
        return null;
    }
}
