package the.mod.hub.enki;

import androidx.fragment.app.Fragment;

public class ExamplesFragment extends Fragment {
}
