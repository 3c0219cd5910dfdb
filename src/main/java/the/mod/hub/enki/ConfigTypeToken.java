/*
 * Gson TypeToken subclass fixing ArrayList<HashMap<String, Object>> as the type ConfigApplier
 * parses responses into.
 */
package the.mod.hub.enki;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ConfigTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final ConfigApplier owner;

    ConfigTypeToken(ConfigApplier owner) {
        this.owner = owner;
    }
}
