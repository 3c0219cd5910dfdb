/*
 * Holds one row's inflated view and keeps a reference to the adapter that created it.
 */
package the.mod.hub.enki;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder 
        extends RecyclerView.ViewHolder {
    final ItemAdapter5 adapter;
    public ItemViewHolder(ItemAdapter5 adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
