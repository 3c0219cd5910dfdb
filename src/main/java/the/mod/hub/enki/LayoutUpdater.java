/*
 * A runnable that makes the emptyLayout view visible, reaching it through the viewState of the
 * task's owner.
 */
package the.mod.hub.enki;

import android.view.View;

class LayoutUpdater implements Runnable {

	final ScheduledRefreshTask task;

	LayoutUpdater(ScheduledRefreshTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		HubHelper.setViewVisibility(ScheduledRefreshTask.ownerOf(task).viewState.emptyLayout, View.VISIBLE);
	}

}
