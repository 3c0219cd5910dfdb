/*
 * Builds the home screen and offers the update prompt. onCreate binds the title, five tab labels
 * and six tab icons to fields, then gives each tab its own click listener. Listeners such as
 * GuideTabClickListener read those fields back through static accessors to recolour the bar and
 * swap the fragment in fragment_container. On a first start it clicks the content tab so that
 * tab's listener fills the container. showUpgradeDialogIfNeeded reads the stored version name and
 * message from preferences and compares the version with the installed one.
 */
package the.mod.hub.enki;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen: a title label, a bar of six tabs whose listeners restyle the bar and swap the
 * fragment in fragment_container, and the update dialog.
 */
public class HomeActivity extends AppCompatActivity {
    Intent intent = new Intent();
    SharedPreferences preferences;
    /**
     * Set once in onCreate before any listener is attached; tab listeners read these fields
     * directly, so a null here turns into a crash on the first click.
     */
    TextView homeTitle;
    TextView contentTabLabel;
    TextView matchesTabLabel;
    TextView guideTabLabel;
    TextView linksTabLabel;
    TextView scanTabLabel;
    ImageView contentTabIcon;
    ImageView matchesTabIcon;
    ImageView guideTabIcon;
    ImageView scanTabIcon;
    ImageView linksTabIcon;
    ImageView feedTabIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // ConfigApplier stored the config in the links panel's preference file.
        preferences = TipGuideStrings.getSharedPreferences(this,
                TipGuideStrings.decodeChars(DebugFragment.getStringTable(), 14, 1, 1092), Context.MODE_PRIVATE);
        homeTitle = findViewById(R.id.home_title);
        contentTabLabel = findViewById(R.id.tab_content_label);
        matchesTabLabel = findViewById(R.id.tab_matches_label);
        guideTabLabel = findViewById(R.id.tab_guide_label);
        linksTabLabel = findViewById(R.id.tab_links_label);
        scanTabLabel = findViewById(R.id.tab_scan_label);
        contentTabIcon = findViewById(R.id.tab_content_icon);
        matchesTabIcon = findViewById(R.id.tab_matches_icon);
        guideTabIcon = findViewById(R.id.tab_guide_icon);
        linksTabIcon = findViewById(R.id.tab_links_icon);
        scanTabIcon = findViewById(R.id.tab_scan_icon);
        feedTabIcon = findViewById(R.id.tab_feed_icon);
        findViewById(R.id.tab_content).setOnClickListener(new ContentTabClickListener(this));
        findViewById(R.id.tab_matches).setOnClickListener(new MatchesTabClickListener(this));
        findViewById(R.id.tab_guide).setOnClickListener(new GuideTabClickListener(this));
        findViewById(R.id.tab_links).setOnClickListener(new HomeClickListener(this));
        findViewById(R.id.tab_scan).setOnClickListener(new TabClickListener(this, 0, scanTabLabel, scanTabIcon));
        // The feed tab has no label field, so its listener gets null in place of a label and only
        // the icon is passed.
        findViewById(R.id.tab_feed).setOnClickListener(new TabClickListener(this, 1, null, feedTabIcon));
        findViewById(R.id.home_link).setOnClickListener(new OpenActivityListener(this));
        // Runs only on a first creation; a recreated screen keeps its restored state rather than
        // pushing another content fragment.
        if (savedInstanceState == null) {
            findViewById(R.id.tab_content).performClick();
        }
        TipGuideStrings.showUpgradeDialog(this);
    }

    /**
     * Shows the update dialog when the stored config names a version other than this one.
     */
    public void showUpgradeDialogIfNeeded() {
        short[] keys = ConfigApplier.getEncodedTable();
        // An empty default means "no version stored", which returns early. For example, stored
        // "2.1" against installed "2.0" shows the dialog, while stored "2.0" against "2.0" does
        // not.
        String latest = UiHelper.getStringPref(preferences, TipGuideStrings.decodeChars(keys, 283, 7, 1239), "");
        if (latest.isEmpty() || latest.equals(versionName())) {
            return;
        }
        String message = UiHelper.getStringPref(preferences, TipGuideStrings.decodeChars(keys, 276, 7, 2632), "");
        // An empty stored message falls back to the update_message resource, so the dialog never
        // shows blank text.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(message.isEmpty() ? getString(R.string.update_message) : message)
                .setPositiveButton(R.string.update, new ConfirmDialogListener(this))
                .setNegativeButton(R.string.later, null)
                .create();
        dialog.show();
        // Buttons exist only after show(), so the negative listener is attached afterwards and
        // takes the place of the null one given to the builder.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogDismissListener(this, dialog));
    }

    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package yields an empty name, so any non-empty stored version counts as
            // different and the dialog shows.
            return "";
        }
    }
}
