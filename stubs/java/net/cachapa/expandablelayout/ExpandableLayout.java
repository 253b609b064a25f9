// Stand-in for net.cachapa.expandablelayout.ExpandableLayout (Daniel Cachapa's ExpandableLayout),
// which no registry serves. A FrameLayout whose content is shown or hidden: expanded, it measures
// and draws its children as a FrameLayout does; collapsed, it takes no height and is GONE. The
// members the app calls (expand, collapse, toggle, isExpanded, setExpanded), each with the
// library's "animate" overload; the change is applied at once, without animation. As in the
// library, a new layout starts collapsed.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    private boolean expanded = false;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyVisibility();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle() {
        toggle(true);
    }

    public void toggle(boolean animate) {
        setExpanded(!expanded, animate);
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    /** animate is accepted for the library's signature; the new state applies at once. */
    public void setExpanded(boolean expand, boolean animate) {
        if (expand == expanded) {
            return;
        }
        expanded = expand;
        applyVisibility();
        requestLayout();
    }

    private void applyVisibility() {
        setVisibility(expanded ? VISIBLE : GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!expanded) {
            // Collapsed: keep the measured width, take no height.
            setMeasuredDimension(getMeasuredWidth(), 0);
        }
    }
}
