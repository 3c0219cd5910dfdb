package the.mod.hub.enki;

public class AppUtils {
    public static String badgeAltKey() {
        return "\u06e4\u06e1\u06e7";
    }

    public static String bottomKeyA() {
        return "\u06df\u06e1\u06e2";
    }

    public static String emptyKeyA() {
        return "\u06e1\u06e0\u06df";
    }

    public static String footerLayoutKey() {
        return "\u06e8\u06e6\u06e2";
    }

    public static String getButtonId() {
        return "\u06e8\u06e6\u06e3";
    }

    public static String getDescriptionId() {
        return "\u06e4\u06e3\u06df";
    }

    public static String getListId() {
        return "\u06e2\u06e6\u06df";
    }

    public static String getProgressId() {
        return "\u06e2\u06e1";
    }

    public static String getTitleId() {
        return "\u06e0\u06e4\u06df";
    }

    public static String getTitleTextId() {
        return "\u06e6\u06df\u06e5";
    }

    public static String headerKeyB() {
        return "\u06e4\u06e4\u06e5";
    }

    public static String layoutIdMask() {
        return "\u06e8\u06e2\u06e5";
    }

    public static String linearLayout11Salt() {
        return "\u06df\u06e1\u06e6";
    }

    public static String linearLayout2Key() {
        return "\u06e6\u06e6\u06e5";
    }

    public static String linearLayout7Key() {
        return "\u06e8\u06e7\u06e3";
    }

    public static String linearLayout9Key() {
        return "\u06e2\u06df\u06e4";
    }

    public static String listKey() {
        return "\u06e5\u06e4\u06e7";
    }

    public static String progressAltKey() {
        return "\u06e7\u06e7\u06e3";
    }

    public static String recyclerKey() {
        return "\u06df\u06e8\u06e2";
    }

    public static String subtitleTextKey2() {
        return "\u06e6\u06e0\u06e1";
    }

    public static String summaryKey() {
        return "\u06e7\u06e5\u06e4";
    }

    public static String textView2Salt() {
        return "\u06e1\u06e5\u06e6";
    }

    public static String textView8Key() {
        return "\u06e8\u06e8";
    }

    public static String textView8Salt() {
        return "\u06e4\u06e2\u06df";
    }

    public static String titleIdPart() {
        return "\u06e2\u06e6\u06e4";
    }

    public static String titleTextKey() {
        return "\u06e8\u06e2\u06df";
    }

    public static int appFlag() {
        return TipGuideStrings.flagCheck();
    }

    public static int check() {
        return TipGuideStrings.flagCheck();
    }

    public static int checkLevelD() {
        return TipGuideStrings.flagCheck();
    }

    public static int checkState() {
        return TipGuideStrings.flagCheck();
    }

    public static String decode(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static String decodeSlice(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static String decodeString(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int getLevel() {
        return TipGuideStrings.flagCheck();
    }

    public static int guard() {
        return TipGuideStrings.flagCheck();
    }

    public static int guardValue() {
        return TipGuideStrings.flagCheck();
    }

    public static int probe() {
        return TipGuideStrings.flagCheck();
    }

    public static String readKey(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static String sliceKey(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int stateCode() {
        return TipGuideStrings.flagCheck();
    }
}
