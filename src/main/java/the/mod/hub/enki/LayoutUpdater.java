package the.mod.hub.enki;

import android.view.View;

class LayoutUpdater implements Runnable {

	final ScheduledRefreshTask wrapper;

	LayoutUpdater(ScheduledRefreshTask wrapper) {
		this.wrapper = wrapper;
	}

	/**
	 * Reaches the fragment through the task's loader to reveal its container.
	 */
	@Override
	public void run() {
		HubHelper.setViewVisibility(ScheduledRefreshTask.ownerOf(wrapper).viewState.emptyLayout, View.VISIBLE);
	}

}
