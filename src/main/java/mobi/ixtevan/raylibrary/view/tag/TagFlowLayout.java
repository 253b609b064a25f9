/*
 * Arranges child views in wrapping rows and fills them from a TagAdapter. setAdapter swaps out
 * every child for one view per adapter item and gives each view a click handler that reports the
 * item's index to the listener field. onMeasure and onLayout walk the visible children with the
 * same row-breaking rule: onMeasure sums row widths and heights into the view's size, and onLayout
 * places each child at its running offset. The layout-params overrides make sure every child
 * carries MarginLayoutParams, which both passes cast to and count into each tag's size.
 */
package mobi.ixtevan.raylibrary.view.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its tags out left to right (right to left in RTL), starting a new row when the next tag
 * does not fit. Tags come from a {@link TagAdapter}; a tap on a tag is reported with its position.
 */
public class TagFlowLayout extends ViewGroup {

    /** Receives taps on tags; view is the tapped tag, which is parent's child at position. */
    public interface OnTagClickListener {
        /**
         * position is the adapter index the tag was built for in setAdapter, so it matches
         * getAdapter().getItem(position) until the adapter is replaced.
         */
        void onTagClick(TagFlowLayout parent, View view, int position);
    }

    /**
     * Kept only for getAdapter; the tag views are built once in setAdapter, and nothing here
     * watches the adapter's list afterwards.
     */
    private TagAdapter<?> adapter;
    /**
     * Read when a tap happens rather than when the tags are built, so a listener set after
     * setAdapter still receives taps on existing tags.
     */
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    /** Replaces the tags with one view per adapter item, added right away. */
    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        // The old tags are removed before the null check, so setAdapter(null) leaves the layout
        // empty.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = createTag(adapter, i);
            // The lambda needs an effectively final copy of the loop index; each tag keeps its own
            // copy, e.g. the third tag always reports 2.
            final int position = i;
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(this, v, position);
                }
            });
            addView(tag);
        }
    }

    /**
     * This generic helper binds the adapter's wildcard to a type variable, so the item from
     * getItem can be passed back to getView without a cast.
     */
    private <T> View createTag(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Under UNSPECIFIED nothing ever wraps, so all tags end up on one row; otherwise the row
        // limit is the given width minus horizontal padding, e.g. 300 - 16 - 16 = 268.
        int maxRowWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int rowWidth = 0;
        int rowHeight = 0;
        int widest = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Nothing is reported as used in either direction, so each child may take the full
            // width and height minus this view's padding and the child's margins, whatever its row
            // already holds.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A new row starts only when the current row holds something, so a tag wider than the
            // row sits alone on its own row instead of producing an empty row. With a limit of 268
            // and tags of 120, 120 and 60: 240 fits, then 300 > 268 moves the third tag to row
            // two.
            if (rowWidth > 0 && rowWidth + childWidth > maxRowWidth) {
                widest = Math.max(widest, rowWidth);
                totalHeight += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
        }
        // The loop closes a row only when the next tag overflows, so the last row is added here;
        // with no visible children this adds zero.
        widest = Math.max(widest, rowWidth);
        totalHeight += rowHeight;

        // EXACTLY takes the given width as is; otherwise resolveSize uses the widest row plus
        // padding, capped by an AT_MOST limit.
        int width = widthMode == MeasureSpec.EXACTLY
                ? widthSize
                : resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        int width = r - l;
        // The row limit comes from the final width, so rows break where onMeasure broke them only
        // when the laid-out width equals the width measured against.
        int maxRowWidth = width - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // This is the same break rule as onMeasure; x counts the widths (margins included)
            // already placed in the row, measured from the start padding.
            if (x > 0 && x + childWidth > maxRowWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            // In RTL, x counts from the right padding edge leftward. Width 300, right padding 16,
            // x 0, a child 100 wide with margins 4 and 4: left = 300 - 16 - 0 - 100 + 4 = 188, and
            // right = 188 + 92 = 280, which leaves the right margin before the padding.
            int left = rtl
                    ? width - getPaddingRight() - x - childWidth + lp.leftMargin
                    : getPaddingLeft() + x + lp.leftMargin;
            int top = y + lp.topMargin;
            // Margins are already part of childWidth and childHeight, so the view's bounds use
            // only its measured size.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // XML children get margin attributes parsed, which onMeasure and onLayout read through the
        // cast.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Used for children added without params, such as the tags from setAdapter: wrap content
        // with zero margins.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Existing margins are copied; params without margins are wrapped, and their margins start
        // at zero.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // When this returns false, ViewGroup converts the params through generateLayoutParams(p),
        // so no child reaches the casts in onMeasure and onLayout with plain LayoutParams.
        return p instanceof MarginLayoutParams;
    }
}
