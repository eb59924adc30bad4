package app.ui.attrs;

import com.zenvalor.truthordare.R;

/** The styleables the app's views read. */
public final class AttrIds {
    /** FontTextView: index 0 is its font (attr customFont). */
    public static final int[] FontTextView = R.styleable.FontTextView;

    private AttrIds() {
    }
}
