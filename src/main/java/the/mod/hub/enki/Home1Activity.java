package the.mod.hub.enki;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Loader screen: requests the remote config; ConfigApplier stores it and opens HomeActivity.
 */
public class Home1Activity extends AppCompatActivity {
    SharedPreferences prefs;
    RequestState request;
    ActionListener requestListener;
    Intent intent = new Intent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home1);
        findViewById(R.id.loader_card).setBackground(
                new ActivityShapeDrawable(this).build(24, 2, 0xFF00C853, 0xFF1B1B2F));
        // The links panel (DebugFragment) reads the stored config from this preference file.
        prefs = getSharedPreferences(
                TipGuideStrings.decodeChars(DebugFragment.getStringTable(), 14, 1, 1092), Context.MODE_PRIVATE);
        request = new RequestState(this);
        requestListener = new ConfigApplier(this);
        // The config request is the one that a failed request sends again.
        requestListener.onFailure(null, null);
    }
}
