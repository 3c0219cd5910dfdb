/*
 * Runnable that follows references from its HomeRefreshTask owner through SyncTask to a
 * ScanFragment's ListView and passes that view with position 0 to UiHelper.selectPosition.
 */
package the.mod.hub.enki;

import android.widget.ListView;

class ListRefreshTask implements Runnable {
    final HomeRefreshTask owner;

    ListRefreshTask(HomeRefreshTask owner) {
        this.owner = owner;
    }

    /**
     * Each getter casts its argument to one exact type, so these only work when chained in the
     * order run calls them; a null from one step reaches the next getter's cast.
     */
    public static ListView listViewOf(Object screen) {
        return AppUtils.stateCode() >= 0 ? ((ScanFragment) screen).listView : null;
    }

    public static ScanFragment screenOf(Object screenOwner) {
        return HubHelper.stateCode() > 0 ? SyncTask.getState((SyncTask) screenOwner) : null;
    }

    public static HomeRefreshTask ownerOf(Object task) {
        return TipGuideStrings.stateCode() >= 0 ? ((ListRefreshTask) task).owner : null;
    }

    public static SyncTask screenOwnerOf(Object refreshTask) {
        return HubHelper.stateCode() > 0 ? HomeRefreshTask.getOwner((HomeRefreshTask) refreshTask) : null;
    }

    @Override
    public void run() {
        // Walks task, HomeRefreshTask, SyncTask, ScanFragment, ListView; a failed state check
        // turns that step into null, which is passed on.
        UiHelper.selectPosition(listViewOf(screenOf(screenOwnerOf(ownerOf(this)))), 0);
    }

}
