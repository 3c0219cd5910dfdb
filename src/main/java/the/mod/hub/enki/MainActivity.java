package the.mod.hub.enki;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen: its action bar is hidden and its start button leads on to Home1Activity through
 * MainClickListener.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ActionBar actionBar = TipGuideStrings.getSupportActionBar(this);
        if (actionBar != null) {
            actionBar.hide();
        }
        TipGuideStrings.findViewById(this, R.id.start_button).setOnClickListener(new MainClickListener(this));
    }
}
