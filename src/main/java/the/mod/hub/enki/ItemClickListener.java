/*
 * Handles a tap on a row's launch text by copying values from that row's map into the fragment's
 * Intent as extras and then starting ExamplesActivity with it. The listener keeps the position it
 * was built with, so the adapter's items list must still hold that index when the tap arrives.
 */
package the.mod.hub.enki;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import java.util.HashMap;

class ItemClickListener implements View.OnClickListener {
    // Encoded string data, decoded at runtime
    private static final short[] ENCODED_STRINGS = {263, 265, 277, 1200, 1197, 1204, 751, 742, 3159, 3167, 460, 471, 464, 461,
            459, 480, 475, 474, 460, 476, 461, 470, 463, 459, 470, 464, 465, 1508, 1535, 1528, 1509, 1507, 394, 393,
            392, 385, 441, 386, 387, 405, 389, 404, 399, 406, 402, 399, 393, 392, 1797, 1798, 1799, 1806, 2294, 2283,
            2290, 2302, 2275, 2303, 2294, 2272};

    final ItemListAdapter2 adapter;
    private final int position;


    ItemClickListener(ItemListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The Intent is the fragment's own field, so extras from earlier taps stay on it unless
        // the same key is written again.
        Intent intent = adapter.fragment.intent;
        String nameData = String.valueOf(adapter.items.get(position).get(ShortDecoder.decode(ENCODED_STRINGS, 0, 3, 364)));
        HashMap<String, Object> item = adapter.items.get(position);
        String indicatorKey = ShortCodec.decode(ENCODED_STRINGS, 3, 3, 1220);
        String indicatorData = String.valueOf(item.get(indicatorKey)) + ShortCipher.decode(ENCODED_STRINGS, 6, 2, 719);
        // The extra under the indicator key joins the name value, two decoded fragments and the
        // indicator value; a missing map entry turns into the text null.
        intent.putExtra(indicatorKey, nameData + (ShortCodec.decode(ENCODED_STRINGS, 8, 2, 3191) + indicatorData));
        intent.putExtra(ShortCipher.decode(ENCODED_STRINGS, 27, 5, 1431),
                String.valueOf(adapter.items.get(position).get(ShortCodec.decode(ENCODED_STRINGS, 10, 17, 447))));
        intent.putExtra(ShortTable.decode(ENCODED_STRINGS, 48, 4, 1897),
                String.valueOf(adapter.items.get(position).get(ShortCodec.decode(ENCODED_STRINGS, 32, 16, 486))));

        final Gson gson = new Gson();
        String jsonKey = ShortDecoder.decode(ENCODED_STRINGS, 52, 8, 2195);
        // Gson is used here instead of String.valueOf, so a nested value reaches the next activity
        // as JSON text, and an absent entry becomes the JSON text null.
        intent.putExtra(jsonKey, gson.toJson(adapter.items.get(position).get(jsonKey)));
        // setClass replaces any component left on the Intent by a previous tap.
        intent.setClass(adapter.fragment.getActivity().getApplicationContext(), ExamplesActivity.class);

        adapter.fragment.startActivity(intent);
    }
}
