/*
 * Builds a screen with a progress bar, a horizontal RecyclerView and a ListView, then sends a
 * request when the view is created. bindViews finds the views, opens private preferences and
 * creates two RequestState objects and two listeners, all from the host activity. startScan then
 * resets the selection state, configures the RecyclerView, builds a fresh parameter map and hands
 * it with datesListener to AppUtils.fetch. Preference names, parameter entries and request strings
 * are produced by decode helpers from the static encodedKeys table. Static wrappers run the
 * private steps only when a guard passes, and accessors return a field or null.
 */
package the.mod.hub.enki;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class ScanFragment extends Fragment
{
	/**
	 * The views are assigned in bindViews and stay null until it runs.
	 */
	RecyclerView recyclerView;
	ListView listView;
	ProgressBar progressBar;

	/**
	 * Opened with Context.MODE_PRIVATE, so the preference file is private to this app.
	 */
	private SharedPreferences preferences;

	/**
	 * The timer is created with the fragment; refreshTask is not assigned in this class, so
	 * refreshTaskOf returns null until something else sets it.
	 */
	Timer timer = new Timer();
	TimerTask refreshTask;

	/**
	 * Starts at 0 and is set to -1 by every startScan.
	 */
	double selectedIndex = 0;
	String label = AppUtils.emptyText();

	/**
	 * Both requests are built from the host activity in bindViews, but startScan issues only
	 * datesRequest.
	 */
	RequestState tipsRequest;
	private RequestState datesRequest;

	/**
	 * tipsListener is a ScanCallback and datesListener a SyncTask, and each holds this fragment.
	 */
	ActionListener tipsListener;
	private ActionListener datesListener;

	/**
	 * params is rebuilt on each scan; extras, rows and items start empty and are reached through
	 * the static accessors.
	 */
	private HashMap<String, Object> params = new HashMap<>();
	HashMap<String, Object> extras = new HashMap<>();

	private ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
	ArrayList<HashMap<String, Object>> items = new ArrayList<>();

	@NonNull
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		// The layout id XORs four constants with one idPart term; if that term is 0 the constants
		// alone give the id.
		View view = AppUtils.inflate(inflater, 0x7f11ea0c ^ 0x17d6 ^ 0x22d1 ^ 0x1d1d ^ idPart(HubHelper.scanLayoutKey()), container, false);

		// Binding must come first: startScan uses listView, recyclerView, datesRequest and datesListener,
		// all set in bindViews.
		bindViewsOn(this, savedInstanceState, view);
		startScanOn(this);

		return view;
	}

	private void bindViews(Bundle savedInstanceState, View rootView)
	{
		progressBar = (ProgressBar) AppUtils.findView(rootView, 0x7f12b928 ^ 0x18c1 ^ 0x1dac ^ idPart(TipGuideStrings.progressKey()));
		recyclerView = (RecyclerView) AppUtils.findView(rootView, 0x7f12a6c3 ^ 0x1071 ^ idPart(TipGuideStrings.recyclerKey()));
		listView = (ListView) AppUtils.findView(rootView, 0x7f12d537 ^ 0xe5c ^ 0x1797 ^ 0x959 ^ idPart(HubHelper.listKey()) ^ idPart(UiHelper.listKey()));

		// hostActivity(this) supplies the context here and for both RequestState objects below.
		preferences = HubHelper.getPrefs(HubHelper.hostActivity(this), AppUtils.decode(getEncodedKeys(), 0, 3, 2391), Context.MODE_PRIVATE);
		tipsRequest = new RequestState(HubHelper.hostActivity(this));
		datesRequest = new RequestState(HubHelper.hostActivity(this));
		tipsListener = new ScanCallback(this);
		datesListener = new SyncTask(this);
	}

	private void startScan()
	{
		AppUtils.setVerticalScrollBarEnabled(listView, false);
		// Each scan resets selectedIndex to -1 and label to empty before the request starts.
		selectedIndex = -1;
		label = AppUtils.emptyText();

		// Horizontal and not reversed, so the first item sits at the start edge.
		recyclerView.setLayoutManager(new LinearLayoutManager(HubHelper.hostActivity(this), LinearLayoutManager.HORIZONTAL, false));
		// Tells RecyclerView that its size does not depend on adapter contents, so content changes
		// need not trigger a relayout of the view itself.
		recyclerView.setHasFixedSize(true);

		// A new map per scan keeps entries from an earlier scan out of this request; it then holds
		// exactly one entry.
		params = new HashMap<>();
		params.put(AppUtils.decode(getEncodedKeys(), 3, 6, 1187), UiHelper.decode(getEncodedKeys(), 9, 15, 2373));

		// Parameters are attached to datesRequest before fetch issues the request, with datesListener
		// passed as its listener.
		UiHelper.setValues(datesRequest, params, 0);
		// label was reset to emptyText() a few lines earlier, so this call always receives the
		// empty text.
		AppUtils.fetch(datesRequest, TipGuideStrings.decode(getEncodedKeys(), 24, 4, 2355), HubHelper.decode(getEncodedKeys(), 28, 35, 2446), label, datesListener);
	}

	/**
	 * Shows the progress bar and makes the list INVISIBLE, not GONE, so the list keeps its layout
	 * space.
	 */
	public void hideProgress()
	{
		progressBar.setVisibility(View.VISIBLE);
		listView.setVisibility(View.INVISIBLE);
	}

	public static void bindViewsOn(Object _receiver, Object savedInstanceState, Object rootView)
	{
		// bindViews runs only when uiGuard() is zero or negative; otherwise every view and request
		// field stays null.
		if (UiHelper.uiGuard() <= 0)
		{
			((ScanFragment) _receiver).bindViews((Bundle) savedInstanceState, (View) rootView);
		}
	}

	public static void startScanOn(Object _receiver)
	{
		// startScan runs only when hubGuard() is positive; otherwise no request is sent.
		if (HubHelper.hubGuard() > 0)
		{
			((ScanFragment) _receiver).startScan();
		}
	}

	/**
	 * Accessors return the field only when their guard passes and null otherwise; selectedIndexOf
	 * returns 0 instead, since double cannot be null.
	 */
	public static RequestState tipsRequestOf(Object _receiver)
	{
		return TipGuideStrings.tipGuard() > 0 ? ((ScanFragment) _receiver).tipsRequest : null;
	}

	public static RequestState datesRequestOf(Object _receiver)
	{
		return AppUtils.guard() >= 0 ? ((ScanFragment) _receiver).datesRequest : null;
	}

	public static ActionListener tipsListenerOf(Object _receiver)
	{
		return TipGuideStrings.tipGuard() >= 0 ? ((ScanFragment) _receiver).tipsListener : null;
	}

	public static ActionListener datesListenerOf(Object _receiver)
	{
		return AppUtils.guard() >= 0 ? ((ScanFragment) _receiver).datesListener : null;
	}

	public static HashMap paramsOf(Object _receiver)
	{
		// paramsOf, extrasOf and timerOf pass only when uiGuard() is negative.
		return UiHelper.uiGuard() < 0 ? ((ScanFragment) _receiver).params : null;
	}

	public static HashMap extrasOf(Object _receiver)
	{
		return UiHelper.uiGuard() < 0 ? ((ScanFragment) _receiver).extras : null;
	}

	public static ArrayList rowsOf(Object _receiver)
	{
		return AppUtils.guard() >= 0 ? ((ScanFragment) _receiver).rows : null;
	}

	public static ArrayList itemsOf(Object _receiver)
	{
		return TipGuideStrings.tipGuard() > 0 ? ((ScanFragment) _receiver).items : null;
	}

	// Contributes one part of an XOR-encoded resource id
	public static int idPart(Object _receiver)
	{
		// Returns 0 when uiGuard() is zero or positive, which leaves the XOR unchanged, e.g. C ^ 0
		// = C.
		return UiHelper.uiGuard() < 0 ? HubHelper.hubCode(_receiver) : 0;
	}

	public static double selectedIndexOf(Object _receiver)
	{
		return HubHelper.hubGuard() >= 0 ? ((ScanFragment) _receiver).selectedIndex : 0;
	}

	public static Timer timerOf(Object _receiver)
	{
		return UiHelper.uiGuard() < 0 ? ((ScanFragment) _receiver).timer : null;
	}

	public static TimerTask refreshTaskOf(Object _receiver)
	{
		return TipGuideStrings.tipGuard() > 0 ? ((ScanFragment) _receiver).refreshTask : null;
	}

	public static RecyclerView recyclerViewOf(Object _receiver)
	{
		return AppUtils.guard() > 0 ? ((ScanFragment) _receiver).recyclerView : null;
	}

	public static short[] getEncodedKeys()
	{
		// Returns the shared static array itself, so a caller that writes into it changes what
		// every later decode reads; a failing guard returns null.
		return HubHelper.hubGuard() > 0 ? encodedKeys : null;
	}

	public static ListView listViewOf(Object _receiver)
	{
		return HubHelper.hubGuard() >= 0 ? ((ScanFragment) _receiver).listView : null;
	}

	public static ProgressBar progressBarOf(Object _receiver)
	{
		return UiHelper.uiGuard() <= 0 ? ((ScanFragment) _receiver).progressBar : null;
	}

	public static String labelOf(Object _receiver)
	{
		return AppUtils.guard() > 0 ? ((ScanFragment) _receiver).label : null;
	}

	/**
	 * final fixes only the reference; the elements can still be changed through getEncodedKeys.
	 */
	private static final short[] encodedKeys = {
			2352, 2354, 2339, 1218, 1216, 1239, 1226, 1228, 1229, 2308, 2313, 2313, 2330, 2308, 2323, 2308, 2316, 2313, 2330, 2305, 2308, 2321, 2304, 2326,
			2403, 2428, 2400, 2407, 2534, 2554, 2554, 2558, 2557, 2484, 2465, 2465, 2539, 2528, 2533, 2535, 2464, 2554, 2535, 2558, 2557, 2465, 2553, 2539,
			2540, 2543, 2558, 2535, 2465, 2511, 2558, 2535, 2557, 2552, 2495, 2464, 2558, 2534, 2558
	};
}
