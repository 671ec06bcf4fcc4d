package app.util;

import android.text.InputFilter;
import android.text.Spanned;

/** Accepts an edit only when the resulting text is a whole number from min to max, a positive prefix of one, or empty. */
public class IntRangeFilter implements InputFilter {

    private final int min;
    private final int max;

    public IntRangeFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            long value = Long.parseLong(result);
            return (value >= min && value <= max) || canReachRange(value) ? null : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private boolean canReachRange(long value) {
        for (long low = value, high = value; value > 0 && low <= max; low *= 10, high = high * 10 + 9) {
            if (high >= min) {
                return true;
            }
        }
        return false;
    }
}
