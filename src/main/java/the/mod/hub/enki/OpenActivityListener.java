/*
 * Forwards each click to AppUtils.openActivity with the held HomeActivity, which is read through
 * an accessor that yields null when HubHelper.check() is negative.
 */
package the.mod.hub.enki;

import android.view.View;

class OpenActivityListener implements View.OnClickListener {

    final HomeActivity activity;

    OpenActivityListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openActivity(getActivity(this));
    }

    public static HomeActivity getActivity(Object object) {
        return HubHelper.check() >= 0 ? ((OpenActivityListener) object).activity : null;
    }
}
