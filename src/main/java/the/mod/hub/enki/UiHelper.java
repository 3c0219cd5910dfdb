package the.mod.hub.enki;

public class UiHelper {
    public static String actionKey() {
        return "\u06e8\u06e3\u06e0";
    }

    public static String arrowIconKey2() {
        return "\u06e3\u06e7\u06e8";
    }

    public static String badgeKey() {
        return "\u06e0\u06e7\u06e1";
    }

    public static String bottomKeyB() {
        return "\u06e3\u06e3\u06e3";
    }

    public static String columnKey() {
        return "\u06e7\u06df\u06e7";
    }

    public static String containerKey() {
        return "\u06e8\u06e4\u06e5";
    }

    public static String footerKeyA() {
        return "\u06e2\u06e3\u06df";
    }

    public static String footerKeyB() {
        return "\u06df\u06e7\u06e7";
    }

    public static String footerTextKey() {
        return "\u06df\u06e6";
    }

    public static String getButtonLayoutId() {
        return "\u06e7\u06e1\u06df";
    }

    public static String getExamplesListId() {
        return "\u06e6\u06e2\u06e8";
    }

    public static String getFooterId() {
        return "\u06e3\u06df\u06e4";
    }

    public static String getLayoutIdKey() {
        return "\u06e3\u06e6\u06e3";
    }

    public static String getStatusTextId() {
        return "\u06e3\u06e0\u06e0";
    }

    public static String headerTitleKey() {
        return "\u06e6\u06e5\u06e0";
    }

    public static String highlightIdPart() {
        return "\u06e8\u06df\u06e2";
    }

    public static String iconViewKey() {
        return "\u06e6\u06e3\u06e1";
    }

    public static String imageViewKey() {
        return "\u06e0\u06e5\u06e1";
    }

    public static String itemLayoutSalt() {
        return "\u06e3\u06e4";
    }

    public static String layoutIdPart() {
        return "\u06e4\u06e7";
    }

    public static String linearLayout10Key() {
        return "\u06e0\u06e6\u06e3";
    }

    public static String linearLayout4Key() {
        return "\u06e0\u06e2\u06df";
    }

    public static String linearLayout6Key() {
        return "\u06e8\u06e2\u06e4";
    }

    public static String linearLayoutKey() {
        return "\u06e0\u06e4\u06e3";
    }

    public static String linearLayoutSalt() {
        return "\u06e5\u06df\u06e3";
    }

    public static String listKey() {
        return "\u06e3\u06e6\u06e5";
    }

    public static String rootLayoutKey() {
        return "\u06e8\u06e3\u06e7";
    }

    public static String rowKey() {
        return "\u06e5\u06e6\u06e0";
    }

    public static String sharedKey() {
        return "\u06e0\u06e3\u06e8";
    }

    public static String sideKey() {
        return "\u06e5\u06e1\u06e5";
    }

    public static String statusKey() {
        return "\u06e7\u06e3\u06e5";
    }

    public static String textView2Key() {
        return "\u06e5\u06e0\u06df";
    }

    public static String titleTextKey() {
        return "\u06e3\u06e7\u06e4";
    }

    public static int check() {
        return -TipGuideStrings.flagCheck();
    }

    public static int checkLevelC() {
        return -TipGuideStrings.flagCheck();
    }

    public static int checkState() {
        return -TipGuideStrings.flagCheck();
    }

    public static String decode(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static String decodeAt(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static String decodeString(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static String decodeText(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int getFlag() {
        return -TipGuideStrings.flagCheck();
    }

    public static int guard() {
        return -TipGuideStrings.flagCheck();
    }

    public static int guardValue() {
        return -TipGuideStrings.flagCheck();
    }

    public static int probe() {
        return -TipGuideStrings.flagCheck();
    }

    public static String readKey(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static String sliceText(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int stateCode() {
        return -TipGuideStrings.flagCheck();
    }

    public static int uiFlag() {
        return -TipGuideStrings.flagCheck();
    }

    public static int uiGuard() {
        return -TipGuideStrings.flagCheck();
    }
}
