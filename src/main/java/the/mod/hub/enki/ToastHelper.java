/*
 * Shows a message as a short-duration Toast in the given context; the three TYPE constants are 1,
 * 2 and 3.
 */
package the.mod.hub.enki;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {
    public static int TYPE_SUCCESS = 1;
    public static int TYPE_ERROR = 2;
    public static int TYPE_WARNING = 3;

    public static void showToast(Context context, String message) {
        TipGuideStrings.show(AppUtils.makeToast(context, message, Toast.LENGTH_SHORT));
    }
}
