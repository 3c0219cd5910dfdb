/*
 * A tap listener for one row of an ItemAdapter5 list. On a tap it shows progress, marks the row as
 * selected on the ContentFragment and redraws the list. It then fills a new parameter map from the
 * row and the key table and sends the fragment's tips request. The static getters and setters cast
 * their Object argument and act only when a guard value falls in the required range. Otherwise
 * they return null or 0, or skip the assignment.
 */
package the.mod.hub.enki;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

class DateClickListener
        implements View.OnClickListener {
    /**
     * 85 entries, split into back-to-back runs with no gaps: 0 to 7 is the row key, then 8 to 13,
     * 14 to 20, 21 to 33, 34 to 44 and 45 for the parameters, 46 to 49 for the method and 50 to 84
     * for the URL.
     */
    private static final short[] encodedKeys = {2097, 2082, 2100, 2076, 2087, 2082, 2103, 2086, 1652, 1654, 1633, 1660, 1658, 1659, 1813, 1800, 1794, 1802, 1796, 1813, 1810, 3096, 3086, 3079, 3086, 3080, 3103, 3086, 3087, 3124, 3087, 3082, 3103, 3086, 3054, 3049, 3068, 3055, 3049, 3010, 3057, 3060, 3056, 3060, 3049, 600, 1448, 1463, 1451, 1452, 1366, 1354, 1354, 1358, 1357, 1284, 1297, 1297, 1371, 1360, 1365, 1367, 1296, 1354, 1367, 1358, 1357, 1297, 1353, 1371, 1372, 1375, 1358, 1367, 1297, 1407, 1358, 1367, 1357, 1352, 1295, 1296, 1358, 1366, 1358};
    private final int position;
    final ItemAdapter5 adapter;
    DateClickListener(ItemAdapter5 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view)
    {
            // Progress is shown before anything else, so it is visible while the request is being
            // built.
            ObjectCalls.showProgress(getContent(getAdapter(this)));
            ContentFragment content = getContent(getAdapter(this));
            HashMap item = (HashMap) CoreCalls.listGet(getItems(getAdapter(this)), getPosition(this));
            String key = ObjectCalls.decode(getClickKeys(),0,8,0x843);
            // currentKey holds the row's value as text, taken from the map under the decoded key.
            setCurrentKey(content, ObjectCalls.stringValueOf(ObjectCalls.mapGet(item, key)));
            setSelectedIndex(getContent(getAdapter(this)), getPosition(this));
            // The index is stored before notifyDataSetChanged, so the rebinding picks up the new
            // selection.
            ObjectCalls.notifyDataSetChanged(LayoutCalls.getAdapter(getRecyclerView(getContent(getAdapter(this)))));
            // Build the request parameters for the selected item.
            setDataMap(getContent(getAdapter(this)), new HashMap<>());
            LayoutCalls.mapPut(getDataMap(getContent(getAdapter(this))),ViewCalls.decode(getClickKeys(),8,6,0x615),
                CoreCalls.decode(getClickKeys(),14,7,0x741));
            HashMap dataMap = getDataMap(getContent(getAdapter(this)));
            // The row is read again with the same key, so this value matches the one stored in
            // currentKey.
            String value = ObjectCalls.stringValueOf(ObjectCalls.mapGet((HashMap) CoreCalls.listGet(getItems(getAdapter(this)),
                    getPosition(this)), key));
            LayoutCalls.mapPut(dataMap, CoreCalls.decode(getClickKeys(),21,13,0xc6b), value);
            LayoutCalls.mapPut(getDataMap(getContent(getAdapter(this))),
                    LayoutCalls.decode(getClickKeys(),34,11,0xb9d), ViewCalls.decode(getClickKeys(),45,1,0x268));
            // The parameters must be on the request state before the request starts below.
            LayoutCalls.setParams(getTipsRequest(getContent(getAdapter(this))),getDataMap(getContent(getAdapter(this))),0);
            RequestState state = getTipsRequest(getContent(getAdapter(this)));
            ActionListener listener = getTipsListener(getContent(getAdapter(this)));
            // The method is entries 46 to 49 and the URL entries 50 to 84; the tag is empty.
            ObjectCalls.startRequest(state, LayoutCalls.decode(getClickKeys(),46,4,0x5f8),
                    ObjectCalls.decode(getClickKeys(),50,35,0x53e), ObjectCalls.emptyString(),listener);
    }
    public static ArrayList getItems(Object adapter) {
        if (ObjectCalls.guard() >= 0)
            return ((ItemAdapter5) adapter).items;
        return null;
    }
    public static short[] getClickKeys(){
        // Returns the table only when LayoutCalls.guard is negative.
        if (LayoutCalls.guard() < 0)
            return encodedKeys;
        return null;
    }
    public static ItemAdapter5 getAdapter(Object listener) {
        if (ViewCalls.guard() >= 0)
            return ((DateClickListener) listener).adapter;
        return null;
    }

    public static RequestState getTipsRequest(Object content) {
        if (ViewCalls.guard() >= 0)
            return ((ContentFragment) content).tipsRequest;
        return null;
    }

    public static int getPosition(Object listener) {
        // Returns 0 when LayoutCalls.guard is positive.
        if (LayoutCalls.guard() <= 0)
            return ((DateClickListener) listener).position;
        return 0;
    }

    public static HashMap getDataMap(Object content) {
        if (ObjectCalls.guard() >= 0)
            return ((ContentFragment) content).dataMap;
        return  null;
    }

    public static RecyclerView getRecyclerView(Object content) {
        // Requires ObjectCalls.guard to be strictly positive; zero gives null.
        if (ObjectCalls.guard() > 0)
            return ((ContentFragment) content).recyclerView;

        return null;
    }
    public static void setCurrentKey(Object content, Object key) {
        if (CoreCalls.guard() >= 0)
            ((ContentFragment) content).currentKey=(String) key;
    }
    public static ContentFragment getContent(Object adapter) {
        if (ViewCalls.guard() >= 0)
            return ItemAdapter5.getContent((ItemAdapter5) adapter);
        return null;
    }

    public static ActionListener getTipsListener(Object content) {
        if (ObjectCalls.guard() > 0)
            return ((ContentFragment) content).tipsListener;
        return null;
    }

    /**
     * The index is stored as a double, and only when ViewCalls.guard is strictly positive.
     * Otherwise nothing is written.
     */
    public static void setSelectedIndex(Object content, double index) {
        if (ViewCalls.guard() > 0)
            ((ContentFragment) content).selectedIndex=index;
    }
    public static void setDataMap(Object content, Object dataMap) {
        // Assigns the map only when LayoutCalls.guard is negative.
        if (LayoutCalls.guard() < 0)
            ((ContentFragment) content).dataMap=(HashMap) dataMap;
    }
}
