package the.mod.hub.enki;

import java.util.HashMap;

/**
 * Listener for the outcome of a request: the response body with its headers, or a failure message.
 */
public interface ActionListener {

    void onFailure(String tag, String message);

    void onResponse(String tag, String body, HashMap<String, Object> headers);
}
