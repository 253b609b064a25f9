/*
 * Wraps a RecyclerView together with a loader and an error panel, and shows exactly one of the
 * three at a time. Callers set an adapter, then drive the view through setContentLoading, setError
 * and setLoadingComplete, all of which go through setState; most other public methods pass
 * settings straight to the inner list. Error text and image can come from XML attributes at
 * inflation or from later setError and setErrorImage calls. setPagination turns reaching the end
 * of the list into a presenter callback.
 */
package mobi.ixtevan.raylibrary.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.common.PaginatorPresenter;
import mobi.ixtevan.raylibrary.databinding.ViewRecyclerWithLoaderBinding;

public class RecyclerWithLoaderView extends ConstraintLayout {

    /**
     * View binding for the inflated layout; it holds the list, loader, error container, error text
     * and error image that the methods use.
     */
    private ViewRecyclerWithLoaderBinding binding;

    public RecyclerWithLoaderView(Context context) {
        super(context);
        init(null, 0);
    }

    public RecyclerWithLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RecyclerWithLoaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * The single-argument constructor passes null attributes, so only styles can supply values in
     * that case. Values are read out before recycle, and the XML error text or image replaces the
     * layout's defaults only when it is set and non-empty.
     */
    private void init(AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = ViewRecyclerWithLoaderBinding.inflate(inflater, this, true);
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RecyclerWithLoaderView, defStyle, 0);
        String errorText = a.getString(R.styleable.RecyclerWithLoaderView_errorText);
        Drawable errorImage = null;
        if (a.hasValue(R.styleable.RecyclerWithLoaderView_errorImageSrc)) {
            errorImage = a.getDrawable(R.styleable.RecyclerWithLoaderView_errorImageSrc);
        }
        a.recycle();
        if (!TextUtils.isEmpty(errorText)) {
            binding.errorText.setText(errorText);
        }
        if (errorImage != null) {
            binding.errorImage.setImageDrawable(errorImage);
        }
    }

    /**
     * Installs a fresh LinearLayoutManager with the given orientation and no reverse layout each
     * time, replacing any earlier one, so setReverseLayout must be called after this.
     */
    public void setAdapter(@NonNull RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, int orientation) {
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
    }

    public void setErrorImage(int imageResId) {
        // -1 is taken to mean no image, and the current drawable is kept.
        if (imageResId != -1) {
            binding.errorImage.setImageDrawable(ContextCompat.getDrawable(getContext(), imageResId));
        }
    }

    /**
     * Needs a LinearLayoutManager to read the orientation, so setAdapter must have run first; with
     * no layout manager, requireNonNull throws a NullPointerException. The divider follows the
     * list's orientation.
     */
    public void addCustomItemDecoration() {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
                ((LinearLayoutManager) Objects.requireNonNull(binding.recyclerView.getLayoutManager())).getOrientation());
        binding.recyclerView.addItemDecoration(itemDecoration);
    }

    public void addCustomItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        binding.recyclerView.addItemDecoration(itemDecoration);
    }

    public void setNestedScrollingEnabledForRecycler(boolean enabled) {
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, enabled);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        binding.recyclerView.setHasFixedSize(hasFixedSize);
    }

    public void setClipToPaddingFalse() {
        binding.recyclerView.setClipToPadding(false);
    }

    public void smoothScrollToPosition(int position) {
        binding.recyclerView.smoothScrollToPosition(position);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Delegates to the inner list, so anything asking this view whether it can scroll gets the
        // list's answer.
        return binding.recyclerView.canScrollVertically(direction);
    }

    /**
     * Does nothing until setAdapter has installed a LinearLayoutManager.
     */
    public void setReverseLayout(boolean reverseLayout) {
        if (binding.recyclerView.getLayoutManager() != null && binding.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).setReverseLayout(reverseLayout);
        }
    }

    /**
     * Applies to the inner list, not to this layout itself.
     */
    @Override
    public void setClipToPadding(boolean clipToPadding) {
        binding.recyclerView.setClipToPadding(clipToPadding);
    }

    public void setContentLoading() {
        setState(State.LOADING);
    }

    public void setError() {
        setError(binding.getRoot().getContext().getString(R.string.error));
    }

    /**
     * Hides the error image, so this form shows text only. setError(String) does not touch the
     * image, so it stays hidden on later errors.
     */
    public void setError(int errorStringRes) {
        binding.errorImage.setVisibility(GONE);

        setError(binding.getRoot().getContext().getString(errorStringRes));
    }

    /**
     * Replaces any error text that came from XML or from earlier calls.
     */
    public void setError(String errorString) {
        setState(State.ERROR);
        binding.errorText.setText(errorString);
    }

    public void setLoadingComplete() {
        setLoadingComplete(true);
    }

    /**
     * notifyDataSetChanged refreshes every item before the list is made visible; passing false
     * skips that refresh.
     */
    public void setLoadingComplete(boolean notifyAdapter) {
        if (notifyAdapter && binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
        setState(State.LOADING_COMPLETE);
    }

    public RecyclerView.Adapter getAdapter() {
        return binding.recyclerView.getAdapter();
    }

    public void setAdapter(@NonNull RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        setAdapter(adapter, RecyclerView.VERTICAL);
    }

    /**
     * Each state maps to one visible child: LOADING shows the loader, ERROR the error container,
     * and LOADING_COMPLETE the list; the other two become GONE.
     */
    private void setState(State state) {
        binding.loader.setVisibility(state == State.LOADING ? VISIBLE : GONE);
        binding.errorContainer.setVisibility(state == State.ERROR ? VISIBLE : GONE);
        binding.recyclerView.setVisibility(state == State.LOADING_COMPLETE ? VISIBLE : GONE);
    }

    public void setPagination(PaginatorPresenter presenter) {
        // Each call adds another listener, so calling this twice makes the presenter hear each
        // bottom event twice.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Runs on each scroll state change, not on each scrolled pixel, so the presenter
                // can be called again for the same bottom position as the dragging, settling and
                // idle states follow one another.
                if (!recyclerView.canScrollVertically(1)) {
                    // The list cannot scroll further down, so the bottom has been reached.

                    presenter.onScrollToBottom();
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    private enum State {
        LOADING, ERROR, LOADING_COMPLETE
    }

}
