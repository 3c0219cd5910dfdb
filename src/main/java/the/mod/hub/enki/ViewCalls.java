/*
 * Static one-line forwarders: most methods pass their arguments to a single call on an Android
 * view, a fragment, a Java string, Math, an ItemAdapter5, a holder or TipGuideStrings, and return
 * that call's result unchanged. Two methods return fixed strings instead. No state is kept, so the
 * methods can be called in any order.
 */
package the.mod.hub.enki;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ViewCalls {
    public static String highlightIdPart() {
        return "\u06e5\u06e6\u06e2";
    }

    public static String layoutIdPart() {
        return "\u06e2\u06e4\u06e7";
    }

    /**
     * Hands a slice of table, given by offset and length, together with seed to
     * TipGuideStrings.decodeChars and returns the decoded text.
     */
    public static String decode(short[] table, int offset, int length, int seed) {
        return TipGuideStrings.decodeChars(table, offset, length, seed);
    }

    public static int guard() {
        return TipGuideStrings.flagCheck();
    }

    public static void bindViewHolder(ItemAdapter5 adapter, ItemViewHolder holder, int position) {
        adapter.bindHolder(holder, position);
    }

    public static View getItemView(ItemViewHolder holder) {
        return holder.itemView;
    }

    public static Context getContext(Fragment fragment) {
        return fragment.getContext();
    }

    public static double random() {
        return Math.random();
    }

    public static int indexOf(String text, int ch) {
        return text.indexOf(ch);
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
