/*
 * Feeds a RecyclerView from a list of string-keyed maps, showing two text values per row and
 * marking the row whose position equals the owning ContentFragment's selectedIndex. RecyclerView's
 * create and bind callbacks delegate to helper classes, passing this adapter along. View ids and
 * map keys are computed at run time: ids by XORing constants with values from helper calls, and
 * keys by decoding slices of the shared encodedKeys array. The static accessors read the adapter's
 * fields only when a helper guard() check passes, and return null or zero otherwise.
 */
package the.mod.hub.enki;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemAdapter5
        extends RecyclerView.Adapter
    {

        /**
         * Packed key characters shared by every bind. Each lookup reads a fixed slice given as
         * offset and length: offsets 0, 5, 10 and 13 with lengths 5, 5, 3 and 11, which together
         * cover all 24 entries.
         */
        private static final short[] encodedKeys = {3286, 3291, 3288, 3295, 3286, 920, 899, 904, 909, 917, 612, 609, 633, 2198, 2196, 2179, 2194, 2194, 2207, 2233, 2178, 2183, 2194, 2179};
        /**
         * Row data: position indexes this list, and each row's map holds the values read in
         * bindHolder. The constructor stores the caller's list reference, so outside changes to it
         * show up here.
         */
        ArrayList<HashMap<String, Object>> items;
        final ContentFragment content;
        public ItemAdapter5(ContentFragment content, ArrayList items) {
            this.content = content;
            this.items = items;
        }

        public ItemViewHolder createHolder(ViewGroup group, int viewType) {
            // The layout id is assembled at runtime from several parts.
            View view = CoreCalls.inflate(LayoutCalls.getLayoutInflater(ViewCalls.getContext(getContent(this))), 0x7f0b754a ^ 0x25ff ^ 0x235e ^ toInt(CoreCalls.layoutIdPart()) ^ toInt(ViewCalls.layoutIdPart()), null);
            // Rows fill the parent's width at creation, but bindHolder later replaces these params
            // with wrap-content in both directions.
            LayoutCalls.setLayoutParams(view,new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ItemViewHolder(this, view);
        }

        @Override
        public int getItemCount() {
            // The count follows the live list size, so callers must notify the adapter after
            // changing items.
            return CoreCalls.listSize(getItems(this));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewCalls.bindViewHolder(this,(ItemViewHolder) holder,position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType)
        {
            return LayoutCalls.createViewHolder(this,group,viewType);
        }

        public void bindHolder(ItemViewHolder holder, int position) {
            View view = ViewCalls.getItemView(holder);
            // Each id is a constant XORed with int values from helper calls, so the resulting id
            // depends on what those helpers return at run time.
            LinearLayout row = (LinearLayout) ObjectCalls.findViewById(view, 0x7f12a651 ^ 0x190 ^ toInt(ObjectCalls.rowIdPart()));
            TextView titleView = (TextView) ObjectCalls.findViewById(view, 0x7f086d7a ^ 0x16a1 ^ toInt(CoreCalls.titleIdPart()) ^ toInt(ObjectCalls.titleIdPart()));
            TextView subtitleView = (TextView) ObjectCalls.findViewById(view, 0x7f08c31d ^ 0x1f8c ^ toInt(CoreCalls.subtitleIdPart()));
            LinearLayout highlight = (LinearLayout) ObjectCalls.findViewById(view, 0x7f12d035 ^ 0x12f7 ^ 0xa2c ^ toInt(ViewCalls.highlightIdPart()));
            LayoutCalls.setLayoutParams(view, new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            HashMap item=(HashMap)CoreCalls.listGet(getItems(this),position);
            // The first decoded key picks a field. If that value's string form equals a second
            // decoded string, the same key also supplies the title; otherwise the title is read
            // under a third decoded key.
            String key = CoreCalls.decode(getEncodedKeys(),0,5,0xcba);
            if (ObjectCalls.stringEquals(ObjectCalls.stringValueOf(ObjectCalls.mapGet(item, key)),
                    LayoutCalls.decode(getEncodedKeys(),5,5,0x3cc))) {
                item=(HashMap)CoreCalls.listGet(getItems(this),position);
            } else {
                item=(HashMap)CoreCalls.listGet(getItems(this),position);
                key=ObjectCalls.decode(getEncodedKeys(),10,3,0x200);
            }

            ViewCalls.setText(titleView, ObjectCalls.stringValueOf(ObjectCalls.mapGet(item, key)));
            item=(HashMap) CoreCalls.listGet(getItems(this),position);
            // The subtitle always comes from the fourth slice, at offset 13 with length 11.
            key=CoreCalls.decode(getEncodedKeys(),13,11,0x8e6);

            ViewCalls.setText(subtitleView, ObjectCalls.stringValueOf(ObjectCalls.mapGet(item, key)));

            int textColor;
                // Highlight the row whose position matches the fragment's stored selection.
                if (position == getSelectedIndex(getContent(this))) {
                    // Selected rows tint the highlight bar and title with one color and the
                    // subtitle with another. Unselected rows get a transparent bar and white text,
                    // so recycled views never keep an earlier selection's colors.
                    CoreCalls.setBackgroundColor(highlight,-141259);
                    ViewCalls.setTextColor(titleView,-141259);
                    textColor = -5317;
                } else {
                    CoreCalls.setBackgroundColor(highlight, Color.TRANSPARENT);
                    ViewCalls.setTextColor(titleView, Color.WHITE);
                    textColor = Color.WHITE;
                }
                ViewCalls.setTextColor(subtitleView,textColor);

            // A fresh listener holding this adapter and position is attached on every bind,
            // replacing the one from the view's previous use.
            ViewCalls.setOnClickListener(row,new DateClickListener(this,position));
        }

        /**
         * Converts through CoreCalls.intValue when the guard result is zero or more, and otherwise
         * yields 0, which leaves an id XOR term unchanged.
         */
        public static int toInt(Object value) {
            if (CoreCalls.guard() >= 0)
            {
                return CoreCalls.intValue(value);
            }
            return 0;
        }
        /**
         * Returns the fragment's selectedIndex only for a strictly positive guard result.
         * Otherwise it returns 0.0, which makes position 0 the highlighted row.
         */
        public static double getSelectedIndex(Object content) {
            if (CoreCalls.guard() > 0)
                return ((ContentFragment) content).selectedIndex;
            return 0.0;

        }
        public static ContentFragment getContent(Object adapter) {
            if (ObjectCalls.guard() >= 0)
                return ((ItemAdapter5) adapter).content;
            return null;
        }
        public static short[]  getEncodedKeys() {
            if (ViewCalls.guard() >= 0)
                return ItemAdapter5.encodedKeys;
            return null;
        }
        public static ArrayList getItems(Object adapter) {
            if (CoreCalls.guard() >= 0)
                return ((ItemAdapter5) adapter).items;
            return  null;
        }
    }
