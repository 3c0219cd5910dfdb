package the.mod.hub.enki;

public class HubHelper {
    public static String arrowIconKey() {
        return "\u06e5\u06e3";
    }

    public static String contentKeyA() {
        return "\u06e2\u06df";
    }

    public static String contentKeyB() {
        return "\u06e6\u06e8\u06df";
    }

    public static String getContentId() {
        return "\u06e6\u06e4";
    }

    public static String getLayoutId() {
        return "\u06e1\u06e1\u06e7";
    }

    public static String getStatusId() {
        return "\u06e4\u06e3\u06e4";
    }

    public static String getTitleId() {
        return "\u06e4\u06e4\u06e3";
    }

    public static String highlightIdMask() {
        return "\u06e6\u06e8\u06e6";
    }

    public static String itemLayoutKey() {
        return "\u06e4\u06e0\u06e3";
    }

    public static String layoutKeyB() {
        return "\u06e2\u06e2\u06e6";
    }

    public static String linearLayout10Salt() {
        return "\u06e5\u06e4\u06e0";
    }

    public static String linearLayout5Key() {
        return "\u06e8\u06e5\u06e1";
    }

    public static String listKey() {
        return "\u06e3\u06e0";
    }

    public static String recyclerAltKey() {
        return "\u06e5\u06e1\u06e6";
    }

    public static String rowIdPart() {
        return "\u06e7\u06e2\u06df";
    }

    public static String rowKey() {
        return "\u06e7\u06df\u06e6";
    }

    public static String scanLayoutKey() {
        return "\u06e8\u06e6\u06e6";
    }

    public static String scrollViewKey() {
        return "\u06e7\u06e6\u06e2";
    }

    public static String scrollViewKey2() {
        return "\u06e0\u06e8\u06e8";
    }

    public static String textView3Key() {
        return "\u06e2\u06e2";
    }

    public static String textView7Key() {
        return "\u06e7\u06e1\u06e4";
    }

    public static String textView7Salt() {
        return "\u06e1\u06e3\u06e4";
    }

    public static String textViewSalt() {
        return "\u06e7\u06e2\u06e6";
    }

    public static String toolbarKey() {
        return "\u06e3\u06e0\u06df";
    }

    public static int asInt(Object key) {
        return key.hashCode();
    }

    public static int check() {
        return TipGuideStrings.flagCheck();
    }

    public static int checkLevel() {
        return TipGuideStrings.flagCheck();
    }

    public static int checkState() {
        return TipGuideStrings.flagCheck();
    }

    public static String decode(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static String decodeHub(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static String decodeString(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int getEncodedFlag() {
        return TipGuideStrings.flagCheck();
    }

    public static int getFlag() {
        return TipGuideStrings.flagCheck();
    }

    public static int guard() {
        return TipGuideStrings.flagCheck();
    }

    public static int guardValue() {
        return TipGuideStrings.flagCheck();
    }

    public static int hubCode(Object key) {
        return key.hashCode();
    }

    public static int hubFlag() {
        return TipGuideStrings.flagCheck();
    }

    public static int hubGuard() {
        return TipGuideStrings.flagCheck();
    }

    public static int probe() {
        return TipGuideStrings.flagCheck();
    }

    public static String readKey(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int resolveIdOffset(Object key) {
        return key.hashCode();
    }

    public static int resolveKey(Object key) {
        return key.hashCode();
    }

    public static String sliceChars(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int stateCode() {
        return TipGuideStrings.flagCheck();
    }

    public static int stringHash(Object key) {
        return key.hashCode();
    }

    public static int toInt(Object key) {
        return key.hashCode();
    }

    public static int toKey(Object key) {
        return key.hashCode();
    }
}
