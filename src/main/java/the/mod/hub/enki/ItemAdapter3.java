/*
 * A list adapter that turns each row map into a card view. getView inflates a row layout when it
 * gets no recycled view, looks up the card's views and fills four text views from map values whose
 * keys come from slices of encodedKeys. It then gives the card a fresh rounded, stroked
 * background. The row list is stored as given, so later changes by its owner show after a refresh.
 * The static accessors take a plain Object, cast it, and return their value only when a guard
 * check passes, else null or 0.
 */
package the.mod.hub.enki;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemAdapter3 extends BaseAdapter {

    // Encoded string table, sliced and decoded at runtime
    private static final short[] encodedKeys = {
        1947, 1926, 1922, 1930, 1462, 1459, 1446, 1463, 
        544, 545, 570, 551, 552, 551, 557, 559, 
        570, 551, 545, 544, 529, 570, 551, 570, 
        546, 555, 1185, 1184, 1211, 1190, 1193, 1190, 
        1196, 1198, 1211, 1190, 1184, 1185, 1168, 1196, 
        1184, 1185, 1211, 1194, 1185, 1211,
    };
    final ItemListFragment2 fragment;
    ArrayList<HashMap<String, Object>> items;

    /**
     * The raw ArrayList leaves the element type unchecked until getView and getRow cast each row
     * to HashMap.
     */
    public ItemAdapter3(ItemListFragment2 itemListFragment2, ArrayList items) {
        super();
        this.fragment = itemListFragment2;
        this.items = items;
    }

    /**
     * getView passes this result on to reach a context for its inflater.
     */
    public static ItemListFragment2 getFragment(Object object) {
        return ActivityUtils.guardValue() > 0 ? ((ItemAdapter3) object).fragment : null;
    }

    public static GradientDrawable configureDrawable(Object drawable, int radius, int strokeWidth, int strokeColor, int fillColor) {
        return ActivityUtils.guardValue() >= 0 ? ((CardDrawable) drawable).configure(radius, strokeWidth, strokeColor, fillColor) : null;
    }

    /**
     * Delegates to ActivityUtils.toInt when the guard is non-negative, else returns 0. A 0 leaves
     * the XOR terms in getView unaltered.
     */
    public static int toInt(Object object) {
        return JsonUtils.guardValue() >= 0 ? ActivityUtils.toInt(object) : 0;
    }

    /**
     * Unlike most guards here, this one passes on a value of zero or below. The four decode slices
     * in getView, 0–4, 4–8, 8–26 and 26–46, cover all 46 entries without overlap.
     */
    public static short[] getEncodedKeys() {
        return ActivityHelper.guardValue() <= 0 ? encodedKeys : null;
    }

    public static ArrayList getItems(Object object) {
        return ResourceUtils.guardValue() >= 0 ? ((ItemAdapter3) object).items : null;
    }

    public HashMap<String, Object> getRow(int position) {
        return (HashMap) ActivityUtils.getAt(getItems(this), position);
    }

    @Override
    public int getCount() {
        // Counts the same list that getView reads, so the list view shows one row per map.
        return ActivityUtils.sizeOf(getItems(this));
    }

    @Override
    public Object getItem(int position) {
        // Goes through ActivityHelper.rowAt with this adapter rather than calling getRow directly.
        return ActivityHelper.rowAt(this, position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id names a slot, not a row's content.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View convertView = view;
        // The inflater is fetched through the fragment on every call rather than cached.
        LayoutInflater layoutInflater = ActivityHelper.getLayoutInflater(ActivityHelper.contextOf(getFragment(this)));
        // A recycled view is reused as it is. Only its four texts and its card background are
        // rewritten below, so any other state left by an earlier row stays.
        if (view == null) {
            // Layout and view ids are unmasked at runtime
            convertView = ActivityUtils.inflate(layoutInflater, 0x7f0b5971 ^ 0x2273 ^ toInt(ResourceUtils.rowLayoutKey()) ^ toInt(JsonUtils.rowLayoutSalt()), null);
        }
        // Every view is looked up again on each call; no holder is kept in the view's tag.
        LinearLayout llCard = (LinearLayout) JsonUtils.findView(convertView, 0x7f12cb1d ^ 0x3ac ^ toInt(JsonUtils.cardIdKey()));
        LinearLayout llIcon = (LinearLayout) JsonUtils.findView(convertView, 0x7f08db01 ^ 0x1747 ^ 0x11a0 ^ toInt(ActivityUtils.iconIdKey()));
        LinearLayout llText = (LinearLayout) JsonUtils.findView(convertView, 0x7f08260d ^ 0x2152 ^ 0x6a1 ^ toInt(ActivityHelper.textIdKey()) ^ toInt(ResourceUtils.textIdSalt()));
        LinearLayout llMeta = (LinearLayout) JsonUtils.findView(convertView, 0x7f080b41 ^ 0x1cd9 ^ toInt(ActivityUtils.metaIdKey()) ^ toInt(JsonUtils.metaIdSalt()));
        TextView tvTitle = (TextView) JsonUtils.findView(convertView, 0x7f0822ff ^ 0x202e ^ toInt(ActivityUtils.titleIdKey()) ^ toInt(ActivityUtils.titleIdSalt()));
        LinearLayout llBadge = (LinearLayout) JsonUtils.findView(convertView, 0x7f0806ae ^ 0x752 ^ 0xe20 ^ 0x5ae ^ toInt(ActivityHelper.badgeIdKey()) ^ toInt(ActivityHelper.badgeIdSalt()));
        TextView tvSubtitle = (TextView) JsonUtils.findView(convertView, 0x7f086944 ^ 0xd8a ^ 0x1fb7 ^ toInt(ActivityUtils.subtitleIdKey()) ^ toInt(JsonUtils.subtitleIdSalt()));
        TextView tvDescription = (TextView) JsonUtils.findView(convertView, 0x7f12a4d6 ^ 0xffc ^ 0x667 ^ toInt(ActivityHelper.descriptionIdKey()));
        TextView tvVersion = (TextView) JsonUtils.findView(convertView, 0x7f083b1f ^ 0x1c6d ^ 0x20ee ^ 0x17b6 ^ toInt(ActivityHelper.versionIdKey()) ^ toInt(JsonUtils.versionIdSalt()));
        // Each setText call fetches the row afresh and reads the value under a key decoded from
        // its own slice of encodedKeys. stringOf turns that value, which may be any object, into
        // display text.
        ResourceUtils.setText(tvTitle, JsonUtils.stringOf(JsonUtils.getValue((HashMap) ActivityUtils.getAt(getItems(this), position), ActivityHelper.decode(getEncodedKeys(), 0, 4, 2031))));
        ResourceUtils.setText(tvSubtitle, JsonUtils.stringOf(JsonUtils.getValue((HashMap) ActivityUtils.getAt(getItems(this), position), ActivityHelper.decode(getEncodedKeys(), 4, 4, 1490))));
        ResourceUtils.setText(tvDescription, JsonUtils.stringOf(JsonUtils.getValue((HashMap) ActivityUtils.getAt(getItems(this), position), JsonUtils.decode(getEncodedKeys(), 8, 18, 590))));
        ResourceUtils.setText(tvVersion, JsonUtils.stringOf(JsonUtils.getValue((HashMap) ActivityUtils.getAt(getItems(this), position), ResourceUtils.decode(getEncodedKeys(), 26, 20, 1231))));
        // A new drawable per call keeps rows from sharing drawable state; corner 25 px, 1 px
        // stroke in opaque 0xFF223366 (-14535834), white fill.
        ActivityUtils.setBackground(llCard, configureDrawable(new CardDrawable(this), 25, 1, -14535834, Color.WHITE));
        // The same view object is returned, whether it was recycled or newly inflated.
        return convertView;
    }
}
