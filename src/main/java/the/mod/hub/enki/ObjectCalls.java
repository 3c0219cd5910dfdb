package the.mod.hub.enki;

public class ObjectCalls {
    public static String rowIdPart() {
        return "\u06e8\u06e5\u06e3";
    }

    public static String titleIdPart() {
        return "\u06e6\u06e3\u06e7";
    }

    public static String decode(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int guard() {
        return TipGuideStrings.flagCheck();
    }
}
