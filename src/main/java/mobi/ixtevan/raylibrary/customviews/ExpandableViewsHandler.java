/*
 * Manages a group of hidden views that fan out upward above a primary view when it is tapped, and
 * fold back on the next tap. setPrimaryView and addView must come before setUpViews, which
 * measures each view once and hooks up the tap handler. expandViews and collapseViews then animate
 * translation and alpha using the stored heights. viewList and viewHeights are parallel lists by
 * index, and areViewsExpanded is the shared flag that tells both a tap and a finishing collapse
 * animation which way the group is going.
 */
package mobi.ixtevan.raylibrary.customviews;

import android.animation.Animator;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public class ExpandableViewsHandler {

    /**
     * True between expandViews and collapseViews; both the tap handler and the collapse end
     * listener read it.
     */
    private boolean areViewsExpanded = false;
    private boolean rotatePrimaryViewOnClick = true;
    private View primaryView;
    private int animationDuration = 150;
    private List<View> viewList = new ArrayList<>();
    /**
     * Heights recorded by setUpViews, appended as each view's layout callback fires; expandViews
     * uses them to stack the views.
     */
    private List<Integer> viewHeights = new ArrayList<>();

    public void setPrimaryView(View primaryView) {
        this.primaryView = primaryView;
    }

    /**
     * Any added view makes the primary view visible again, undoing a hide done by removeView or
     * removeIfEmpty.
     */
    public void addView(View view) {
        viewList.add(view);
        if (primaryView != null) {
            primaryView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Matches by view id, so only the first entry with that id is removed, along with the height
     * at the same index if one was recorded. Once the list is empty, the primary view is hidden as
     * well.
     */
    public void removeView(View view) {
        view.setVisibility(View.GONE);
        for (int i = 0; i < viewList.size(); i++) {
            if (view.getId() == viewList.get(i).getId()) {
                viewList.remove(i);
                if (i < viewHeights.size()) {
                    viewHeights.remove(i);
                }
                break;
            }
        }
        if (primaryView != null) {
            if (viewList.isEmpty()) {
                primaryView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns true only when a primary view is set and the list is empty, after hiding the primary
     * view.
     */
    public boolean removeIfEmpty() {
        if (primaryView != null) {
            if (viewList.isEmpty()) {
                primaryView.setVisibility(View.GONE);
                return true;
            }
        }
        return false;
    }

    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    /**
     * Each view is shown so that it gets laid out and measured. After its first layout its height
     * is stored, the listener removes itself so it runs only once, and the view is hidden again.
     * primaryView must be set before this call.
     */
    public void setUpViews() {
        for (View view : viewList) {
            view.setVisibility(View.VISIBLE);
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int height = view.getHeight();
                    viewHeights.add(height);
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    view.setVisibility(View.GONE);
                }
            });
        }
        primaryView.setOnClickListener(view -> {
            if (areViewsExpanded) {
                collapseViews();
            } else {
                expandViews();
            }
        });
    }

    public void expandViews() {
        areViewsExpanded = true;
        if (rotatePrimaryViewOnClick) {
            primaryView.animate().rotationBy(45);
        }
        // Example: a primary view 100 px high gives 124, so view 0 ends 124 px up, view 1 at 124 +
        // h0 + 24, and view 2 at 124 + h0 + h1 + 48, leaving a 24 px gap between neighbours.
        int translation = primaryView.getHeight();
        translation += 24;
        for (int i = 0; i < viewList.size(); i++) {
            View view = viewList.get(i);
            view.setVisibility(View.VISIBLE);
            if (i == 0) {
                view.animate().setDuration(animationDuration).alpha(1).translationY(-translation);
            } else {
                view.animate().setDuration(animationDuration).alpha(1).translationY(-(translation + getHeightOfViews(i) + i * 24));
            }
        }
    }

    // Sums the measured heights of the views before the given position.
    private int getHeightOfViews(int position) {
        int translation = 0;
        for (int i = 0; i < viewHeights.size(); i++) {
            if (i != position) {
                translation += viewHeights.get(i);
            } else {
                return translation;
            }
        }
        return translation;
    }

    public void collapseViews() {
        areViewsExpanded = false;
        if (rotatePrimaryViewOnClick) {
            // Returns to an absolute angle of 0, undoing the relative 45 degree turn made in
            // expandViews.
            primaryView.animate().rotation(0);
        }
        for (View view : viewList) {
            view.animate().setDuration(animationDuration).alpha(0).translationY(0);
        }
        if (!viewList.isEmpty()) {
            // Only the last view's animation gets the end listener. When it finishes, every view
            // is hidden, unless an expand started in the meantime and set the flag back to true.
            viewList.get(viewList.size() - 1).animate().setDuration(animationDuration).alpha(0).translationY(0).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (!areViewsExpanded) {
                        for (View view : viewList) {
                            view.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
    }
}
