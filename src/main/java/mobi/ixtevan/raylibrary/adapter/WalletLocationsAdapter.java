package mobi.ixtevan.raylibrary.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.ixtevan.raylibrary.databinding.ItemWalletLocationBinding;

/**
 * Lists the places where the wallet can be topped up with cash, one name per row. The list is
 * held by reference, so the caller refills it and notifies the adapter.
 */
public class WalletLocationsAdapter extends RecyclerView.Adapter<WalletLocationsAdapter.ViewHolder> {

    private final List<String> locations;

    public WalletLocationsAdapter(List<String> locations) {
        this.locations = locations;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemWalletLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.textViewLocation.setText(locations.get(position));
    }

    @Override
    public int getItemCount() {
        return locations == null ? 0 : locations.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final ItemWalletLocationBinding binding;

        public ViewHolder(ItemWalletLocationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
