package the.mod.hub.enki;

import androidx.appcompat.app.AppCompatActivity;

public class Home1Activity extends AppCompatActivity {
}
