/*
 * Grid showing one emoji page; the constructor fixes seven columns from
 * EmojiLayout.MAX_EMOJI_PER_ROW and attaches the adapter it is given.
 */
package mobi.ixtevan.raylibrary.emoji.view;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.GridView;

import mobi.ixtevan.raylibrary.emoji.constants.EmojiLayout;

public class EmojiGridView extends GridView
{
    public EmojiGridView(Context context, BaseAdapter adapter)
    {
        super(context);
        setNumColumns(EmojiLayout.MAX_EMOJI_PER_ROW);
        setAdapter(adapter);
    }
}
