/*
 * Forwards its four arguments unchanged to TipGuideStrings.decodeChars and returns the result.
 */
package the.mod.hub.enki;

public class ShortTable {
    public static String decode(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }
}
