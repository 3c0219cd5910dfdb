package the.mod.hub.enki;

import java.util.HashMap;

/**
 * Callback for a chosen entry, with or without extra parameters.
 */
public interface ActionListener {

    void onSelect(String url, String title);

    void onSelectWithParams(String url, String title, HashMap<String, Object> params);
}
