/*
 * Turns a list of string-keyed maps, shared with the owning ScanFragment, into RecyclerView rows.
 * The framework's create and bind callbacks are passed through UiHelper back into createHolder and
 * bindHolder on this adapter. Binding reads the map at the given position and picks one of two
 * keys for the title, depending on a value comparison. It fills a detail text, colors the row
 * according to whether its position equals the owner's selectedIndex, and gives the row's click
 * area a handler carrying that position.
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

public class ItemAdapter extends RecyclerView.Adapter {

    /**
     * Read by the decode helpers as slices given by offset, length and key, so the offsets passed
     * in bindHolder must stay in step with this array's contents.
     */
    private static final short[] encodedChars = {1186, 1199, 1196, 1195, 1186, 469, 462, 453, 448, 472, 594, 599, 591, 906,
            904, 927, 910, 910, 899, 933, 926, 923, 910, 927};

    final ScanFragment owner;
    /**
     * Holds the list reference given to the constructor, so every bind and count reads the
     * caller's current list rather than a snapshot.
     */
    ArrayList<HashMap<String, Object>> items;

    public ItemAdapter(ScanFragment owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        return UiHelper.createHolder(this, parent, itemType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UiHelper.bindHolder(this, (RecyclerHolder) holder, position);
    }

    /**
     * Inflates the row with no parent, then gives it match-parent width and wrap-content height,
     * because a view inflated without a parent has no RecyclerView layout params of its own.
     */
    public RecyclerHolder createHolder(ViewGroup parent, int itemType) {
        // Resource ids are assembled from constant and helper-provided parts.
        View view = HubHelper.inflateLayout(UiHelper.getLayoutInflater(UiHelper.getContext(getOwner(this))), 0x7f114ae3 ^ 0x24a7 ^ asInt(UiHelper.layoutIdPart()) ^ asInt(AppUtils.layoutIdMask()), null);
        UiHelper.setLayoutParams(view, new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new RecyclerHolder(this, view);
    }

    /**
     * Looks up the four child views by id, fills both texts from the row map at this position, and
     * applies selected or plain colors.
     */
    public void bindHolder(RecyclerHolder holder, final int position) {
        View itemView = HubHelper.getHolderView(holder);
        LinearLayout clickArea = (LinearLayout) AppUtils.findView(itemView, 0x7f12ee05 ^ 0x2435 ^ 0xf5b ^ 0xf2 ^ asInt(HubHelper.rowIdPart()));
        TextView titleView = (TextView) AppUtils.findView(itemView, 0x7f12a170 ^ 0x523 ^ 0xf78 ^ 0xc10 ^ asInt(AppUtils.titleIdPart()));
        TextView detailView = (TextView) AppUtils.findView(itemView, 0x7f0817ea ^ 0x6e1 ^ asInt(TipGuideStrings.detailIdPart()) ^ asInt(TipGuideStrings.detailIdMask()));
        LinearLayout highlightLayout = (LinearLayout) AppUtils.findView(itemView, 0x7f086c79 ^ 0x1c79 ^ 0x16e7 ^ asInt(UiHelper.highlightIdPart()) ^ asInt(HubHelper.highlightIdMask()));
        // Replaces the params set in createHolder with wrap-content in both directions on every
        // bind.
        UiHelper.setLayoutParams(itemView, new RecyclerView.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        HashMap<String, Object> row = (HashMap<String, Object>) HubHelper.listGet(getItems(this), position);
        // When the value under the first key equals the second decoded string, that same value
        // becomes the title. Otherwise the title comes from a different key of the same row.
        if (AppUtils.isEqual(AppUtils.toStringValue(AppUtils.mapGet(row, UiHelper.decodeAt(getEncodedChars(), 0, 5, 1230))), TipGuideStrings.decode(getEncodedChars(), 5, 5, 385))) {
            TipGuideStrings.setText(titleView, AppUtils.toStringValue(AppUtils.mapGet((HashMap<?, ?>) HubHelper.listGet(getItems(this), position), UiHelper.decodeAt(getEncodedChars(), 0, 5, 1230))));
        } else {
            TipGuideStrings.setText(titleView, AppUtils.toStringValue(AppUtils.mapGet((HashMap<?, ?>) HubHelper.listGet(getItems(this), position), UiHelper.decodeAt(getEncodedChars(), 10, 3, 566))));
        }
        TipGuideStrings.setText(detailView, AppUtils.toStringValue(AppUtils.mapGet((HashMap<?, ?>) HubHelper.listGet(getItems(this), position), AppUtils.decode(getEncodedChars(), 13, 11, 1018))));
        // The int position is widened to compare with the double selectedIndex; for example,
        // position 3 against 3.0 highlights the row, and the -1 that SyncTask stores when no entry
        // matches never equals a real position.
        if (position == getSelectedIndex(getOwner(this))) {
            HubHelper.setBackgroundColor(highlightLayout, -141259);
            TipGuideStrings.setTextColor(titleView, -141259);
            TipGuideStrings.setTextColor(detailView, -5317);
        } else {
            HubHelper.setBackgroundColor(highlightLayout, Color.TRANSPARENT);
            TipGuideStrings.setTextColor(titleView, Color.WHITE);
            TipGuideStrings.setTextColor(detailView, Color.WHITE);
        }
        // A new handler is created on each bind and captures the current position, so a recycled
        // view reports the row it was last bound to.
        TipGuideStrings.setOnClickListener(clickArea, new ClickHandler(this, position));
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so it changes whenever SyncTask clears or
        // refills that list.
        return HubHelper.listSize(getItems(this));
    }

    public static short[] getEncodedChars() {
        return HubHelper.guard() > 0 ? encodedChars : null;
    }

    /**
     * Yields 0.0 instead of the owner's index when AppUtils.guard() is not positive.
     */
    public static double getSelectedIndex(Object instance) {
        return AppUtils.guard() > 0 ? ((ScanFragment) instance).selectedIndex : 0.0;
    }

    public static int asInt(Object instance) {
        return AppUtils.guard() >= 0 ? HubHelper.toInt(instance) : 0;
    }

    public static ArrayList getItems(Object instance) {
        return HubHelper.guard() >= 0 ? ((ItemAdapter) instance).items : null;
    }

    public static ScanFragment getOwner(Object instance) {
        return HubHelper.guard() >= 0 ? ((ItemAdapter) instance).owner : null;
    }
}
