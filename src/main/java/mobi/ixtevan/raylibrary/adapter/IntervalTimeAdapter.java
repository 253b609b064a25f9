/*
 * Shows bookable time slots for a meeting room and keeps the chosen ones a single unbroken run.
 * Each tap on an enabled slot updates the chosen flags in the adapter's list, clears a text field
 * on MeetingRoomProfileActivity, reports the tapped position to OnTimeSetListener and rebinds
 * every row. getSelectedIntervalTime then reads the result. The context must be a
 * MeetingRoomProfileActivity, and the listener must be set before the first tap.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.MeetingRoomProfileActivity;
import mobi.ixtevan.raylibrary.object.RoomIntervalTime;
import mobi.ixtevan.rayui.FFTextView;

public class IntervalTimeAdapter extends RecyclerView.Adapter<IntervalTimeAdapter.ViewHolder> {

    Context mContext;
    ArrayList<RoomIntervalTime> intervalTimes = new ArrayList<>();
    private OnTimeSetListener onTimeSetListener;

    public IntervalTimeAdapter(Context mContext, ArrayList<RoomIntervalTime> intervalTimes) {
        this.mContext = mContext;
        // Copies the references into the adapter's own list, so later changes to the caller's list
        // do not alter the rows, while setChosen on a slot also shows on the caller's objects.
        this.intervalTimes.addAll(intervalTimes);
    }

    @NonNull
    @Override
    public IntervalTimeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_interval_time, parent, false);
        return new IntervalTimeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IntervalTimeAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        RoomIntervalTime intervalTime = intervalTimes.get(position);

        holder.intervalTimeTextView.setTag(intervalTime);

        holder.intervalTimeTextView.setActivated(true);
        holder.intervalTimeTextView.setText(intervalTime.getDisplayName());
        holder.intervalTimeTextView.setSelected(intervalTime.isChosen());
        // Disabled slots (flag exactly 1) get muted text on a rounded surface-variant pill with
        // corner size 50 and no click listener, so they can never be chosen.
        if (intervalTime.getDisabled() == 1) {
            holder.intervalTimeTextView.setTextColor(MaterialColors.getColor(holder.intervalTimeTextView, R.attr.colorOnSurfaceVariant));
            ShapeAppearanceModel roundedRect_1 = new ShapeAppearanceModel().toBuilder().setAllCorners(CornerFamily.ROUNDED, 50).build();
            MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(roundedRect_1);
            materialShapeDrawable.setFillColor(MaterialColors.getColorStateListOrNull(mContext, R.attr.colorSurfaceVariant));
            ViewCompat.setBackground(holder.intervalTimeTextView, materialShapeDrawable);
        } else {
            // Chosen slots use the on-primary text colour, others the on-surface colour.
            holder.intervalTimeTextView.setTextColor(MaterialColors.getColor(holder.intervalTimeTextView, intervalTime.isChosen() ? R.attr.colorOnPrimary : R.attr.colorOnSurface));
            holder.intervalTimeTextView.setOnClickListener(view -> {
                // Choosing a slot keeps the current selection only if a neighbour is chosen;
                // otherwise every earlier choice is cleared first. For example, with slots 0 to 4
                // and slots 1 and 2 chosen, tapping 3 gives 1 to 3, while tapping 4 gives 4 alone.
                // A single-slot list skips all three checks and is simply chosen.
                if (!intervalTime.isChosen()) {
                    if (intervalTimes.size() > 1 && position == 0) {
                        if (!intervalTimes.get(position + 1).isChosen()) {
                            removeAllChosenIntervals();
                        }
                    } else if (intervalTimes.size() > 1 && position == (intervalTimes.size() - 1)) {
                        if (!intervalTimes.get(position - 1).isChosen()) {
                            removeAllChosenIntervals();
                        }
                    } else if (intervalTimes.size() > 2){
                        if (!intervalTimes.get(position - 1).isChosen() && !intervalTimes.get(position + 1).isChosen()) {
                            removeAllChosenIntervals();
                        }
                    }
                    intervalTime.setChosen(true);
                } else {
                    // Unchoosing a middle slot whose neighbours are both chosen would split the
                    // run, so the whole selection is cleared instead. With 1 to 3 chosen, tapping
                    // 2 leaves nothing chosen, while tapping 1 or 3 just unchooses that end.
                    if (intervalTimes.size() > 1 && position != 0 && position != intervalTimes.size() - 1) {
                        if (intervalTimes.get(position - 1).isChosen() && intervalTimes.get(position + 1).isChosen()) {
                            removeAllChosenIntervals();
                            intervalTime.setChosen(false);
                        } else {
                            intervalTime.setChosen(!intervalTime.isChosen());
                        }
                    } else {
                        intervalTime.setChosen(!intervalTime.isChosen());
                    }
                }

                ((MeetingRoomProfileActivity) mContext).addAmenitiesField.setText("");
                onTimeSetListener.onTimeSetListener(position);
                // Every row is rebound because clearing the selection can change rows other than
                // the tapped one; this also refreshes the positions captured by the listeners.
                notifyDataSetChanged();
            });

        }
    }

    /**
     * Clears every chosen flag, including the tapped slot's; callers set that slot afterwards
     * where needed.
     */
    private void removeAllChosenIntervals() {
        for (RoomIntervalTime time : intervalTimes) {
            time.setChosen(false);
        }
    }

    @Override
    public int getItemCount() {
        return intervalTimes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Gives each row its own view type, so a holder is only rebound to the slot it was built
        // for, and the disabled styling of one slot is not carried into another.
        return position;
    }


    public void setOnTimeSetListener(OnTimeSetListener onTimeSetListener) {
        this.onTimeSetListener = onTimeSetListener;
    }

    public interface OnTimeSetListener {
        void onTimeSetListener(int pos);
    }

    /**
     * Builds a new list of the chosen slots in display order; it is empty when nothing is chosen.
     */
    public ArrayList<RoomIntervalTime> getSelectedIntervalTime() {
        ArrayList<RoomIntervalTime> selectedIntervals = new ArrayList<>();
        for (RoomIntervalTime intervalTime : intervalTimes) {
            if (intervalTime.isChosen()) {
                selectedIntervals.add(intervalTime);
            }
        }

        return selectedIntervals;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        FFTextView intervalTimeTextView;

        public ViewHolder(final View itemView) {
            super(itemView);
            intervalTimeTextView = itemView.findViewById(R.id.textView_interval_time);
        }
    }
}
