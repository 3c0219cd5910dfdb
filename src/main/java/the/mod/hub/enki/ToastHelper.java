package the.mod.hub.enki;

import android.content.Context;

public class ToastHelper {
    public static int TYPE_SUCCESS = 1;
    public static int TYPE_ERROR = 2;
    public static int TYPE_WARNING = 3;

    public static void showToast(Context context, String toast) {
        // 0 is Toast.LENGTH_SHORT.
        TipGuideStrings.show(AppUtils.makeToast(context, toast, 0));
    }
}
