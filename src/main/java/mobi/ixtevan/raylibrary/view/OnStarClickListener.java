/*
 * Callback that receives the index of a clicked star.
 */
package mobi.ixtevan.raylibrary.view;

public interface OnStarClickListener {

    void onStarClicked(int index);
}
