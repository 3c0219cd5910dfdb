/*
 * Lists examples passed in through the starting intent. onCreate sets the layout, binds view
 * fields in initViews, then loadItems fills three text views from string extras and parses a JSON
 * extra with Gson into a list of maps. That list backs an ExamplesAdapter on the ListView. View
 * and layout ids are built at runtime by XOR-ing constants with resolveId results. Static
 * accessors hand out fields or call private methods only when helper flags allow it.
 */
package the.mod.hub.enki;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class ExamplesActivity extends AppCompatActivity {
  /**
   * Decode calls here read consecutive runs: 0 with 3, 3 with 5, 8 with 4, 12 with 8, then 20 with
   * 21.
   */
  private static final short[] ENCODED_DATA = { 660, 649, 656, 680, 691, 692, 681, 687, 625, 626, 627, 634,
        256, 285, 260, 264, 277, 265, 256, 278, 1771, 1769, 1766, 1766,
        1767, 1788, 1704, 1769, 1772, 1772, 1704, 1788, 1767, 1704, 1764,
        1761, 1787, 1788, 1765, 1769, 1784 };
  private ListView examplesList;
  private LinearLayout contentLayout;
  private LinearLayout headerLayout;
  private LinearLayout footerLayout;
  private LinearLayout progressLayout;
  private LinearLayout buttonLayout;
  private TextView subtitleView;
  private TextView statusView;
  private TextView footerView;
  private TextView titleView;
  private TextView descriptionView;
  /**
   * Starts as an empty list, so if parsing throws, the adapter still receives a non-null list.
   */
  private ArrayList<HashMap<String, Object>> items = new ArrayList<>();

  /**
   * Returns items when AppUtils.getLevel() is zero or above, otherwise null, which the adapter
   * would then receive.
   */
  public static ArrayList getItems(Object obj) {
      return AppUtils.getLevel() >= 0 ? ((ExamplesActivity) obj).items : null;
  }

  /**
   * Runs loadItems only when UiHelper.getMode() is negative; otherwise nothing is loaded.
   */
  public static void invokeLoadItems(Object obj) {
      if (UiHelper.getMode() < 0) {
          ((ExamplesActivity) obj).loadItems();
      }
  }

  /**
   * Converts via HubHelper.asInt only when AppUtils.getLevel() is positive. Otherwise it returns
   * 0, which leaves an XOR-built id unchanged.
   */
  public static int resolveId(Object obj) {
      return AppUtils.getLevel() > 0 ? HubHelper.asInt(obj) : 0;
  }

  public static TextView getSubtitleView(Object obj) {
      return AppUtils.getLevel() > 0 ? ((ExamplesActivity) obj).subtitleView : null;
  }

  public static short[] getEncodedData() {
      return TipGuideStrings.getFlag() > 0 ? ENCODED_DATA : null;
  }

  /**
   * Reads the generic list type from the token, so Gson builds HashMap entries rather than plain
   * objects.
   */
  public static Type getItemsType(Object obj) {
      return UiHelper.getMode() < 0 ? ((ItemsTypeToken) obj).getType() : null;
  }

  public static TextView getStatusView(Object obj) {
      return AppUtils.getLevel() >= 0 ? ((ExamplesActivity) obj).statusView : null;
  }

  public static TextView getFooterView(Object obj) {
      return HubHelper.getFlag() >= 0 ? ((ExamplesActivity) obj).footerView : null;
  }

  public static void invokeInitViews(Object obj, Object savedInstanceState) {
      if (TipGuideStrings.getFlag() >= 0) {
          ((ExamplesActivity) obj).initViews((Bundle) savedInstanceState);
      }
  }

  /**
   * Gson's fromJson returns null for a null string, so a missing extra leaves items null rather
   * than throwing.
   */
  public static Object parseJson(Object gson, Object json, Object type) {
      return HubHelper.getFlag() >= 0 ? ((Gson) gson).fromJson((String) json, (Type) type) : null;
  }

  public static ListView getExamplesList(Object obj) {
      return HubHelper.getFlag() > 0 ? ((ExamplesActivity) obj).examplesList : null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout id is the XOR of four constants and resolveId's result; when resolveId gives 0,
      // only the constants decide it.
      AppUtils.setContentView(this, 0x7f11890d ^ 0xbdb ^ 0x772 ^ 0x220a ^ resolveId(HubHelper.getLayoutId()));
      // initViews must run before loadItems, which reads the view fields it sets.
      invokeInitViews(this, savedInstanceState);
      invokeLoadItems(this);
  }

  // View ids are computed at runtime from constants and helper values.
  private void initViews(Bundle savedInstanceState) {
      // Each lookup follows one rule: any resolveId term that returns 0 drops out, since x ^ 0
      // equals x.
      headerLayout = (LinearLayout) UiHelper.findViewById(this, 0x7f121671 ^ 0x171b ^ 0xd01 ^ 0x1319 ^ resolveId(TipGuideStrings.getHeaderId()) ^ resolveId(UiHelper.getLayoutIdKey()));
      contentLayout = (LinearLayout) UiHelper.findViewById(this, 0x7f08c287 ^ 0x1f05 ^ resolveId(HubHelper.getContentId()));
      footerLayout = (LinearLayout) UiHelper.findViewById(this, 0x7f080e25 ^ 0x1d74 ^ 0x117b ^ 0x130e ^ resolveId(AppUtils.getListId()) ^ resolveId(UiHelper.getFooterId()));
      examplesList = (ListView) UiHelper.findViewById(this, 0x7f12e62d ^ 0x26a2 ^ resolveId(UiHelper.getExamplesListId()));
      progressLayout = (LinearLayout) UiHelper.findViewById(this, 0x7f08c1fb ^ 0x1b05 ^ resolveId(AppUtils.getProgressId()));
      buttonLayout = (LinearLayout) UiHelper.findViewById(this, 0x7f081f97 ^ 0x11a1 ^ resolveId(AppUtils.getButtonId()) ^ resolveId(UiHelper.getButtonLayoutId()));
      titleView = (TextView) UiHelper.findViewById(this, 0x7f12b755 ^ 0x1e76 ^ resolveId(HubHelper.getTitleId()));
      descriptionView = (TextView) UiHelper.findViewById(this, 0x7f08637a ^ 0x235e ^ 0x2324 ^ resolveId(TipGuideStrings.getSubtitleId()) ^ resolveId(AppUtils.getDescriptionId()));
      subtitleView = (TextView) UiHelper.findViewById(this, 0x7f0826e3 ^ 0x2179 ^ 0x15f4 ^ resolveId(AppUtils.getTitleId()) ^ resolveId(TipGuideStrings.getFooterTextId()));
      footerView = (TextView) UiHelper.findViewById(this, 0x7f12b8ce ^ 0xb4a ^ 0x1603 ^ resolveId(HubHelper.getStatusId()));
      statusView = (TextView) UiHelper.findViewById(this, 0x7f084110 ^ 0x26d0 ^ 0x79a ^ 0x1142 ^ resolveId(UiHelper.getStatusTextId()) ^ resolveId(AppUtils.getTitleTextId()));
  }

  private void loadItems() {
      AppUtils.setVerticalScrollBarEnabled(getExamplesList(this), false);
      // Each of the three text views gets the string extra stored under its own decoded name from
      // the starting intent.
      TipGuideStrings.setText(getSubtitleView(this), TipGuideStrings.getStringExtra(UiHelper.getStartIntent(this), TipGuideStrings.decodeString(getEncodedData(), 0, 3, 736)));
      TipGuideStrings.setText(getFooterView(this), TipGuideStrings.getStringExtra(UiHelper.getStartIntent(this), UiHelper.decodeString(getEncodedData(), 3, 5, 731)));
      TipGuideStrings.setText(getStatusView(this), TipGuideStrings.getStringExtra(UiHelper.getStartIntent(this), AppUtils.decodeString(getEncodedData(), 8, 4, 541)));
      try {
          // On success this replaces items with a new list, and the adapter below is built from
          // that list.
          items = (ArrayList) parseJson(new Gson(), TipGuideStrings.getStringExtra(UiHelper.getStartIntent(this), UiHelper.decodeString(getEncodedData(), 12, 8, 357)), getItemsType(new ItemsTypeToken(this)));
      } catch (Exception e) {
          // Parse failure shows a decoded toast and keeps the previous list, initially empty.
          UiHelper.showToast(UiHelper.getContext(this), AppUtils.decodeString(getEncodedData(), 20, 21, 1672));
      }
      // A fresh adapter is attached on every load, wrapping whatever getItems returns at this
      // point.
      HubHelper.setAdapter(getExamplesList(this), new ExamplesAdapter(this, getItems(this)));
      // Fetches the adapter back from the list and casts it to BaseAdapter to signal a refresh.
      HubHelper.notifyDataSetChanged((BaseAdapter) UiHelper.getAdapter(getExamplesList(this)));
  }
}
