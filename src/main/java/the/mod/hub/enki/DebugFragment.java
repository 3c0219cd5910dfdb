/*
 * Inflates a layout, looks up its views by computed ids, opens a private preferences file and
 * attaches click listeners to two rows, then styles those rows and adjusts the panel, footer and
 * title from stored strings. onCreateView must run bindViews before updateStatus, because
 * updateStatus reads the view fields and prefs that bindViews assigns. The static accessors cast
 * an Object to this fragment and return a field only when a helper's checkState result passes a
 * comparison, and otherwise return null. The click listeners and drawables reach the fragment's
 * state only through these accessors.
 */
package the.mod.hub.enki;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class DebugFragment extends Fragment {

    // Encoded string data, read back through the helper decoders.
    private static final short[] STRING_TABLE = {460, 463, 473, 2811, 2810, 2807, 2806, 2979, 2991, 2990, 2996, 2981, 2990, 2996, 1061};
    /**
     * Assigned in bindViews and read both in updateStatus and by the click listeners on every
     * click.
     */
    private SharedPreferences prefs;
    private Intent shortcutIntent;
    private Intent launchIntent;
    private LinearLayout rootLayout;
    private ScrollView scrollView;
    private LinearLayout panelLayout;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private TextView titleText;
    private LinearLayout rowLayout;
    private LinearLayout toggleLayout;
    private ImageView iconView;
    private TextView subtitleText;
    private ImageView arrowIcon;
    private TextView valueText;

    /**
     * Both intents are created once here, and the listeners fetch these same instances on each
     * click rather than building new ones.
     */
    public DebugFragment() {
        this.shortcutIntent = new Intent();
        this.launchIntent = new Intent();
    }

    /**
     * Each accessor of this shape returns null instead of the field when its check fails, so
     * callers can receive null.
     */
    public static LinearLayout getToggleLayout(Object o) {
        return HubHelper.checkState() > 0 ? ((DebugFragment) o).toggleLayout : null;
    }

    public static LinearLayout getRowLayout(Object o) {
        return AppUtils.checkState() > 0 ? ((DebugFragment) o).rowLayout : null;
    }

    public static Intent getLaunchIntent(Object o) {
        return HubHelper.checkState() > 0 ? ((DebugFragment) o).launchIntent : null;
    }

    public static short[] getStringTable() {
        return AppUtils.checkState() > 0 ? STRING_TABLE : null;
    }

    /**
     * The argument must be a StyledDrawable, or the cast throws ClassCastException whenever the
     * check passes.
     */
    public static GradientDrawable styleRowDrawable(Object drawable, int radius, int strokeWidth, int strokeColor, int fillColor) {
        return HubHelper.checkState() >= 0 ? ((StyledDrawable) drawable).styleDrawable(radius, strokeWidth, strokeColor, fillColor) : null;
    }

    /**
     * The instance method is private, so the listener and lifecycle code reach it through this
     * static entry point.
     */
    public static void runUpdateStatus(Object o) {
        if (AppUtils.checkState() > 0) {
            ((DebugFragment) o).updateStatus();
        }
    }

    public static LinearLayout getPanelLayout(Object o) {
        return HubHelper.checkState() >= 0 ? ((DebugFragment) o).panelLayout : null;
    }

    public static LinearLayout getFooterLayout(Object o) {
        // Unlike most accessors here, this returns the field only when the check result is
        // negative.
        return UiHelper.checkState() < 0 ? ((DebugFragment) o).footerLayout : null;
    }

    public static SharedPreferences getPrefs(Object o) {
        return HubHelper.checkState() > 0 ? ((DebugFragment) o).prefs : null;
    }

    /**
     * The argument must be an OutlineDrawable, the toggle's counterpart to styleRowDrawable.
     */
    public static GradientDrawable styleToggleDrawable(Object drawable, int radius, int strokeWidth, int strokeColor, int fillColor) {
        return HubHelper.checkState() > 0 ? ((OutlineDrawable) drawable).styleDrawable(radius, strokeWidth, strokeColor, fillColor) : null;
    }

    public static TextView getTitleText(Object o) {
        return UiHelper.checkState() <= 0 ? ((DebugFragment) o).titleText : null;
    }

    public static void runBindViews(Object fragment, Object savedInstanceState, Object rootView) {
        if (UiHelper.checkState() <= 0) {
            ((DebugFragment) fragment).bindViews((Bundle) savedInstanceState, (View) rootView);
        }
    }

    public static Intent getShortcutIntent(Object o) {
        return AppUtils.checkState() > 0 ? ((DebugFragment) o).shortcutIntent : null;
    }

    /**
     * Returns 0 when the check is negative, and XOR with 0 leaves an id unchanged.
     */
    public static int idOffset(Object obj) {
        return HubHelper.checkState() >= 0 ? HubHelper.resolveIdOffset(obj) : 0;
    }

    private void updateStatus() {
        // Each row gets its own drawable, since one Drawable shared by two views shares its state.
        // The arguments are corner radius 100, stroke width 2, stroke colour -14535834
        // (0xFF223366) and fill white.
        HubHelper.setBackground(getRowLayout(this), styleRowDrawable(new StyledDrawable(this), 100, 2, -14535834, Color.WHITE));
        HubHelper.setBackground(getToggleLayout(this), styleToggleDrawable(new OutlineDrawable(this), 100, 2, -14535834, Color.WHITE));
        // The pref key is decoded from the first three table entries starting at index 0, and the
        // comparison string from the four entries starting at index 3.
        SharedPreferences preferences = getPrefs(this);
        String prefKey = TipGuideStrings.decodeString(getStringTable(), 0, 3, 429);
        String defaultValue = AppUtils.getDefaultValue();
        // When the stored value equals the second decoded string, panel and footer are set to
        // View.GONE. Otherwise they keep their layout visibility.
        if (AppUtils.isEqual(UiHelper.getStringPref(preferences, prefKey, defaultValue), UiHelper.decodeString(getStringTable(), 3, 4, 2707))) {
            HubHelper.setVisibility(getPanelLayout(this), View.GONE);
            HubHelper.setVisibility(getFooterLayout(this), View.GONE);
        }
        // The second key comes from the seven entries starting at index 7, and its stored value is
        // read once for the length test and again for the text.
        SharedPreferences countPreferences = getPrefs(this);
        String countKey = AppUtils.decodeString(getStringTable(), 7, 7, 3008);
        // Only a stored value longer than 20 characters replaces the title, so a value of exactly
        // 20 or fewer characters, or the default, leaves it as laid out.
        if (HubHelper.length(UiHelper.getStringPref(countPreferences, countKey, defaultValue)) > 20) {
            TipGuideStrings.setText(getTitleText(this), UiHelper.getStringPref(getPrefs(this), countKey, defaultValue));
        }
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout id is the XOR of two constants and a runtime offset, and the view is inflated
        // without attaching it to the container.
        View rootView = AppUtils.inflate(inflater, 0x7f1192ae ^ 0x2010 ^ idOffset(TipGuideStrings.layoutKey()), container, false);
        // Binding first guarantees that every field and prefs are set before runUpdateStatus reads
        // them.
        runBindViews(this, savedInstanceState, rootView);
        runUpdateStatus(this);
        return rootView;
    }

    // Each view id is unmasked from constants and runtime offsets.
    private void bindViews(Bundle savedInstanceState, View rootView) {
        // Each id folds in one or two offsets, and any offset of 0 leaves the constant part
        // unchanged.
        this.rootLayout = (LinearLayout) AppUtils.findView(rootView, 0x7f12a775 ^ 0x1d77 ^ 0x1f27 ^ 0xb6c ^ idOffset(UiHelper.rootLayoutKey()));
        this.scrollView = (ScrollView) AppUtils.findView(rootView, 0x7f080885 ^ 0x599 ^ 0xfdc ^ idOffset(HubHelper.scrollViewKey()) ^ idOffset(HubHelper.scrollViewKey2()));
        this.headerLayout = (LinearLayout) AppUtils.findView(rootView, 0x7f1275fb ^ 0x17c4 ^ 0xc16 ^ 0xdf3 ^ idOffset(TipGuideStrings.headerLayoutKey()) ^ idOffset(TipGuideStrings.headerLayoutKey2()));
        this.panelLayout = (LinearLayout) AppUtils.findView(rootView, 0x7f128b38 ^ 0x2053 ^ 0x1ce ^ idOffset(TipGuideStrings.panelLayoutKey()));
        this.footerLayout = (LinearLayout) AppUtils.findView(rootView, 0x7f12dbba ^ 0xf7f ^ 0x145d ^ idOffset(AppUtils.footerLayoutKey()));
        this.titleText = (TextView) AppUtils.findView(rootView, 0x7f080d83 ^ 0xcb6 ^ idOffset(UiHelper.titleTextKey()) ^ idOffset(AppUtils.titleTextKey()));
        this.rowLayout = (LinearLayout) AppUtils.findView(rootView, 0x7f12d1e5 ^ 0x130c ^ idOffset(TipGuideStrings.rowLayoutKey()));
        this.toggleLayout = (LinearLayout) AppUtils.findView(rootView, 0x7f084611 ^ 0x2511 ^ idOffset(TipGuideStrings.toggleLayoutKey()) ^ idOffset(TipGuideStrings.toggleLayoutKey2()));
        this.iconView = (ImageView) AppUtils.findView(rootView, 0x7f082511 ^ 0x21c8 ^ idOffset(UiHelper.iconViewKey()) ^ idOffset(TipGuideStrings.iconViewKey2()));
        this.subtitleText = (TextView) AppUtils.findView(rootView, 0x7f081e1b ^ 0x1077 ^ 0x1acb ^ 0x1618 ^ idOffset(TipGuideStrings.subtitleTextKey()) ^ idOffset(AppUtils.subtitleTextKey2()));
        this.arrowIcon = (ImageView) AppUtils.findView(rootView, 0x7f1240b1 ^ 0x263c ^ idOffset(HubHelper.arrowIconKey()) ^ idOffset(UiHelper.arrowIconKey2()));
        this.valueText = (TextView) AppUtils.findView(rootView, 0x7f12ab8a ^ 0x36e ^ 0xe7d ^ 0x343 ^ idOffset(TipGuideStrings.valueTextKey()));
        // Prefs are set before the listeners are attached, and the
        // listeners read them only on click.
        this.prefs = HubHelper.getSharedPreferences(UiHelper.getContext(this), HubHelper.decodeString(getStringTable(), 14, 1, 1092), Context.MODE_PRIVATE);
        // Each listener holds this fragment and reads its prefs and intents through the static
        // accessors when clicked.
        TipGuideStrings.setClickListener(getRowLayout(this), new StatusClickListener(this));
        TipGuideStrings.setClickListener(getToggleLayout(this), new ModeClickListener(this));
    }
}
