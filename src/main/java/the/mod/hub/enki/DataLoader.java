/*
 * Handles the result of a network request. On success it parses a JSON response into a list of
 * date entries, binds them to a list view and scrolls to the entry matching today. On failure it
 * only hides the progress bar. Each string key, date pattern and message comes from decoding a
 * slice of one shared short table through helper methods. After a response, whether parsing worked
 * or not, it hides the progress bar, schedules a refresh task and sends a follow-up request
 * carrying the key of today's entry.
 */
package the.mod.hub.enki;

import android.view.View;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

class DataLoader implements ActionListener {

	final ContentFragment viewState;

	DataLoader(ContentFragment viewState) {
		this.viewState = viewState;
	}

	public static ContentFragment getViewState(DataLoader loader) {
		return loader.viewState;
	}

	/**
	 * Each decode call reads its own slice of this table, given by start offset and length, with a
	 * separate numeric argument per slice.
	 */
	private static final short[] encodedTable = {2099, 2070, 2051, 2070, 456, 456, 456, 456, 412, 508, 508, 412, 469, 469, 1323, 1323, 1323, 1323, 1350, 1282, 1354, 1350, 1311, 1311, 1311, 1311, 467, 467, 467, 467, 456, 461, 472, 457, 2341, 2358, 2336, 2312, 2355, 2358, 2339, 2354, 2233, 2235, 2220, 2237, 2237, 2224, 2198, 2221, 2216, 2237, 2220, 1608, 1613, 1621, 3168, 3181, 3182, 3177, 3168, 1470, 1445, 1454, 1451, 1459, 575, 520, 520, 533, 520, 602, 522, 539, 520, 521, 531, 532, 541, 1631, 1629, 1610, 1623, 1617, 1616, 2315, 2326, 2332, 2324, 2330, 2315, 2316, 2746, 2732, 2725, 2732, 2730, 2749, 2732, 2733, 2710, 2733, 2728, 2749, 2732, 2073, 2078, 2059, 2072, 2078, 2101, 2054, 2051, 2055, 2051, 2078, 2442, 2188, 2195, 2191, 2184, 1567, 1539, 1539, 1543, 1540, 1613, 1624, 1624, 1554, 1561, 1564, 1566, 1625, 1539, 1566, 1543, 1540, 1624, 1536, 1554, 1557, 1558, 1543, 1566, 1624, 1590, 1543, 1566, 1540, 1537, 1606, 1625, 1543, 1567, 1543};

	@Override
	public void onFailure(String tag, String message) {
		// A failed request only hides the progress bar, so the list, the timer and the follow-up
		// request are left untouched.
		AppUtils.setVisibility(viewState.progressBar, View.GONE);
	}

	@Override
	public void onResponse(String tag, String response, HashMap<String, Object> headers) {
		try {
			// A response that is not a JSON object throws here and goes straight to the catch
			// below.
			JSONArray data = UiHelper.parseArray(new JSONObject(response), TipGuideStrings.decodeTip(encodedTable, 0, 4, 2167));
			// The list is cleared before the loop so entries from an earlier response don't pile
			// up, and the adapter below is built on this same list.
			TipGuideStrings.clearList(viewState.itemList);
			java.text.SimpleDateFormat dataFormat = new java.text.SimpleDateFormat(HubHelper.decodeHub(encodedTable, 4, 10, 433), TipGuideStrings.getLocale());
			java.text.SimpleDateFormat timeFmt = new java.text.SimpleDateFormat(UiHelper.decodeText(encodedTable, 14, 12, 1382), TipGuideStrings.getLocale());
			java.text.SimpleDateFormat weekFmt = new java.text.SimpleDateFormat(TipGuideStrings.decodeTip(encodedTable, 26, 4, 406), TipGuideStrings.getLocale());
			String todayStr = AppUtils.formatDate(dataFormat, new Date());
			// A value of -1 means no entry is today. It stays -1 unless the loop finds a match,
			// and it decides whether the scroll below runs.
			viewState.selectedIndex = -1;
			for (int pos = 0; pos < HubHelper.length(data); pos++) {
				String date = HubHelper.getField(AppUtils.getStringAt(data, pos), AppUtils.decodeSlice(encodedTable, 30, 4, 428));
				// The raw date string is stored in the entry as is, and an unparseable one throws
				// into the catch.
				Date parsed = UiHelper.parseDate(dataFormat, date);
				String time = AppUtils.formatDate(timeFmt, parsed);
				String day = AppUtils.formatDate(weekFmt, parsed);
				HashMap<String, Object> entry = new HashMap<>();
				UiHelper.putValue(entry, TipGuideStrings.decodeTip(encodedTable, 34, 8, 2391), date);
				UiHelper.putValue(entry, AppUtils.decodeSlice(encodedTable, 42, 11, 2249), time);
				UiHelper.putValue(entry, UiHelper.decodeText(encodedTable, 53, 3, 1580), day);
				String labelKey = HubHelper.decodeHub(encodedTable, 56, 5, 3084);
				// today's entry gets a special label and is remembered for scrolling
				if (AppUtils.sameDay(date, todayStr)) {
					UiHelper.putValue(entry, labelKey, TipGuideStrings.decodeTip(encodedTable, 61, 5, 1514));
					// If more than one entry matches today, the last one wins, because each later
					// match overwrites both the index and the key.
					viewState.selectedIndex = pos;
					viewState.currentKey = date;
				} else {
					// Entries other than today show their formatted time under the same label key,
					// so every entry has that key set.
					UiHelper.putValue(entry, labelKey, time);
				}
				HubHelper.addItem(viewState.itemList, entry);
			}
			ItemAdapter5 adapter = new ItemAdapter5(viewState, viewState.itemList);
			HubHelper.setRecyclerAdapter(viewState.recyclerView, adapter);
			// For example, a match at position 3 scrolls the list to row 3.
			if (viewState.selectedIndex != -1) UiHelper.scrollToPosition(HubHelper.getLayoutManager(viewState.recyclerView), (int) viewState.selectedIndex);
		} catch (Exception ignored) {
			// Any parse or format failure lands here; the list was already cleared, so it may hold
			// only entries built before the error, and the list view is bound to it afresh.
			HubHelper.setRecyclerAdapter(viewState.recyclerView, new ItemAdapter5(viewState, viewState.itemList));
			UiHelper.showSnackbar(AppUtils.findRootView(AppUtils.getActivityOf(viewState)), AppUtils.decodeSlice(encodedTable, 66, 13, 634));
		}
		// This runs after both the success path and the catch, so the progress bar is hidden
		// either way.
		AppUtils.setVisibility(viewState.progressBar, View.GONE);
		// A new task is made for each response and stored on the fragment before it is handed to
		// the fragment's timer with a 700 ms argument.
		viewState.refreshTask = new ScheduledRefreshTask(this);
		TipGuideStrings.schedule(viewState.timer, viewState.refreshTask, 700L);
		// A fresh map for each response keeps values from an earlier call from carrying over.
		// currentKey keeps its previous value when no entry matched today.
		viewState.dataMap = new HashMap<>();
		UiHelper.putValue(viewState.dataMap, HubHelper.decodeHub(encodedTable, 79, 6, 1598), TipGuideStrings.decodeTip(encodedTable, 85, 7, 2399));
		UiHelper.putValue(viewState.dataMap, HubHelper.decodeHub(encodedTable, 92, 13, 2761), viewState.currentKey);
		UiHelper.putValue(viewState.dataMap, AppUtils.decodeSlice(encodedTable, 105, 11, 2154), UiHelper.decodeText(encodedTable, 116, 1, 2490));
		// The values are applied before fetch so the request carries them, and its result goes to
		// the fragment's tipsListener rather than to this loader.
		UiHelper.applyValues(viewState.tipsRequest, viewState.dataMap, 0);
		AppUtils.fetch(viewState.tipsRequest, AppUtils.decodeSlice(encodedTable, 117, 4, 2268), HubHelper.decodeHub(encodedTable, 121, 35, 1655), AppUtils.getHttpMethod(), viewState.tipsListener);
	}

}
