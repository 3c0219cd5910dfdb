/*
 * Dialog button listener that finishes the DebugActivity it was given, whichever button was
 * pressed.
 */
package the.mod.hub.enki;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {

    final DebugActivity activity;

    DismissListener(DebugActivity debugActivity) {
        this.activity = debugActivity;
    }

    public static DebugActivity getActivity(Object obj) {
        return AppUtils.checkState() >= 0 ? ((DismissListener) obj).activity : null;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AppUtils.finishActivity(getActivity(this));
    }
}
