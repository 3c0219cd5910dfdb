/*
 * Backs a list view with a list of string-keyed maps, one map per row, and fills a feed row layout
 * for each position. getView reads row values through keys that getStr builds at run time from the
 * static short table. It sets the texts, loads two images through Glide and picks a status icon,
 * colour and label by comparing one row value with more strings from the table. The static helpers
 * take Object and cast to the adapter or Glide types, so a wrong argument fails only at run time.
 */
package the.mod.hub.enki;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemAdapter4 extends BaseAdapter {
	
	/**
	 * getView uses the host for the layout inflater and for the application context it passes to
	 * Glide.
	 */
	final ContentFragment host;
	/**
	 * Each element is one row's map. A value is read by calling toString on it, so every key that
	 * getView reads must be present with a non-null value, or the call throws
	 * NullPointerException.
	 */
	ArrayList<HashMap<String, Object>> items;
	
	/**
	 * The raw list is stored, not copied, so later changes to it show up in getCount and getView.
	 */
	public ItemAdapter4(ContentFragment host, ArrayList items) {
		this.host = host;
		this.items = items;
	}
	/**
	 * Holds every string getView uses, back to back. The (start, length) pairs in getView run 0-6,
	 * 6-10 and so on up to 86-90, and each pair has its own salt.
	 */
	private static final short[] shortTable={720,729,733,713,731,729,1442,1471,1446,1445,555,570,574,562,574,3314,3299,3303,3307,3300,2079,2068,2068,2051,800,811,811,828,853,847,2786,2803,2807,2811,2807,2761,2815,2811,2801,1023,1006,1002,998,1001,980,994,998,1004,1873,1885,1864,1887,1876,1891,1864,1877,1873,1881,1731,1743,1754,1741,1734,1777,1756,1739,1757,1755,1730,1754,2629,2629,3273,3268,3268,3270,1519,1521,1526,1746,1735,1740,1734,1739,1740,1733,1860,1863,1883,1869};
	/**
	 * The element is cast unchecked. A position outside the list throws IndexOutOfBoundsException
	 * from ArrayList.
	 */
	public HashMap<String, Object> getRow(int pos) {
		return (HashMap) getItems(this).get(pos);
	}
	
	@Override
	public int getCount() {
		// Read at call time, so the count follows any change made to the shared list.
		return ((getItems(this)).size());
	}

	@Override
	public Object getItem(int pos) {
		return getRow(pos);
	}

	@Override
	public long getItemId(int pos) {
		// The id is the position itself, so ids do not stay with a row if the list is reordered.
		return pos;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View _view = convertView;
		LayoutInflater _inflater = getHost(this).getActivity().getLayoutInflater();
		// Only a fresh row is inflated. A recycled row keeps whatever the last position set, so
		// every property a branch below changes must be set again on each call.
		if (convertView == null) {
			_view = _inflater.inflate(R.layout.feed_row, null);
		}
		
		final LinearLayout ads_header = (LinearLayout) _view.findViewById(R.id.ads_header);
		final LinearLayout header = (LinearLayout) _view.findViewById(R.id.header);
		final LinearLayout info_container = (LinearLayout) _view.findViewById(R.id.info_container);
		final LinearLayout web_src_container = (LinearLayout) _view.findViewById(R.id.web_src_container);
		final LinearLayout image_col = (LinearLayout) _view.findViewById(R.id.image_col);
		final LinearLayout img_preview_container = (LinearLayout) _view.findViewById(R.id.img_preview_container);
		final LinearLayout preview_container = (LinearLayout) _view.findViewById(R.id.preview_container);
		final LinearLayout size_limit_container = (LinearLayout) _view.findViewById(R.id.size_limit_container);
		final LinearLayout RowBottomContainer = (LinearLayout) _view.findViewById(R.id.RowBottomContainer);
		final LinearLayout bottom_button_container = (LinearLayout) _view.findViewById(R.id.bottom_button_container);
		final ImageView fav_icon = (ImageView) _view.findViewById(R.id.fav_icon);
		final TextView domain_name = (TextView) _view.findViewById(R.id.domain_name);
		final ImageView preview_image = (ImageView) _view.findViewById(R.id.preview_image);
		final TextView tv_seperator = (TextView) _view.findViewById(R.id.tv_seperator);
		final LinearLayout horizontal_divider = (LinearLayout) _view.findViewById(R.id.horizontal_divider);
		final LinearLayout vertical_divider = (LinearLayout) _view.findViewById(R.id.vertical_divider);
		final LinearLayout margin_top = (LinearLayout) _view.findViewById(R.id.margin_top);
		final ImageView q_img = (ImageView) _view.findViewById(R.id.q_img);
		final TextView qt = (TextView) _view.findViewById(R.id.qt);
		final TextView score_count = (TextView) _view.findViewById(R.id.score_count);
		final TextView description = (TextView) _view.findViewById(R.id.description);
		final ImageView img_score_icon = (ImageView) _view.findViewById(R.id.img_score_icon);
		final TextView tv_date =  (TextView) _view.findViewById(R.id.tv_date);
		final LinearLayout gif_cont = (LinearLayout) _view.findViewById(R.id.gif_cont);
		final LinearLayout feedTypeContainer = (LinearLayout) _view.findViewById(R.id.feedTypeContainer);
		final LinearLayout VideoPlayBtnContainer = (LinearLayout) _view.findViewById(R.id.VideoPlayBtnContainer);
		final ImageView play_btn = (ImageView) _view.findViewById(R.id.play_btn);
		final TextView GifString = (TextView) _view.findViewById(R.id.GifString);
		final ImageView img_score_icon2 = (ImageView) _view.findViewById(R.id.img_score_icon2);
		
		// Multiplying by white leaves the image colours as they are.
		preview_image.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
		// hide fav icon
		fav_icon.setVisibility(View.GONE);
		// Each text is a row value whose key comes from the table; this key is entries 0 to 5 with
		// salt 700.
		domain_name.setText(getStr((HashMap) (getItems(this)).get(position), getStr(this.getShortTable(), 0, 6, 700)));
		GifString.setText(getStr((HashMap) (getItems(this)).get(position), getStr(this.getShortTable(), 6, 4, 1494)));
		// ButtonBackground.configure gets radius 100, stroke width 1 and the same int for fill and
		// stroke colour.
		GifString.setBackground(makeBackground(new ButtonBackground(this), 100, 1, -14535834, -14535834));
		qt.setText(getStr((HashMap) (getItems(this)).get(position), getStr(this.getShortTable(), 10, 5, 607)));
		tv_date.setText(getStr((HashMap) (getItems(this)).get(position), getStr(this.getShortTable(), 15, 5, 3206)));
		
		// The score is not shown on its own. It is appended to a fixed prefix from entries 24 to
		// 29 and shown in description.
		String str_score_count = getStr((HashMap) (getItems(this)).get(position), getStr(this.getShortTable(), 20, 4, 2160));
		
		description.setText(getStr(this.getShortTable(), 24, 6, 879) + str_score_count);
		
		// Glide is given the application context, so the request follows the app's lifecycle, not
		// the fragment's. The row value is parsed as a Uri and loaded into q_img.
		loadInto(loadUri(glideWith(getHost(this).getContext().getApplicationContext()), Uri.parse(getStr((HashMap) (getItems(this)).get(position), getStr(this.getShortTable(), 30, 9, 2710)))), q_img);
		
		loadInto(loadUri(glideWith(getHost(this).getContext().getApplicationContext()), Uri.parse(getStr((HashMap) (getItems(this)).get(position), getStr(this.getShortTable(), 39, 9, 907)))), img_score_icon);
		
		tv_seperator.setText(getStr((HashMap) (getItems(this)).get(position), getStr(this.getShortTable(), 48, 10, 1852)));
		HashMap<String, Object> hmap = (HashMap) getItems(this).get(position);
		// The status key is read once here and reused by every comparison below. The three strings
		// after it are the labels and values those checks compare against.
		String statusKey = getStr(this.getShortTable(), 58, 12, 1710);
		boolean isPending =  getStr(hmap,statusKey).equals(getStr(this.getShortTable(), 70, 2, 2664));
		String wonLabel =  getStr(this.getShortTable(), 72, 4, 3211);
		String wonStatus =  getStr(this.getShortTable(), 76, 3, 1464);
		
		// The checks run in order and the first match wins. A row whose value matches neither of
		// the first two strings is then compared with a third table string. The label starts
		// visible, since a reused row may come from one that the last branch hid.
		score_count.setVisibility(View.VISIBLE);
		if(isPending)
		{
			// Pending sets its own text, icon, background and text colour, so a recycled row shows
			// none of another branch's styling.
			score_count.setText(getStr(this.getShortTable(), 79, 7, 1666));
			img_score_icon2.setImageResource(R.drawable.pending);
			score_count.setBackgroundColor(-6381922);
			score_count.setTextColor(Color.WHITE);
		}
		else if( getStr((HashMap) (getItems(this)).get(position), statusKey).equals(wonStatus) )
		{
			img_score_icon2.setImageResource(R.drawable.won);
			score_count.setBackgroundColor(-16718218);
			score_count.setTextColor(Color.WHITE);
			score_count.setText(wonLabel);
		}
		else
		{
			String status = getStr((HashMap) (getItems(this)).get(position), statusKey);
			String statusLabel = getStr(this.getShortTable(), 86, 4, 1800);
			// A status matching none of the three strings sets the label to INVISIBLE, so it keeps
			// its space in the layout, and shows the pending icon.
			if (!status.equals(statusLabel))
			{
				score_count.setText(getStr((HashMap) (getItems(this)).get(position), statusKey));
				score_count.setVisibility(View.INVISIBLE);
				img_score_icon2.setImageResource(R.drawable.pending);
			}
			else
			{
				// This branch shows the lose icon with the fourth string as its label.
				img_score_icon2.setImageResource(R.drawable.lose);
				score_count.setBackgroundColor(-769226);
				score_count.setText(statusLabel);
				score_count.setTextColor(Color.WHITE);
			}
		}
		
		// an ImageView never equals a String, so this block does not run
		if (img_score_icon2.equals(wonStatus)) {
			img_score_icon2.setImageResource(R.drawable.won);
			score_count.setBackgroundColor(-16718218);
			score_count.setTextColor(Color.WHITE);
			score_count.setText(wonLabel);
		}
		
		return _view;
	}
	
	/**
	 * A missing key makes get return null and toString throw NullPointerException. Values that are
	 * not Strings are converted through their own toString.
	 */
	public String getStr(HashMap map, String key) {
		return map.get(key).toString();
	}
	public static GradientDrawable makeBackground(Object btn,
		int radius, int stroke_width,
		int color,
		int stroke_color 
	
	){
		
		// Throws ClassCastException if btn is not a ButtonBackground.
		return ((ButtonBackground) btn).configure(radius, stroke_width, color, stroke_color);
	
	
	}
	
	public static ViewTarget loadInto(Object builder, Object imgv) {
		// Returns the target Glide makes for the ImageView.
		return ((RequestBuilder) builder).into((ImageView) imgv);
	}
	
	public static RequestBuilder loadUri(Object requestManager, Object uri) {
		return ((RequestManager) requestManager).load((Uri) uri);
	}
	public static RequestManager glideWith(Object context) {
		// Glide.with ties the RequestManager to the lifecycle of the given context.
		return Glide.with((Context) context);
	}
	
	public static ContentFragment getHost(Object adapter) {
		return ((ItemAdapter4) adapter).host;
	}
	public static ArrayList getItems(Object adapter) {
		return ((ItemAdapter4) adapter).items;
	}
	/**
	 * Hands out the shared array itself, so a caller writing into it changes every string read
	 * later.
	 */
	public static short[] getShortTable() {
		return shortTable;
	}
	// decodes an XOR-masked string of the given length from the table
	static String getStr(short[] arr, int start, int base, int salt) {
		String str = "";
		// The second argument is the length, not an end index. For example, start 6 and base 4
		// reads entries 6, 7, 8 and 9, and each becomes entry ^ salt cast to char. A base of 0
		// returns the empty string.
		for(int i = start; i < base + start; ++i) {
			str += (char)(arr[i] ^ salt);
		}
		return str;
	}
	
	
}
