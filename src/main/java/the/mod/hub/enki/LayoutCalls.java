/*
 * Static forwarders for adapter, inflater, map and layout calls, plus decode and a guard that
 * negates TipGuideStrings.flagCheck.
 */
package the.mod.hub.enki;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public class LayoutCalls {
    public static String decode(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int guard() {
        // Because the value is negated, a caller testing >= 0 passes when flagCheck returns zero
        // or less.
        return -TipGuideStrings.flagCheck();
    }

    public static RecyclerView.ViewHolder createViewHolder(ItemAdapter5 adapter, ViewGroup group, int viewType) {
        // The view type goes straight to the adapter's createHolder, which picks the holder.
        return adapter.createHolder(group, viewType);
    }

    public static RecyclerView.Adapter getAdapter(RecyclerView recyclerView) {
        // Returns null when no adapter has been set on the RecyclerView.
        return recyclerView.getAdapter();
    }

    public static LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    public static Object mapPut(HashMap map, String key, String value) {
        // Returns the value the key held before, or null if it had none.
        return map.put(key, value);
    }

    public static void setLayoutParams(View view, ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
    }

    public static void setParams(RequestState state, HashMap values, int count) {
        // The count is passed to setValues unchanged, beside the map.
        state.setValues(values, count);
    }
}
