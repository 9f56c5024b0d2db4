package ua.a5.data.adapters.wheel;

import android.content.Context;
import android.graphics.Color;

/**
 * Numeric Wheel adapter: the items are minValue..maxValue in order.
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

    // Values
    private int minValue;
    private int maxValue;

    /**
 * Constructor
 * @param context the current context
 * @param minValue the wheel min value
 * @param maxValue the wheel max value
 */
    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        super(Color.WHITE, context);

        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            // Index 0 is minValue, so with minValue 5 index 3 shows "8".
            return Integer.toString(minValue + index);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // Both ends count: minValue 5 and maxValue 50 give 46 items. If maxValue is below
        // minValue, the count is zero or negative.
        return maxValue - minValue + 1;
    }
}
