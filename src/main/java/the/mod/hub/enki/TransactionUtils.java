/*
 * Forwards decoding, the unnegated flag check and fragment transaction commits.
 */
package the.mod.hub.enki;

import androidx.fragment.app.FragmentTransaction;

public class TransactionUtils {
    public static String decode(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int levelCheck() {
        return TipGuideStrings.flagCheck();
    }

    public static int commit(FragmentTransaction transaction) {
        // commit() schedules the transaction rather than running it at once. It returns the back
        // stack entry id, or a negative value when the transaction was not added to the back
        // stack.
        return transaction.commit();
    }
}
