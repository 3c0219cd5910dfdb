package the.mod.hub.enki;

public class CoreCalls {
    public static String layoutIdPart() {
        return "\u06e0\u06e6\u06e0";
    }

    public static String subtitleIdPart() {
        return "\u06e2\u06e6";
    }

    public static String titleIdPart() {
        return "\u06e2\u06e5\u06e3";
    }

    public static String decode(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int guard() {
        return TipGuideStrings.flagCheck();
    }

    public static int intValue(Object key) {
        return key.hashCode();
    }
}
