/*
 * Feeds an emoji grid from emojiUnicodes and writes a tapped emoji into the bound EditText.
 * getView reuses any TextView cell, sizes new ones from EmojiLayout.EMOJI_SIZE, and attaches a
 * listener that passes the cell's string to insertEmoji.
 */
package mobi.ixtevan.raylibrary.emoji.adapter;

import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.emoji.constants.EmojiLayout;

/**
 * Grid adapter of the emoji keyboard: each cell shows one emoji of {@link #emojiUnicodes}, and
 * tapping it types the emoji into the message field at the cursor (replacing any selection).
 * Subclasses fill the list.
 */
public abstract class BaseEmojiAdapter extends BaseAdapter
{
    /**
     * getCount and getItem read this list directly, so a subclass that changes it must call
     * notifyDataSetChanged for the grid to show the change.
     */
    protected ArrayList<String> emojiUnicodes = new ArrayList<>();
    private final EditText editText;

    public BaseEmojiAdapter(EditText editText)
    {
        this.editText = editText;
    }

    @Override
    public int getCount()
    {
        return emojiUnicodes.size();
    }

    @Override
    public String getItem(int position)
    {
        return emojiUnicodes.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        TextView emojiView;
        // Only a TextView is reused; a null or other convertView gets a new cell styled once here,
        // so recycled cells keep their size and gravity.
        if (convertView instanceof TextView) {
            emojiView = (TextView) convertView;
        } else {
            emojiView = new TextView(parent.getContext());
            emojiView.setGravity(Gravity.CENTER);
            emojiView.setTextSize(TypedValue.COMPLEX_UNIT_SP, EmojiLayout.EMOJI_SIZE);
            // Cell height is 1.5 times the emoji text size in pixels; for example an EMOJI_SIZE of
            // 20 sp at scaled density 2 gives 20 * 1.5 * 2 = 60 px.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    EmojiLayout.EMOJI_SIZE * 1.5f, parent.getResources().getDisplayMetrics());
            emojiView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        }
        final String emoji = getItem(position);
        emojiView.setText(emoji);
        // The listener is replaced on every bind, so a recycled cell inserts the emoji it shows
        // now, not the one it showed before.
        emojiView.setOnClickListener(view -> insertEmoji(emoji));
        return emojiView;
    }

    private void insertEmoji(String emoji)
    {
        Editable text = editText.getText();
        // With no Editable the emoji becomes the whole text and the cursor is placed after it.
        if (text == null) {
            editText.setText(emoji);
            editText.setSelection(emoji.length());
            return;
        }
        // Selection offsets can be -1 when there is no selection, so both are clamped to 0; min
        // and max order a backwards selection, e.g. start 7 and end 3 replace offsets 3 to 7.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        text.replace(Math.min(start, end), Math.max(start, end), emoji);
    }
}
