package the.mod.hub.enki;

public class ViewCalls {
    public static String highlightIdPart() {
        return "\u06e5\u06e6\u06e2";
    }

    public static String layoutIdPart() {
        return "\u06e2\u06e4\u06e7";
    }

    public static String decode(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int guard() {
        return TipGuideStrings.flagCheck();
    }
}
