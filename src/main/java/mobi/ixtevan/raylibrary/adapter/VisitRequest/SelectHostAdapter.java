/*
 * Shows a list of hosts, each row with a rounded profile image and a name, and hands the tapped
 * row's HostItem to the ClickListener passed in. The list is kept by reference, so rows show
 * whatever the caller's ArrayList holds when RecyclerView binds them.
 */
package mobi.ixtevan.raylibrary.adapter.VisitRequest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.object.RequestSponsorship.HostItem;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;

public class SelectHostAdapter extends RecyclerView.Adapter<SelectHostAdapter.ViewHolder> {
    /**
     * Backing list read by getItemCount and onBindViewHolder; the owner must call a notify method
     * after changing it before rows update.
     */
    private ArrayList<HostItem> hostItem;
    private ClickListener listener;
    public SelectHostAdapter(ArrayList<HostItem> hostItem, ClickListener listener) {
        this.hostItem = hostItem;
        this.listener = listener;
    }

    /**
     * Called once per tap with the HostItem of the tapped row.
     */
    public interface ClickListener {
        void onClick(HostItem hostItem);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_request_sponsorship_host,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        HostItem currentHostItem = hostItem.get(i);
        viewHolder.hostImage.setImageUrl(currentHostItem.getImageURL(),R.drawable.small_profile_placeholder);
        viewHolder.hostName.setText(currentHostItem.getName());

        // The lambda captures the item bound at this position, so a recycled row reports the item
        // from its latest bind.
        viewHolder.hostLayout.setOnClickListener(l->{
            listener.onClick(currentHostItem);
        });
    }

    @Override
    public int getItemCount() {
        return hostItem.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout hostLayout;
        private TextView hostName;
        private RoundedImageView hostImage;
        public ViewHolder(View view) {
            super(view);
            hostLayout = view.findViewById(R.id.host_layout);
            hostName = view.findViewById(R.id.hostName);
            hostImage = view.findViewById(R.id.hostImage);
        }
    }
}
