package ua.a5.data.adapters.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

/**
 * Wheel adapter whose items are text views showing getItemText(index) in one text colour.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    /** The current context */
    protected Context context;

    // Text color
    private int textColor;

    // Observers
    private List<DataSetObserver> dataSetObservers = new LinkedList<DataSetObserver>();

    /**
 * Constructor
 * @param textColor the text color
 * @param context the current context
 */
    protected AbstractWheelTextAdapter(int textColor, Context context) {
        this.textColor = textColor;
        this.context = context;
    }

    /**
 * Returns text for the specified item
 * @param index the item index
 * @return the text of the specified item
 */
    public abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Indexes outside 0..count-1 give null, and WheelView then asks for an empty item in their
        // place.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        TextView view = getTextView(convertView);
        view.setText(getItemText(index));
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView view = getTextView(convertView);
        // A reused view may still hold an earlier item's text, so it is cleared.
        view.setText("");
        return view;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservers.remove(observer);
    }

    private TextView getTextView(View convertView) {
        // Only a TextView is reused; any other convertView is dropped. Colour and centring are set
        // on both paths, so a reused view keeps no other styling.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
