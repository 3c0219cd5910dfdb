/*
 * Timer task that hands work back to a UI handler. Each time the timer fires, run() posts a new
 * LayoutUpdater to the handler taken from the owning DataLoader's view state, so the layout change
 * runs on that handler's thread rather than on the timer thread.
 */
package the.mod.hub.enki;

import java.util.TimerTask;

class ScheduledRefreshTask extends TimerTask {
    final DataLoader owner;

    ScheduledRefreshTask(DataLoader owner) {
        this.owner = owner;
    }

    public static ContentFragment stateOf(Object o) {
        return UiHelper.probe() <= 0 ? DataLoader.getViewState((DataLoader) o) : null;
    }

    public static DataLoader ownerOf(Object o) {
        return TipGuideStrings.probe() >= 0 ? ((ScheduledRefreshTask) o).owner : null;
    }

    @Override
    public void run() {
        // A new LayoutUpdater is created on every tick, so updates do not share one instance.
        UiHelper.post(TipGuideStrings.getHandler(stateOf(ownerOf(this))), new LayoutUpdater(this));
    }
}
