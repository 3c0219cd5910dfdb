/*
 * Feeds a list view from an ArrayList of string-keyed maps, one map per row. getView fills each
 * row's text views with values looked up under decoded keys, then attaches an ItemClickListener
 * that holds this adapter and the row position, so the listener later reads the same items list
 * and the fragment's Intent. Row IDs are simply positions.
 */
package the.mod.hub.enki;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemListAdapter2 extends BaseAdapter{
    // Encoded string data, decoded at runtime
    private static final short[] ENCODED_STRINGS = {762, 756, 744, 2506, 2519, 2510, 3198, 3191, 2732, 2724, 1794, 1817, 1822,
            1795, 1797, 1838, 1813, 1812, 1794, 1810, 1795, 1816, 1793, 1797, 1816, 1822, 1823, 509, 510, 511, 502, 462,
            501, 500, 482, 498, 483, 504, 481, 485, 504, 510, 511};
    final ItemListFragment fragment;
    ArrayList<HashMap<String, Object>> items;

    /**
     * The list is stored as a raw type, so every element must be a HashMap<String, Object>; any
     * other element type throws ClassCastException when the row is read.
     */
    public ItemListAdapter2(ItemListFragment fragment, ArrayList items){
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public HashMap<String, Object> getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Because the position serves as the ID, an ID points to a different row once the list is
        // reordered or changed.
        return position;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
        // A recycled row view is reused as it is; only the fields set below are refreshed for the
        // new position.
        if (convertView == null) {
            // With a null parent, the row root's layout parameters are not applied.
            convertView = inflater.inflate(R.layout.item_list_content, null);
        }

        LinearLayout containerPrimaryData = convertView.findViewById(R.id.containerPrimaryData);
        LinearLayout containerSecondaryData = convertView.findViewById(R.id.containerSecondaryData);
        TextView nameText = convertView.findViewById(R.id.textName);
        TextView dateText = convertView.findViewById(R.id.textDate);
        TextView launchText = convertView.findViewById(R.id.textLaunch);
        TextView secondaryText = convertView.findViewById(R.id.textSecondary);
        TextView indicatorsText = convertView.findViewById(R.id.textIndicators);
        String nameData = String.valueOf(items.get(position).get(ShortCodec.decode(ENCODED_STRINGS, 0, 3, 657)));
        String indicatorData = String.valueOf(items.get(position).get(ShortDecoder.decode(ENCODED_STRINGS, 3, 3, 2494)))
                + ShortCipher.decode(ENCODED_STRINGS, 6, 2, 3166);
        // The indicator text joins the name value, a decoded fragment, the indicator value and a
        // second decoded fragment; a missing map entry shows as the text null.
        indicatorsText.setText(nameData + (ShortDecoder.decode(ENCODED_STRINGS, 8, 2, 2700) + indicatorData));
        nameText.setText(String.valueOf(items.get(position).get(ShortCodec.decode(ENCODED_STRINGS, 10, 17, 1905))));
        dateText.setText(String.valueOf(items.get(position).get(ShortCodec.decode(ENCODED_STRINGS, 27, 16, 401))));

        // A fresh listener replaces the one a recycled view carried, so a tap always uses this
        // bind's position.
        launchText.setOnClickListener(new ItemClickListener(this, position));

        return convertView;
    }
}
