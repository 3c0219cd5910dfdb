package the.mod.hub.enki;

public class ActivityUtils {
    public static String fragmentLayoutKey() {
        return "\u06e1\u06e6\u06e0";
    }

    public static String iconIdKey() {
        return "\u06e1\u06e6";
    }

    public static String metaIdKey() {
        return "\u06e3\u06e8\u06df";
    }

    public static String progressIdKey() {
        return "\u06df\u06e2";
    }

    public static String subtitleIdKey() {
        return "\u06e7\u06e3\u06e7";
    }

    public static String titleIdKey() {
        return "\u06e6\u06df\u06e7";
    }

    public static String titleIdSalt() {
        return "\u06e0\u06e5\u06e4";
    }

    public static String decode(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int guardValue() {
        return TipGuideStrings.flagCheck();
    }

    public static int toInt(Object key) {
        return key.hashCode();
    }
}
