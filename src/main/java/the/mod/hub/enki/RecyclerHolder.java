/*
 * RecyclerView holder for an item view that also keeps a reference to its ItemAdapter.
 */
package the.mod.hub.enki;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerHolder extends RecyclerView.ViewHolder {
    final ItemAdapter owner;

    public RecyclerHolder(ItemAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
    }
}
