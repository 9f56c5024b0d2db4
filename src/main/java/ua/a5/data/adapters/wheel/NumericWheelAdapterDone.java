package ua.a5.data.adapters.wheel;

import android.content.Context;

/**
 * Numeric Wheel adapter.
 */
public class NumericWheelAdapterDone extends AbstractWheelTextAdapter {

    /**
 * The default max value
 */
    public static final int DEFAULT_MAX_VALUE = 9;
    /**
 * The default min value
 */
    private static final int DEFAULT_MIN_VALUE = 0;

    // Values
    private int minValue;
    private int maxValue;

    // format
    private String format;

    /**
 * Constructor
 * @param context the current context
 * @param minValue the wheel min value
 * @param maxValue the wheel max value
 * @param color the text color
 */
    public NumericWheelAdapterDone(Context context, int minValue, int maxValue, int color ) {
        this(context, minValue, maxValue, null, color);

    }

    /**
 * Constructor
 * @param context the current context
 * @param minValue the wheel min value
 * @param maxValue the wheel max value
 * @param format the format string
 * @param color the text color
 */
    public NumericWheelAdapterDone(Context context, int minValue, int maxValue, String format, int color) {
        super(color, context);

        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    /**
     * Items are multiples of five starting at 5: index 0 is "5", index 3 is "20". minValue is
     * stored but never changes the values.
     */
    @Override
    public CharSequence getItemText(int index) {
        // The first item ignores the format string; the other items apply it.
        if ( index == 0 ) {
            return Integer.toString( (index+1) * 5);
        } else if (index >= 0 && index < getItemsCount()) {
                int value = (index + 1) * 5;
                return format != null ? String.format(format, value) : Integer.toString(value);
        }

        return null;
    }

    @Override
    public int getItemsCount() {
        // Integer division: a maxValue of 9 gives one item, and values below 5 give an empty
        // wheel.
        return maxValue / 5;
    }
}
