/*
 * Emoji picker constants: tab titles, seven columns per grid row, and an emoji size.
 */
package mobi.ixtevan.raylibrary.emoji.constants;

public interface EmojiLayout
{
    String[] SECTIONS        = { "people", "things", "nature", "places", "symbols" };

    int      MAX_EMOJI_PER_ROW = 7;

    int      EMOJI_SIZE        = 30;
}
