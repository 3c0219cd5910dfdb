/*
 * Makes the content fragment's header layout visible. run() follows owner to its RefreshTask, then
 * to the FeedPanel that owns that task, then to the panel's ContentFragment, and sets that
 * fragment's header LinearLayout to VISIBLE. As a plain Runnable, it runs on whatever thread its
 * caller hands it to.
 */
package the.mod.hub.enki;

import android.view.View;
import android.widget.LinearLayout;

class ViewRefreshTask implements Runnable {
    final RefreshTask owner;

    ViewRefreshTask(RefreshTask owner) {
        this.owner = owner;
    }

    public static LinearLayout headerLayoutOf(Object o) {
        return HubHelper.probe() >= 0 ? ContentFragment.getHeaderLayout((ContentFragment) o) : null;
    }

    public static ContentFragment stateOf(Object o) {
        return AppUtils.probe() >= 0 ? FeedPanel.stateOf((FeedPanel) o) : null;
    }

    public static RefreshTask ownerOf(Object o) {
        return UiHelper.probe() <= 0 ? ((ViewRefreshTask) o).owner : null;
    }

    public static FeedPanel panelOf(Object o) {
        return HubHelper.probe() > 0 ? RefreshTask.getOwner((RefreshTask) o) : null;
    }

    @Override
    public void run() {
        // Each step depends on the one before it, so a null at any link reaches setVisibility as a
        // null layout.
        LinearLayout header_layout = headerLayoutOf(stateOf(panelOf(ownerOf(this))));
        HubHelper.setVisibility(header_layout, View.VISIBLE);
    }
}
