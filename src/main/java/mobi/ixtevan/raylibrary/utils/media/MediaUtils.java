/*
 * Converts a millisecond count string to whole seconds, truncating ("90500" gives 90); unparsable
 * or null text gives -1.
 */
package mobi.ixtevan.raylibrary.utils.media;

public class MediaUtils {


    public static Long parseLengthFromMillisStrToSecondsLong(String lengthStr) {

        try {
            long lengthMs = Long.parseLong(lengthStr);
            return lengthMs / 1000;
        } catch (NumberFormatException e) {
            return -1L;
        }
    }


}
