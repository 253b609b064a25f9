/*
 * A RecyclerView view holder that only passes its item view to the base class and adds no state.
 */
package mobi.ixtevan.raylibrary.base.listloader;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListLoaderViewHolder extends RecyclerView.ViewHolder {

    public ListLoaderViewHolder(View itemView) {
        super(itemView);
    }
}
