package the.mod.hub.enki;

public class ActivityHelper {
    public static String badgeIdKey() {
        return "\u06e0\u06e3\u06e6";
    }

    public static String badgeIdSalt() {
        return "\u06e0\u06df\u06e3";
    }

    public static String descriptionIdKey() {
        return "\u06e6\u06e5\u06e6";
    }

    public static String textIdKey() {
        return "\u06e2\u06e4\u06df";
    }

    public static String versionIdKey() {
        return "\u06e6\u06e4\u06e7";
    }

    public static String decode(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int guardValue() {
        return -TipGuideStrings.flagCheck();
    }
}
