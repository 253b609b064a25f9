/*
 * Emoji adapter over a fixed array: after binding the EditText it copies the strings into a
 * resizable ArrayList held in the inherited emojiUnicodes field.
 */
package mobi.ixtevan.raylibrary.emoji.adapter;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;

public class StaticEmojiAdapter extends BaseEmojiAdapter
{
    public StaticEmojiAdapter(EditText editText, String[] emojiUnicodesAsStrings)
    {
        super(editText);
        super.emojiUnicodes = new ArrayList<>(Arrays.asList(emojiUnicodesAsStrings));
    }
}
