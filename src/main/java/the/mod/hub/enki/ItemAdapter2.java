/*
 * Binds a list of string-keyed records, supplied by a ScanFragment, to rows of a list view.
 * getView reuses or inflates a row, looks up its views, and fills the text and two images from
 * record values. The keys for those values, and the fixed label strings, are decoded at each call
 * by getString from slices of shortTable. The record's status value then picks one of three label
 * styles and arrow icons. Any other status value hides the label.
 */
package the.mod.hub.enki;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemAdapter2 extends BaseAdapter {
    /**
     * Gives getView the activity for the layout inflater and the Glide context. getActivity is
     * called on every bind, so the fragment must be attached while rows are drawn.
     */
    final ScanFragment owner;

    /**
     * The list passed in is kept as it is, not copied. The constructor takes a raw ArrayList, so
     * its element type is not checked. An element that is not a HashMap only fails, with a
     * ClassCastException, when a row reads it.
     */
    ArrayList<HashMap<String, Object>> items;

    public ItemAdapter2(ScanFragment f, ArrayList lst) {
        owner = f;
        items = lst;
    }

    public HashMap<String, Object> getRecord(int pos) {
        return items.get(pos);
    }

    /**
     * Holds 90 entries that getString decodes slice by slice. The calls in getView start at
     * offsets 0, 6, 10, 15, 20, 24, 30, 39, 48, 58, 70, 72, 79, 82 and 86. Each slice ends where
     * the next begins, and the last ends at entry 89.
     */
    private static final short[] shortTable = {1836, 1829, 1825, 1845, 1831, 1829, 2743, 2730, 2739, 2736, 433, 416, 420, 424, 420, 588, 605, 601, 597, 602, 1237, 1246, 1246, 1225, 2405, 2414, 2414, 2425, 2320, 2314, 983, 966, 962, 974, 962, 1020, 970, 974, 964, 2538, 2555, 2559, 2547, 2556, 2497, 2551, 2547, 2553, 3279, 3267, 3286, 3265, 3274, 3325, 3286, 3275, 3279, 3271, 946, 958, 939, 956, 951, 896, 941, 954, 940, 938, 947, 939, 1137, 1137, 2432, 2453, 2462, 2452, 2457, 2462, 2455, 1400, 1382, 1377, 2068, 2073, 2073, 2075, 3326, 3325, 3297, 3319};

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int pos) {
        return getRecord(pos);
    }

    @Override
    public long getItemId(int pos) {
        // The id is only the position, so it does not stay with a record when the list changes.
        return pos;
    }

    @Override
    public View getView(int pos, View cv, ViewGroup parent) {
        LayoutInflater inf = owner.getActivity().getLayoutInflater();
        // A recycled row still shows the previous record's content. Every view below is therefore
        // rewritten on each bind.
        if (cv == null) {
            cv = inf.inflate(R.layout.file_2, null);
        }
        LinearLayout root = cv.findViewById(R.id.root);
        LinearLayout queryBtn = cv.findViewById(R.id.queryButton);
        LinearLayout threadBtn = cv.findViewById(R.id.threadButton);
        LinearLayout btnUser = cv.findViewById(R.id.btnUser);
        LinearLayout btnReadCount = cv.findViewById(R.id.btnReadCount);
        LinearLayout btnFollowCount = cv.findViewById(R.id.btnFollowCount);
        LinearLayout layoutHeader = cv.findViewById(R.id.layoutHeader);
        LinearLayout layoutBody = cv.findViewById(R.id.layoutBody);
        LinearLayout layoutFooter = cv.findViewById(R.id.layoutFooter);
        LinearLayout layoutActions = cv.findViewById(R.id.layoutActions);
        ImageView imageInTitleBox = cv.findViewById(R.id.imageInTitleBox);
        TextView title = cv.findViewById(R.id.titleInTitleBox);
        ImageView replyIcon = cv.findViewById(R.id.replyIcon);
        TextView textViewReplyCount = cv.findViewById(R.id.textViewReplyCount);
        LinearLayout btnForward = cv.findViewById(R.id.btnForward);
        LinearLayout btnComment = cv.findViewById(R.id.btnComment);
        LinearLayout btnCollect = cv.findViewById(R.id.btnCollect);
        ImageView image = cv.findViewById(R.id.imageInContentBigBox);
        TextView content = cv.findViewById(R.id.content);
        TextView textViewView = cv.findViewById(R.id.textViewView);
        TextView textViewFollowCount = cv.findViewById(R.id.textViewFollowCount);
        ImageView head = cv.findViewById(R.id.head);
        TextView textViewLikeCount = cv.findViewById(R.id.textViewLikeCount);
        LinearLayout mediaLayout = cv.findViewById(R.id.mediaLayout);
        LinearLayout btnUp = cv.findViewById(R.id.btnUp);
        LinearLayout btnDown = cv.findViewById(R.id.btnDown);
        ImageView upArrowIcon = cv.findViewById(R.id.upArrowIcon);
        TextView upvoteCountText = cv.findViewById(R.id.upvoteCountText);
        ImageView downArrowIcon = cv.findViewById(R.id.downArrowIcon);
        replyIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        imageInTitleBox.setVisibility(View.GONE);
        // Each key is decoded again on every call. A record needs a non-null value under every
        // decoded key, or toString throws a NullPointerException.
        title.setText(items.get(pos).get(getString(shortTable, 0, 6, 1856)).toString());
        upvoteCountText.setText(items.get(pos).get(getString(shortTable, 6, 4, 2755)).toString());
        upvoteCountText.setBackgroundDrawable(new StrokedCornerDrawable(this).build(100, 1, -14535834, -14535834));
        content.setText(items.get(pos).get(getString(shortTable, 10, 5, 453)).toString());
        textViewLikeCount.setText(items.get(pos).get(getString(shortTable, 15, 5, 568)).toString());
        String strPart = items.get(pos).get(getString(shortTable, 20, 4, 1210)).toString();
        // A decoded fixed prefix is put in front of the record's value.
        textViewFollowCount.setText(getString(shortTable, 24, 6, 2346) + strPart);
        // The stored string is parsed as a Uri. Glide gets the application context, not the
        // activity.
        Glide.with(owner.getActivity().getApplicationContext()).load(Uri.parse(items.get(pos).get(getString(shortTable, 30, 9, 931)).toString())).into(image);
        Glide.with(owner.getActivity().getApplicationContext()).load(Uri.parse(items.get(pos).get(getString(shortTable, 39, 9, 2462)).toString())).into(head);
        textViewReplyCount.setText(items.get(pos).get(getString(shortTable, 48, 10, 3234)).toString());
        HashMap<String, Object> record = items.get(pos);
        String statusKey = getString(shortTable, 58, 12, 991);
        // A reused row may come from one whose unknown status hid the label.
        textViewView.setVisibility(View.VISIBLE);
        // The status is compared with three decoded values in turn. The first match sets the label
        // style.
        if (record.get(statusKey).toString().equals(getString(shortTable, 70, 2, 1116))) {
            textViewView.setText(getString(shortTable, 72, 7, 2512));
            downArrowIcon.setImageResource(R.drawable.pending);
            textViewView.setBackgroundColor(-6381922);
        } else {
            if (items.get(pos).get(statusKey).toString().equals(getString(shortTable, 79, 3, 1327))) {
                downArrowIcon.setImageResource(R.drawable.won);
                textViewView.setBackgroundColor(-16718218);
                // The early return below skips the shared white text color at the end of the
                // method, so it is set here.
                textViewView.setTextColor(Color.WHITE);
                textViewView.setText(getString(shortTable, 82, 4, 2134));
                return cv;
            }
            String status = items.get(pos).get(statusKey).toString();
            String expected = getString(shortTable, 86, 4, 3250);
            // For any status outside the three values, the raw status text is set but the label is
            // made INVISIBLE. It still takes up its layout space, and the arrow falls back to the
            // pending drawable.
            if (!status.equals(expected)) {
                textViewView.setText(items.get(pos).get(statusKey).toString());
                textViewView.setVisibility(View.INVISIBLE);
                downArrowIcon.setImageResource(R.drawable.pending);
                return cv;
            }
            downArrowIcon.setImageResource(R.drawable.lose);
            textViewView.setBackgroundColor(-769226);
            // In this branch the label shows the matched decoded value itself.
            textViewView.setText(expected);
        }
        textViewView.setTextColor(Color.WHITE);
        return cv;
    }

    // Decodes an XOR-masked slice of the short table into a string.
    private static String getString(short[] srtTab, int start, int length, int key) {
        // For example, getString(shortTable, 6, 4, 2755) XORs entries 6 to 9 with 2755, one char
        // each. start plus length must not pass the array end, or an
        // ArrayIndexOutOfBoundsException is thrown.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (srtTab[start + i] ^ key);
        }
        return new String(chars);
    }
}
