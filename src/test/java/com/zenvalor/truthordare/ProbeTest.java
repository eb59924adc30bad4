package com.zenvalor.truthordare;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProbeTest {
    @Test
    public void attrs() {
        ContextThemeWrapper c = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), 2131755270);
        TypedValue v = new TypedValue();
        c.getTheme().resolveAttribute(2130903646, v, true);
        assertEquals(0xFF38006B, v.data);
        c.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, v, true);
        assertEquals(0xFFFFC107, v.data);
        new androidx.appcompat.widget.AppCompatTextView(new androidx.appcompat.view.ContextThemeWrapper(c, 2131755270));
    }
}
