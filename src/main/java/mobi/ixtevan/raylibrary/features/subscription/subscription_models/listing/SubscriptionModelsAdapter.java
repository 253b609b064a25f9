/*
 * Fills a RecyclerView with subscription models, one SubscriptionModelView per row, and reports a
 * tapped model through OnCallbackListener. Each row gets the same benefit limit of 3, and the same
 * value is handed to the listener, so the next screen works with the number the row used. Null
 * entries in the list keep their position but are hidden.
 */
package mobi.ixtevan.raylibrary.features.subscription.subscription_models.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionModel;
import mobi.ixtevan.raylibrary.features.subscription.common.custom_views.SubscriptionModelView;

public class SubscriptionModelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private ArrayList<SubscriptionModel> models;
    private LayoutInflater inflater;
    private OnCallbackListener listener;
    /**
     * Passed both to each row's setup and to the listener, so the row and the callback always
     * agree on the limit.
     */
    private final int MAX_BENEFITS = 3;

    public SubscriptionModelsAdapter(Context context, ArrayList<SubscriptionModel> models, OnCallbackListener listener){
        this.models = models;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_subscription_model, viewGroup, false);
        return new ModelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates ModelViewHolder.
        ModelViewHolder modelViewHolder = (ModelViewHolder)viewHolder;
        SubscriptionModel model = models.get(i);

        // A null model keeps its slot but its view is hidden. The else branch sets VISIBLE again
        // because a recycled holder may have been hidden for an earlier null entry.
        if (model == null)
            modelViewHolder.vSubscriptionModel.setVisibility(View.GONE);
        else {
            modelViewHolder.vSubscriptionModel.setVisibility(View.VISIBLE);
            modelViewHolder.vSubscriptionModel.setup(model, MAX_BENEFITS, false, selectedModel -> {
                // Taps are dropped when the adapter was built without a listener.
                if (listener != null)
                    listener.onSubscriptionModelSelected(selectedModel, MAX_BENEFITS);
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        return models != null ? models.size() : 0;
    }

    static class ModelViewHolder extends RecyclerView.ViewHolder{
        private SubscriptionModelView vSubscriptionModel;
        ModelViewHolder(View itemView) {
            super(itemView);
            vSubscriptionModel = (SubscriptionModelView)itemView.findViewById(R.id.vSubscriptionModel);
        }
    }

    public interface OnCallbackListener{
        void onSubscriptionModelSelected(SubscriptionModel model, int maxBenefits);
    }

}
