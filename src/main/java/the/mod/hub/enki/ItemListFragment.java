/*
 * Shows a list whose rows come from JSON. onCreateView inflates the layout, then binds the list
 * and container views, then parses the tip JSON into a list of maps and hands it to an
 * ItemListAdapter2. Each private step runs through a static wrapper that takes the fragment as
 * Object and acts only when a guard value passes. The static accessors likewise return a field or
 * null. Resource ids are built by XOR-ing constants with idPart values, each of which is either
 * zero or a hub code.
 */
package the.mod.hub.enki;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class ItemListFragment extends Fragment
{
	/**
	 * Both views stay null until bindViews runs, and loadItems dereferences listView.
	 */
	private ListView listView;
	private LinearLayout layout;
	/**
	 * Starts empty and is replaced as a whole by the parsed list in loadItems.
	 */
	private ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	/**
	 * Created empty with the fragment and exposed through intentOf.
	 */
	Intent intent = new Intent();

	private void bindViews(Bundle savedInstanceState, View rootView)
	{
		// The id is a constant XOR one idPart term; when that term is 0 the constant alone decides
		// which view is found.
		listView = (ListView) AppUtils.findView(rootView, 0x7f12d0ca ^ 0x140a ^ idPart(TipGuideStrings.listViewKey()));
		layout = (LinearLayout) AppUtils.findView(rootView, 0x7f082b51 ^ 0x2629 ^ idPart(HubHelper.rowKey()) ^ idPart(UiHelper.containerKey()));
	}

	private void loadItems()
	{
		// The list's scroll bar is hidden before the adapter is attached.
		AppUtils.setVerticalScrollBarEnabled(listView, false);
		Gson gson = new Gson();
		String json = TipGuideStrings.tipJson();
		// Because the subclass fixes the type arguments, getType() returns the full parameterized
		// list-of-maps type rather than a raw ArrayList.
		Type type = new DataListTypeToken(this).getType();
		// Earlier contents are discarded; items now refers to the newly parsed list.
		items = gson.fromJson(json, type);
		ItemListAdapter2 adapter = new ItemListAdapter2(this, items);
		// The adapter set here is read back and cast to BaseAdapter, so it must extend BaseAdapter
		// or the next line throws ClassCastException.
		listView.setAdapter(adapter);
		((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
	}
	@NonNull @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View view = AppUtils.inflate(inflater, 0x7f0b71c5 ^ 0x88b ^ 0x636 ^ 0x441 ^ idPart(HubHelper.itemLayoutKey()) ^ idPart(TipGuideStrings.listLayoutKey()), container, false);
		// Binding must precede loading, because loadItems uses listView.
		bindViewsOn(this, savedInstanceState, view);
		loadItemsOn(this);
		return view;
	}

	public static Intent intentOf(Object _receiver)
	{
		return AppUtils.guard() > 0 ? ((ItemListFragment) _receiver).intent : null;
	}

	public static void bindViewsOn(Object _receiver, Object savedInstanceState, Object rootView)
	{
		// bindViews runs only when AppUtils.guard() is zero or more; otherwise nothing happens.
		if (AppUtils.guard() >= 0)
		{
			((ItemListFragment) _receiver).bindViews((Bundle) savedInstanceState, (View) rootView);
		}
	}

	public static void loadItemsOn(Object _receiver)
	{
		// This wrapper is gated by TipGuideStrings.tipGuard() instead of AppUtils.guard().
		if (TipGuideStrings.tipGuard() >= 0)
		{
			((ItemListFragment) _receiver).loadItems();
		}
	}

	public static ListView listViewOf(Object _receiver)
	{
		return AppUtils.guard() > 0 ? ((ItemListFragment) _receiver).listView : null;
	}

	public static ArrayList itemsOf(Object _receiver)
	{
		return AppUtils.guard() > 0 ? ((ItemListFragment) _receiver).items : null;
	}

	public static Object parseJson(Object gson, Object json, Object type)
	{
		// Each argument is cast before use, so a wrong runtime type throws ClassCastException; a
		// failing guard returns null without parsing.
		return AppUtils.guard() > 0 ? ((Gson) gson).fromJson((String) json, (Type) type) : null;
	}

	public static Type typeOf(Object _receiver)
	{
		return HubHelper.hubGuard() > 0 ? ((DataListTypeToken) _receiver).getType() : null;
	}

	// Contributes one part of an XOR-encoded resource id
	public static int idPart(Object key)
	{
		// When uiGuard() is zero or positive the part is 0, leaving the XOR unchanged, e.g. C ^ 0
		// = C.
		return UiHelper.uiGuard() < 0 ? HubHelper.hubCode(key) : 0;
	}
}
