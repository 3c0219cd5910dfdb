package the.mod.hub.enki;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Rows of a tip's worked examples: the match, its result and its status with the won, lose or
 * refund art. The list is held by reference, like ItemListAdapter2's.
 */
class ExamplesAdapter extends BaseAdapter {
    final ExamplesActivity activity;
    ArrayList<HashMap<String, Object>> items;

    ExamplesAdapter(ExamplesActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The match key is EventListLoader's match key and the status key the leading part of
     * ItemListAdapter's status-id key. The result field's name differs from tip to tip, so the
     * result is the example's one entry that is neither match nor status.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.examples_row, parent, false);
        }
        TextView matchText = convertView.findViewById(R.id.exampleMatch);
        TextView resultText = convertView.findViewById(R.id.exampleResult);
        TextView statusText = convertView.findViewById(R.id.exampleStatus);
        ImageView statusIcon = convertView.findViewById(R.id.exampleStatusIcon);

        HashMap<String, Object> example = items.get(position);
        String matchKey = TipGuideStrings.decodeChars(EventListLoader.encodedTable(), 111, 5, 479);
        String statusKey = TipGuideStrings.decodeChars(ItemListAdapter.getEncodedData(), 49, 6, 395);
        String result = "";
        for (Map.Entry<String, Object> entry : example.entrySet()) {
            if (!entry.getKey().equals(matchKey) && !entry.getKey().equals(statusKey)) {
                result = String.valueOf(entry.getValue());
                break;
            }
        }
        String status = String.valueOf(example.get(statusKey));
        matchText.setText(String.valueOf(example.get(matchKey)));
        resultText.setText(result);
        statusText.setText(status);
        statusIcon.setImageResource(statusArt(status));
        return convertView;
    }

    /**
     * Win and lose are matched without case against FeedPanel's status words; any other status (a
     * refund) gets the refund art.
     */
    static int statusArt(String status) {
        if (status.equalsIgnoreCase(TipGuideStrings.decodeChars(FeedPanel.encodedTable(), 121, 3, 2609))) {
            return R.drawable.won;
        }
        if (status.equalsIgnoreCase(TipGuideStrings.decodeChars(FeedPanel.encodedTable(), 117, 4, 2804))) {
            return R.drawable.lose;
        }
        return R.drawable.refund;
    }
}
