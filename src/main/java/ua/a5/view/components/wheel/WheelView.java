package ua.a5.view.components.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import ua.a5.data.adapters.wheel.WheelViewAdapter;

/**
 * Shows the visible number of the adapter's items with the current one in the middle. A vertical
 * drag moves the current item one step for each item height dragged. It is not cyclic: an index
 * outside the adapter's range goes to the nearest end.
 */
public class WheelView extends LinearLayout {

	/** Background of the current item, so that it stands out from its neighbours. */
	private static final int CURRENT_ITEM_COLOR = 0xFF757575;

	private WheelViewAdapter viewAdapter;

	private int visibleItems = 3;

	private int currentItem = 0;

	/** Where the drag stood when the current item last moved. */
	private float lastTouchY;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setViewAdapter(WheelViewAdapter viewAdapter) {
		this.viewAdapter = viewAdapter;
		buildItems();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		buildItems();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		int last = viewAdapter == null ? 0 : viewAdapter.getItemsCount() - 1;
		// The index is clamped to the adapter's range. With no adapter it is always 0, and with an
		// empty adapter last is -1, so the max gives 0.
		currentItem = Math.max(0, Math.min(index, last));
		buildItems();
	}

	/** The item is set at once, animated or not. */
	public void setCurrentItem(int index, boolean animated) {
		setCurrentItem(index);
	}

	private void buildItems() {
		// All item views are rebuilt on each change, with no convertView reused.
		removeAllViews();
		if (viewAdapter == null) {
			return;
		}
		// The first shown index may be negative. With 3 visible and current 0, first is -1 and
		// shows as an empty item. With an even count, the current item sits just below the middle.
		int first = currentItem - visibleItems / 2;
		for (int index = first; index < first + visibleItems; index++) {
			View item = viewAdapter.getItem(index, null, this);
			if (item == null) {
				item = viewAdapter.getEmptyItem(null, this);
			}
			if (index == currentItem) {
				item.setBackgroundColor(CURRENT_ITEM_COLOR);
			}
			// A height of 0 with weight 1 shares the wheel's height equally among the items.
			addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Returning true on down is needed to receive the moves that follow.
			lastTouchY = event.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			// Before layout the height is 0, and moves are ignored.
			int itemHeight = getHeight() / visibleItems;
			if (itemHeight > 0) {
				// Dragging down brings the items above into the middle.
				int steps = (int) ((event.getY() - lastTouchY) / itemHeight);
				if (steps != 0) {
					lastTouchY += steps * itemHeight;
					setCurrentItem(currentItem - steps);
				}
			}
			return true;
		}
		return super.onTouchEvent(event);
	}
}
