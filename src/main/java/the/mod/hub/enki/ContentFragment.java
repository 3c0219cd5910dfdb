/*
 * Builds a fragment screen that inflates a layout, binds twenty-two views to fields, then styles
 * them and starts a request. onCreateView calls invokeInitViews and then invokeLoadContent, so
 * loadContent relies on the views, preferences, request states and listeners that initViews
 * assigned first. Fields are also reached through static accessors that take an Object and each
 * pass only when a helper's level check holds, and FeedPanel and DataLoader are given this
 * fragment. Strings such as the preference name, the filter entry and the request arguments are
 * produced at runtime from slices of the shared encodedKeys table.
 */
package the.mod.hub.enki;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class ContentFragment extends Fragment {
  /**
   * Calls read this table as slices: starting positions 0, 3, 9, 32 and 36 with counts 3, 6, 23, 4
   * and 35, which cover all 71 entries end to end, and each call passes its own fourth number.
   * Inserting or removing an entry shifts every later slice, so the offsets in initViews and
   * loadContent must change with it.
   */
  private static final short[] encodedKeys = {2943, 2941, 2924, 540, 542, 521, 532, 530, 531, 2120, 2117, 2117, 2134, 2120, 2143, 2120, 2112, 2117, 2134, 2120, 2137, 2137, 2134, 2141, 2112, 2122, 2134, 2125, 2120, 2141, 2124, 2138, 2776, 2759, 2779, 2780, 3150, 3154, 3154, 3158, 3157, 3100, 3081, 3081, 3139, 3144, 3149, 3151, 3080, 3154, 3151, 3158, 3157, 3081, 3153, 3139, 3140, 3143, 3158, 3151, 3081, 3175, 3158, 3151, 3157, 3152, 3095, 3080, 3158, 3150, 3158};
  RecyclerView recyclerView;
  ListView listView;
  LinearLayout emptyLayout;
  private LinearLayout footerLayout;
  private LinearLayout rowLayout;
  private ImageView badgeIcon;
  TextView statusText;
  private ImageView icon;
  private LinearLayout contentLayout;
  TextView titleText;
  /**
   * The RequestState that loadContent attaches filterMap to and then starts, with datesListener as
   * the listener.
   */
  private RequestState datesRequest;
  private LinearLayout bottomLayout;
  TextView subtitle;
  private TextView footerText;
  private LinearLayout actionLayout;
  private LinearLayout headerLayout;
  TimerTask refreshTask;
  ProgressBar progressBar;
  /**
   * getSelectedIndex falls back to 0.0 when its check fails, the same as this starting value, so a
   * reading of 0.0 cannot tell the two cases apart.
   */
  double selectedIndex = 0.0;
  /**
   * Reset to a blank string by loadContent, and that same string is passed to startRequest as its
   * third argument.
   */
  String currentKey;
  /**
   * Replaced by a new map in loadContent before it is filled, so entries from an earlier call are
   * not carried over.
   */
  private HashMap<String, Object> filterMap;
  ActionListener tipsListener;
  ArrayList<HashMap<String, Object>> pendingItems;
  HashMap<String, Object> dataMap;
  RequestState tipsRequest;
  ArrayList<HashMap<String, Object>> itemList;
  private SharedPreferences prefs;
  private LinearLayout columnLayout;
  private LinearLayout sideLayout;
  Timer timer = new Timer();
  private LinearLayout toolbarLayout;
  private TextView headerTitle;
  private ActionListener datesListener;
  TextView summaryText;
  private TextView captionText;
  private String labelText;
  private String searchKey;
  private String sortKey;
  private String typeKey;
  private String nameKey;

  /**
   * AppUtils.blankString is called once, and that one reference is shared by all six string
   * fields. Both maps and both lists are created here, so their accessors return non-null
   * collections even before onCreateView runs, as long as each accessor's check passes.
   */
  public ContentFragment() {
    String blank = AppUtils.blankString();
    currentKey = blank;
    filterMap = new HashMap<>();
    dataMap = new HashMap<>();
    labelText = blank;
    searchKey = blank;
    sortKey = blank;
    typeKey = blank;
    nameKey = blank;
    pendingItems = new ArrayList<>();
    itemList = new ArrayList<>();
  }

  // View ids are computed at runtime from masked constants.
  private void initViews(Bundle savedInstanceState, View view) {
    // Each id is a literal XORed with further literals and with resolveResId results. XOR does not
    // depend on order, so the operands can be rearranged, but changing any single one changes the
    // id. A resolveResId result of 0 leaves the other operands as they are.
    recyclerView = (RecyclerView) AppUtils.findView(view,
        0x7f0879f4 ^ 0x1660 ^ resolveResId(AppUtils.recyclerKey()) ^ resolveResId(HubHelper.recyclerAltKey()));
    // The progress bar made visible by showProgress.
    progressBar = (ProgressBar) AppUtils.findView(view,
        0x7f080448 ^ 0x1f43 ^ 0x16c9 ^ resolveResId(TipGuideStrings.progressKey()) ^ resolveResId(AppUtils.progressAltKey()));
    toolbarLayout = (LinearLayout) AppUtils.findView(view,
        0x7f129d8b ^ 0x261b ^ resolveResId(HubHelper.toolbarKey()));
    // Set to INVISIBLE both in loadContent and in showProgress.
    emptyLayout = (LinearLayout) AppUtils.findView(view,
        0x7f0810dc ^ 0x6e1 ^ 0xd5f ^ 0x1db0 ^ resolveResId(AppUtils.emptyKeyA()) ^ resolveResId(TipGuideStrings.emptyKeyB()));
    // Given the gold drawable as its background in loadContent.
    headerLayout = (LinearLayout) AppUtils.findView(view,
        0x7f0812c4 ^ 0xa25 ^ resolveResId(TipGuideStrings.headerKeyA()) ^ resolveResId(AppUtils.headerKeyB()));
    // Its vertical scroll bar is turned off in loadContent.
    listView = (ListView) AppUtils.findView(view,
        0x7f12a6cb ^ 0x1987 ^ resolveResId(AppUtils.listKey()));
    // Receives the card background built by styleCardBackground in loadContent.
    contentLayout = (LinearLayout) AppUtils.findView(view,
        0x7f12276e ^ 0x2061 ^ 0x1299 ^ 0x171 ^ resolveResId(HubHelper.contentKeyA()) ^ resolveResId(HubHelper.contentKeyB()));
    bottomLayout = (LinearLayout) AppUtils.findView(view,
        0x7f08244e ^ 0x25cc ^ resolveResId(AppUtils.bottomKeyA()) ^ resolveResId(UiHelper.bottomKeyB()));
    footerLayout = (LinearLayout) AppUtils.findView(view,
        0x7f0855ba ^ 0x26a2 ^ 0x105 ^ resolveResId(UiHelper.footerKeyA()) ^ resolveResId(UiHelper.footerKeyB()));
    sideLayout = (LinearLayout) AppUtils.findView(view,
        0x7f12be18 ^ 0x9c4 ^ resolveResId(UiHelper.sideKey()));
    icon = (ImageView) AppUtils.findView(view,
        0x7f12866b ^ 0x324 ^ 0xaa5 ^ 0x25d8 ^ resolveResId(TipGuideStrings.iconKey()));
    headerTitle = (TextView) AppUtils.findView(view,
        0x7f087580 ^ 0x12d4 ^ resolveResId(UiHelper.headerTitleKey()) ^ resolveResId(TipGuideStrings.headerTitleKey()));
    subtitle = (TextView) AppUtils.findView(view,
        0x7f12f2f0 ^ 0x1415 ^ 0x5f4 ^ 0x258e ^ resolveResId(TipGuideStrings.subtitleKey()));
    titleText = (TextView) AppUtils.findView(view,
        0x7f12849f ^ 0x214e ^ 0x1d94 ^ resolveResId(TipGuideStrings.titleKey()));
    badgeIcon = (ImageView) AppUtils.findView(view,
        0x7f081951 ^ 0x121f ^ 0x1c3c ^ 0xe45 ^ resolveResId(UiHelper.badgeKey()) ^ resolveResId(AppUtils.badgeAltKey()));
    actionLayout = (LinearLayout) AppUtils.findView(view,
        0x7f1297cb ^ 0x22a4 ^ 0xad4 ^ resolveResId(UiHelper.actionKey()));
    rowLayout = (LinearLayout) AppUtils.findView(view,
        0x7f0836df ^ 0x146f ^ 0x1917 ^ 0x2319 ^ resolveResId(TipGuideStrings.rowKey()) ^ resolveResId(UiHelper.rowKey()));
    columnLayout = (LinearLayout) AppUtils.findView(view,
        0x7f12a8e1 ^ 0xdd4 ^ 0x1358 ^ 0x1a8 ^ resolveResId(UiHelper.columnKey()));
    captionText = (TextView) AppUtils.findView(view,
        0x7f123c73 ^ 0xff ^ 0x23b7 ^ resolveResId(TipGuideStrings.captionKeyA()) ^ resolveResId(TipGuideStrings.captionKeyB()));
    summaryText = (TextView) AppUtils.findView(view,
        0x7f12a461 ^ 0x1404 ^ 0x1bc9 ^ 0x1310 ^ resolveResId(AppUtils.summaryKey()));
    footerText = (TextView) AppUtils.findView(view,
        0x7f120646 ^ 0x2456 ^ 0x1bdc ^ 0x2520 ^ resolveResId(UiHelper.footerTextKey()) ^ resolveResId(TipGuideStrings.footerTextKey()));
    statusText = (TextView) AppUtils.findView(view,
        0x7f12c927 ^ 0x6fa ^ 0x6d8 ^ 0x111 ^ resolveResId(UiHelper.statusKey()));
    // Two separate RequestState instances wrap the same activity. loadContent sends its request
    // through datesRequest only.
    tipsRequest = new RequestState(AppUtils.requireActivity(this));
    // The preference name comes from the first slice of the table.
    prefs = HubHelper.openPrefs(AppUtils.requireActivity(this), HubHelper.decodeString(getEncodedKeys(), 0, 3, 2840), Context.MODE_PRIVATE);
    // datesRequest is created only after prefs has been opened from the first table slice. The
    // ordering of these assignments affects nothing else in the method.
    datesRequest = new RequestState(AppUtils.requireActivity(this));
    // FeedPanel is given this fragment and stored as tipsListener.
    tipsListener = new FeedPanel(this);
    // DataLoader is the listener that loadContent hands to startRequest, so it must exist before
    // loadContent runs; onCreateView's call order ensures this.
    datesListener = new DataLoader(this);
  }

  private void loadContent() {
    AppUtils.setBackgroundResource(getHeaderLayout(this), R.drawable.gold);
    AppUtils.setVerticalScrollBarEnabled(getListView(this), false);
    // The empty layout is hidden but keeps its space in the layout.
    HubHelper.setVisibility(getEmptyLayout(this), View.INVISIBLE);
    // getSelectedIndex reports -1.0 from here until something else sets it, not the 0.0 it
    // starts with.
    selectedIndex = -1.0;
    // key and currentKey hold the same blank reference, and key is what goes into startRequest.
    String key = currentKey = AppUtils.blankString();
    // Passes 25, 1, -14535834 and 0, which in styleCardBackground's parameter order are
    // cornerRadius, strokeWidth, color and strokeColor. When that method's check fails it returns
    // null, and the null is what setBackground receives.
    HubHelper.setBackground(getContentLayout(this), styleCardBackground(new CardBackground(this), 25, 1, -14535834, 0));
    // The list is not reversed.
    AppUtils.setLayoutManager(getRecyclerView(this), new LinearLayoutManager(AppUtils.requireActivity(this), LinearLayoutManager.HORIZONTAL, false));
    TipGuideStrings.setNestedScrolling(getRecyclerView(this), true);
    // A new map on each call, filled with exactly one entry on the next line.
    filterMap = new HashMap<>();
    // The key comes from the six entries starting at 3, and the value from the twenty-three
    // entries starting at 9.
    UiHelper.putEntry(filterMap, AppUtils.decodeSlice(getEncodedKeys(), 3, 6, 637), HubHelper.decodeString(getEncodedKeys(), 9, 23, 2057));
    // The filter map is attached to the same RequestState that startRequest uses below, before the
    // request is started.
    UiHelper.attach(getDatesRequest(this), getFilterMap(this), 0);
    RequestState requestHelper = getDatesRequest(this);
    ActionListener listener = getDatesListener(this);
    // The first two arguments come from the last two slices (4 entries at 32, 35 at 36). The third
    // is the blank key, and the listener is the DataLoader built in initViews.
    AppUtils.startRequest(requestHelper, TipGuideStrings.decodeWord(getEncodedKeys(), 32, 4, 2696), UiHelper.decodeText(getEncodedKeys(), 36, 35, 3110), key, listener);
  }

  /**
   * Each static accessor casts its argument to ContentFragment, and does so only when its check
   * passes. Otherwise it returns null (0.0 for getSelectedIndex), so callers must handle null. The
   * comparisons are not the same across accessors (> 0, >= 0, <= 0, < 0), so keep each one as
   * written.
   */
  public static RecyclerView getRecyclerView(Object fragment) { return HubHelper.checkLevel() > 0 ? ((ContentFragment) fragment).recyclerView : null; }

  public static ArrayList getItemList(Object fragment) { return TipGuideStrings.checkLevel() > 0 ? ((ContentFragment) fragment).itemList : null; }

  public static LinearLayout getContentLayout(Object fragment) { return HubHelper.checkLevel() > 0 ? ((ContentFragment) fragment).contentLayout : null; }

  public static ActionListener getDatesListener(Object fragment) { return AppUtils.checkLevelD() > 0 ? ((ContentFragment) fragment).datesListener : null; }

  /**
   * Uses >= 0, so it proceeds when checkLevelD returns exactly 0. Most of the other accessors need
   * a value above 0.
   */
  public static void invokeInitViews(Object fragment, Object savedState, Object view) { if (AppUtils.checkLevelD() >= 0) ((ContentFragment) fragment).initViews((Bundle) savedState, (View) view); }

  public static TextView getSubtitle(Object fragment) { return HubHelper.checkLevel() > 0 ? ((ContentFragment) fragment).subtitle : null; }

  public static TimerTask getRefreshTask(Object fragment) { return HubHelper.checkLevel() >= 0 ? ((ContentFragment) fragment).refreshTask : null; }

  public static ArrayList getPendingItems(Object fragment) { return UiHelper.checkLevelC() <= 0 ? ((ContentFragment) fragment).pendingItems : null; }

  public static RequestState getTipsRequest(Object fragment) { return TipGuideStrings.checkLevel() >= 0 ? ((ContentFragment) fragment).tipsRequest : null; }

  public static TextView getStatusText(Object fragment) { return AppUtils.checkLevelD() > 0 ? ((ContentFragment) fragment).statusText : null; }

  public static RequestState getDatesRequest(Object fragment) { return TipGuideStrings.checkLevel() > 0 ? ((ContentFragment) fragment).datesRequest : null; }

  public static ListView getListView(Object fragment) { return HubHelper.checkLevel() > 0 ? ((ContentFragment) fragment).listView : null; }

  public static TextView getHeaderTitle(Object fragment) { return UiHelper.checkLevelC() <= 0 ? ((ContentFragment) fragment).headerTitle : null; }

  public static ActionListener getTipsListener(Object fragment) { return AppUtils.checkLevelD() > 0 ? ((ContentFragment) fragment).tipsListener : null; }

  public static String getCurrentKey(Object fragment) { return UiHelper.checkLevelC() < 0 ? ((ContentFragment) fragment).currentKey : null; }

  public static ProgressBar getProgressBar(Object fragment) { return AppUtils.checkLevelD() >= 0 ? ((ContentFragment) fragment).progressBar : null; }

  public static LinearLayout getEmptyLayout(Object fragment) { return HubHelper.checkLevel() > 0 ? ((ContentFragment) fragment).emptyLayout : null; }

  /**
   * The table is static, yet it is still gated. When HubHelper.checkLevel() is 0 or below, the
   * decode calls in initViews and loadContent receive null in place of the table.
   */
  public static short[] getEncodedKeys() { return HubHelper.checkLevel() > 0 ? encodedKeys : null; }

  public static HashMap getDataMap(Object fragment) { return TipGuideStrings.checkLevel() > 0 ? ((ContentFragment) fragment).dataMap : null; }

  public static HashMap getFilterMap(Object fragment) { return HubHelper.checkLevel() >= 0 ? ((ContentFragment) fragment).filterMap : null; }

  public static LinearLayout getHeaderLayout(Object fragment) { return HubHelper.checkLevel() > 0 ? ((ContentFragment) fragment).headerLayout : null; }

  /**
   * Returns a primitive, so the fallback is 0.0 rather than null.
   */
  public static double getSelectedIndex(Object fragment) { return TipGuideStrings.checkLevel() > 0 ? ((ContentFragment) fragment).selectedIndex : 0.0; }

  public static TextView getSummaryText(Object fragment) { return UiHelper.checkLevelC() < 0 ? ((ContentFragment) fragment).summaryText : null; }

  /**
   * The first argument must be a CardBackground instance, because the cast is done without a check
   * whenever UiHelper.checkLevelC() is negative.
   */
  public static GradientDrawable styleCardBackground(Object background, int cornerRadius, int strokeWidth, int color, int strokeColor) { return UiHelper.checkLevelC() < 0 ? ((CardBackground) background).configure(cornerRadius, strokeWidth, color, strokeColor) : null; }

  /**
   * Every view id and the layout id pass through this method. When its check fails it yields 0,
   * which leaves the XOR result made only from the literals and the other operands.
   */
  public static int resolveResId(Object key) { return TipGuideStrings.checkLevel() > 0 ? HubHelper.resolveKey(key) : 0; }

  /**
   * When the check fails, loadContent is skipped without any signal: the styling and the request
   * never happen, but onCreateView still returns the view.
   */
  public static void invokeLoadContent(Object fragment) { if (TipGuideStrings.checkLevel() > 0) ((ContentFragment) fragment).loadContent(); }

  public static Timer getTimer(Object fragment) { return TipGuideStrings.checkLevel() > 0 ? ((ContentFragment) fragment).timer : null; }

  /**
   * The progress bar is shown and the empty layout is set invisible without giving up its space.
   */
  public void showProgress() {
    AppUtils.setVisibility(getProgressBar(this), View.VISIBLE);
    HubHelper.setVisibility(getEmptyLayout(this), View.INVISIBLE);
  }

  @Override
  @NonNull
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The layout id is built the same way as the view ids. attachToRoot is false because the
    // fragment framework adds the returned view to the container.
    View view = AppUtils.inflate(inflater,
        0x7f0b6def ^ 0x1e7b ^ 0x1b1c ^ 0x1b86 ^ resolveResId(TipGuideStrings.layoutKey()) ^ resolveResId(HubHelper.layoutKeyB()),
        container, false);
    // Must come before invokeLoadContent, which uses the views, the request state and the listener
    // that initViews assigns.
    invokeInitViews(this, savedInstanceState, view);
    invokeLoadContent(this);
    return view;
  }
}
