package ua.a5.data.adapters.wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies item views and their count to a wheel view and notifies registered observers when the
 * data changes.
 */
public interface WheelViewAdapter {
	/**
	 * Get a View that displays an empty wheel item placed before the first or after the last wheel item.
	 * @param convertView the old view to reuse if possible. Can be null
	 * @param parent the parent that this view will eventually be attached to
	 * @return the empty item View
	 */
	public View getEmptyItem(View convertView, ViewGroup parent);

	/**
	 * Get a View that displays the data at the specified position in the data set
	 * @param index the item index
	 * @param convertView the old view to reuse if possible. Can be null
	 * @param parent the parent that this view will eventually be attached to
	 * @return the wheel item View. May be NULL, in this case empty item will be displayed
	 */
	public View getItem(int index, View convertView, ViewGroup parent);

	/**
	 * Gets items count
	 * 
	 * @return the count of wheel items
	 */
	public int getItemsCount();

	/**
	 * Register an observer that is called when changes happen to the data used by this adapter.
	 * @param observer the object that gets notified when the data set changes
	 */
	public void registerDataSetObserver(DataSetObserver observer);
	
	/**
	 * Unregister an observer that has previously been registered with this
	 * adapter via registerDataSetObserver(DataSetObserver).
	 * @param observer the object to unregister
	 */
	public void unregisterDataSetObserver(DataSetObserver observer);
}
