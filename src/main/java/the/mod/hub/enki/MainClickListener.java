/*
 * Forwards each click to UiHelper.handleClick with the held MainActivity, which is read through an
 * accessor that yields null when UiHelper.check() is positive.
 */
package the.mod.hub.enki;

import android.view.View;

class MainClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UiHelper.handleClick(getActivity(this));
    }

    public static MainActivity getActivity(Object object) {
        return UiHelper.check() <= 0 ? ((MainClickListener) object).activity : null;
    }
}
