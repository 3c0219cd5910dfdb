package the.mod.hub.enki;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Match list tab: a list with a progress bar that requests its rows once its view is created;
 * EventListLoader turns the response into rows.
 */
public class ExamplesFragment extends Fragment {

    /**
     * Action value the match-list request carries. The request otherwise matches
     * ItemListFragment2's (same method, URL and parameter name, read through its table).
     */
    static final String LIST_ACTION = "GET_MATCHES";

    ListView listView;
    ProgressBar progressBar;
    ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    RequestState controller;
    ActionListener listener;
    HashMap<String, Object> params = new HashMap<>();

    public static ArrayList getItems(Object fragment) {
        return ((ExamplesFragment) fragment).items;
    }

    public static ListView getListView(Object fragment) {
        return ((ExamplesFragment) fragment).listView;
    }

    public static ProgressBar getProgressBar(Object fragment) {
        return ((ExamplesFragment) fragment).progressBar;
    }

    private void bindViews(View view) {
        progressBar = view.findViewById(R.id.examplesProgress);
        listView = view.findViewById(R.id.examplesList);
        controller = new RequestState(requireActivity());
        listener = new EventListLoader(this);
    }

    private void loadData() {
        short[] keys = ItemListFragment2.getEncodedKeys();
        params = new HashMap<>();
        params.put(TipGuideStrings.decodeChars(keys, 0, 6, 2321), LIST_ACTION);
        controller.setValues(params, 0);
        controller.fetch(TipGuideStrings.decodeChars(keys, 23, 4, 1096), TipGuideStrings.decodeChars(keys, 27, 35, 1173),
                JsonUtils.requestTag(), listener);
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_examples, container, false);
        bindViews(view);
        loadData();
        return view;
    }
}
