package mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseMinimal;

/**
 * Spinner adapter for the user's leases: each row, closed or dropped down, shows the lease's
 * title in the given layout's text view (android.R.id.text1 for the platform spinner layouts).
 */
public class LeaseSpinnerAdapter extends ArrayAdapter<LeaseMinimal> {

    public LeaseSpinnerAdapter(@NonNull Context context, int resource, @NonNull List<LeaseMinimal> leases) {
        super(context, resource, leases);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        setTitle(view, position);
        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        setTitle(view, position);
        return view;
    }

    private void setTitle(View view, int position) {
        LeaseMinimal lease = getItem(position);
        if (view instanceof TextView && lease != null)
            ((TextView) view).setText(lease.getTitle());
    }
}
