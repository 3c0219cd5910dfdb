package the.mod.hub.enki;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

/**
 * Hands any uncaught error to DebugActivity, under the extra name that DebugActivity reads, before
 * the previous handler ends the process.
 */
public class HubApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Intent intent = new Intent(this, DebugActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(TipGuideStrings.decodeChars(DebugActivity.getEncodedData(), 257, 5, 2779),
                            Log.getStackTraceString(error));
            startActivity(intent);
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
