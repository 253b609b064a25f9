package mobi.ixtevan.raylibrary.inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

import java.text.DecimalFormatSymbols;

/**
 * Keeps an amount field to at most the given number of digits after the decimal separator (the
 * default locale's separator, or a dot where the locale does not group with one): an edit that would make the text hold more is
 * refused, any other passes. Grouping separators before it are left alone.
 */
public class InputFilterDecimalDigit implements InputFilter {

    private final int decimalDigits;

    public InputFilterDecimalDigit(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());

        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
        char localeSeparator = symbols.getDecimalSeparator();
        int separator = result.indexOf(localeSeparator);
        if (separator < 0 && symbols.getGroupingSeparator() != '.') {
            separator = result.indexOf('.');
        }
        if (separator >= 0 && result.length() - separator - 1 > decimalDigits) {
            return "";
        }
        return null;
    }
}
