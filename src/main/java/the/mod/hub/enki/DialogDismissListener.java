/*
 * Dismisses the AlertDialog the listener was built with when clicked. The dialog is read back
 * through an accessor that returns null unless AppUtils.check() is positive.
 */
package the.mod.hub.enki;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    final HomeActivity activity;
    private final AlertDialog dialog;

    DialogDismissListener(HomeActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        HubHelper.dismissDialog(getDialog(this));
    }

    public static AlertDialog getDialog(Object object) {
        return AppUtils.check() > 0 ? ((DialogDismissListener) object).dialog : null;
    }
}
