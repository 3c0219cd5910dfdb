/*
 * One tap listener per row, created with its adapter and row position. Its static getters take
 * Object and cast it, checking a guard value before returning a field. onClick updates the
 * screen's label and selection, redraws the list, builds a fresh parameter map and sends the
 * request.
 */
package the.mod.hub.enki;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * ScanFragment's date tap: selects the tapped date and sends SyncTask's follow-up request again
 * for it. The row key is read from DateClickListener's table; the request is ScanFragment's own,
 * so its parameter names and values are read from SyncTask's table with SyncTask's slices.
 */
class ClickHandler implements View.OnClickListener {
    private final int position;
    final ItemAdapter adapter;

    ClickHandler(ItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ScanFragment screen = getScreen(getAdapter(this));
        // The row is a HashMap, read from the adapter's item list at this listener's position.
        HashMap item = (HashMap) CoreCalls.listGet(getItems(getAdapter(this)), getPosition(this));
        // This is the same slice and seed DateClickListener uses for its row key: entries 0 to 7
        // with 0x843.
        String key = ObjectCalls.decode(DateClickListener.getClickKeys(), 0, 8, 0x843);
        SyncTask.setLabel(screen, ObjectCalls.stringValueOf(ObjectCalls.mapGet(item, key)));
        // The index is set before the list is redrawn, so the redraw sees the new selection.
        SyncTask.setSelectedIndex(screen, getPosition(this));
        ObjectCalls.notifyDataSetChanged(LayoutCalls.getAdapter(SyncTask.getRecyclerView(screen)));
        // A new map on each tap keeps parameters from an earlier tap out of this request.
        SyncTask.setExtras(screen, new HashMap<>());
        HashMap extras = SyncTask.getExtras(screen);
        short[] keys = SyncTask.getEncodedChars();
        // The first parameter carries the label just set, so the request follows the tapped row.
        LayoutCalls.mapPut(extras, TipGuideStrings.decode(keys, 79, 12, 684), SyncTask.getLabel(screen));
        LayoutCalls.mapPut(extras, HubHelper.decode(keys, 91, 8, 2073), AppUtils.decode(keys, 99, 10, 1331));
        LayoutCalls.mapPut(extras, TipGuideStrings.decode(keys, 109, 6, 1318), TipGuideStrings.decode(keys, 115, 13, 1287));
        LayoutCalls.mapPut(extras, UiHelper.decodeAt(keys, 128, 11, 1363), AppUtils.decode(keys, 139, 1, 3121));
        // The parameters are set on the request state, with count 0, before fetch runs.
        UiHelper.setValues(SyncTask.getRequestState(screen), extras, 0);
        // The method is entries 140 to 143 and the URL entries 144 to 178. The tag is the blank
        // defaultKey value.
        AppUtils.fetchWith(SyncTask.getRequestState(screen), TipGuideStrings.decode(keys, 140, 4, 2109),
                UiHelper.decodeAt(keys, 144, 35, 783), AppUtils.defaultKey(), SyncTask.getListener(screen));
    }

    public static ItemAdapter getAdapter(Object listener) {
        // Returns null when ViewCalls.guard is negative.
        return ViewCalls.guard() >= 0 ? ((ClickHandler) listener).adapter : null;
    }

    public static int getPosition(Object listener) {
        // Returns position 0 when LayoutCalls.guard is positive.
        return LayoutCalls.guard() <= 0 ? ((ClickHandler) listener).position : 0;
    }

    public static ArrayList getItems(Object adapter) {
        return ItemAdapter.getItems(adapter);
    }

    public static ScanFragment getScreen(Object adapter) {
        return ItemAdapter.getOwner(adapter);
    }
}
