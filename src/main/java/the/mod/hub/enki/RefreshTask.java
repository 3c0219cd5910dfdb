/*
 * A timer task that, each time it runs, posts a ViewRefreshTask wrapping itself to the view found
 * for its owner's state.
 */
package the.mod.hub.enki;

import java.util.TimerTask;

class RefreshTask extends TimerTask {

	final FeedPanel owner;

	RefreshTask(FeedPanel owner) {
		this.owner = owner;
	}

	public static FeedPanel getOwner(RefreshTask task) {
		return task.owner;
	}

	@Override
	public void run() {
		UiHelper.post(TipGuideStrings.getViewFor(owner.state), new ViewRefreshTask(this));
	}
}
