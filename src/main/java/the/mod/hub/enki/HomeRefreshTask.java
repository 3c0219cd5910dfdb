package the.mod.hub.enki;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

/**
 * Runs on the timer's thread and only posts a ListRefreshTask to the main looper, so the list work
 * runs on the UI thread even when the screen's view is already gone.
 */
class HomeRefreshTask extends TimerTask {
    final SyncTask owner;

    HomeRefreshTask(SyncTask owner) {
        this.owner = owner;
    }

    public static SyncTask getOwner(Object o) {
        return TipGuideStrings.probe() >= 0 ? ((HomeRefreshTask) o).owner : null;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(new ListRefreshTask(this));
    }
}
