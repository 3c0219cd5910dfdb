/*
 * Captures the generic type ArrayList<HashMap<String, Object>> so Gson can parse JSON into
 * string-keyed maps.
 */
package the.mod.hub.enki;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class DataListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>>
{
	final ItemListFragment fragment;

	DataListTypeToken(ItemListFragment fragment)
	{
		this.fragment = fragment;
	}
}
