/*
 * Wraps one value returned unchanged by get() and provide(); obtain wraps a platform
 * CollectionItemInfo for a given row, column and their spans.
 */
package H;

import android.view.accessibility.AccessibilityNodeInfo;

import u1.InstanceProvider;
import u2.ValueSource;

public final class CollectionItemInfoCompat implements InstanceProvider, ValueSource {
	public final Object value;

	@Override
	public Object get() {
		return value;
	}

	public CollectionItemInfoCompat(Object value) {
		this.value = value;
	}

	public static CollectionItemInfoCompat obtain(
			int rowIndex, int rowSpan,
			int columnIndex, int columnSpan) {
		// The two trailing false arguments mark the item as neither a heading nor selected.
		return new CollectionItemInfoCompat(
				AccessibilityNodeInfo.CollectionItemInfo
			.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, false));}

		@Override
	public Object provide() {
		return value;
	}
}
