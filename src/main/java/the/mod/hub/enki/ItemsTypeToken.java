package the.mod.hub.enki;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Full generic type of a tip's example list, ArrayList<HashMap<String, Object>>, kept at run time
 * for Gson.
 */
class ItemsTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final ExamplesActivity activity;

    ItemsTypeToken(ExamplesActivity activity) {
        this.activity = activity;
    }
}
