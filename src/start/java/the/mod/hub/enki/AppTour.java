/*
 * Drives the whole app under Robolectric in one test: the launcher click, the loader activity,
 * each home tab, and then the first row of the guide tab. Robolectric records started activities
 * instead of launching them, so each activity is built by hand from the Intent the previous one
 * started. Timed settling of the main looper lets network callbacks land. Each screen's visible
 * texts are printed by walking its view tree.
 */
package the.mod.hub.enki;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import the.mod.hub.enki.stub.Backend;

/**
 * The app's start under Robolectric (README): starts the backend stand-in, opens the launcher and
 * walks every screen the way a user does, printing the texts each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class AppTour {

    @Test
    public void tour() throws Exception {
        // Backend.start returns the server's base address, and the shutdown in finally runs even
        // when a step throws.
        String base = Backend.start();
        System.out.println("backend stand-in at " + base);
        try {
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            show("MainActivity", main);
            main.findViewById(R.id.start_button).performClick();
            Activity loader = Robolectric.buildActivity(Home1Activity.class, next(main)).setup().get();
            show("Home1Activity", loader);
            // The loader starts home only after its own work completes, so this polls instead of
            // reading the next start at once.
            Intent homeIntent = waitForStart(loader);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
            int[] tabs = {R.id.tab_content, R.id.tab_scan, R.id.tab_matches, R.id.tab_feed, R.id.tab_guide, R.id.tab_links};
            for (int tab : tabs) {
                home.findViewById(tab).performClick();
                // Each tab gets 2500 ms so its fragment's requests can answer before its texts are
                // printed.
                settle(2500);
                show("HomeActivity tab " + home.getResources().getResourceEntryName(tab), home);
            }
            // The guide tab is clicked again so that its list is in fragment_container when
            // firstRow searches it.
            home.findViewById(R.id.tab_guide).performClick();
            settle(500);
            View row = firstRow(home.findViewById(R.id.fragment_container));
            if (row != null) {
                clickFirstClickable(row);
                // If the row's listener starts nothing, the Intent is null and the examples screen
                // is skipped.
                Intent examples = shadowOf(home).getNextStartedActivity();
                if (examples != null) {
                    Activity activity = Robolectric.buildActivity(ExamplesActivity.class, examples).setup().get();
                    settle(500);
                    show("ExamplesActivity", activity);
                }
            }
        } finally {
            Backend.shutdown();
        }
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent waitForStart(Activity activity) throws InterruptedException {
        // Runs at most 100 rounds of settle(100), so about ten seconds or more, before failing
        // with an AssertionError.
        for (int i = 0; i < 100; i++) {
            settle(100);
            Intent intent = next(activity);
            if (intent != null) {
                return intent;
            }
        }
        throw new AssertionError("nothing started from " + activity.getClass().getSimpleName());
    }

    /** Lets network callbacks and timers reach the main thread for the given time. */
    private static void settle(long millis) throws InterruptedException {
        // The do-while idles at least once, even for 0 ms, and sleeps 50 ms between rounds so
        // other threads can post. The final idle runs anything posted during the last sleep.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(String title, Activity activity) {
        System.out.println("== " + title);
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Both INVISIBLE and GONE subtrees are skipped whole, so a hidden parent also hides all
        // its children's texts.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines are replaced so that each text prints on one line.
            System.out.println("   " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }

    private static View firstRow(View root) {
        // The first ListView or RecyclerView found depth-first ends the search. Its first laid-out
        // child counts as the row, or null if it has no children yet.
        if (root instanceof ListView || root instanceof RecyclerView) {
            ViewGroup list = (ViewGroup) root;
            return list.getChildCount() > 0 ? list.getChildAt(0) : null;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View row = firstRow(group.getChildAt(i));
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    private static boolean clickFirstClickable(View view) {
        // Clicks the first view in depth-first order that has a listener and returns
        // performClick's result. A listener on the row itself wins over any on its children.
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickFirstClickable(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
