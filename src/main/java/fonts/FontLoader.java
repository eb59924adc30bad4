package fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.zenvalor.truthordare.R;

/** The app font, as the compiled code loads it under this name. */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface load(Context context) {
        return ResourcesCompat.getFont(context, R.font.century_regular);
    }
}
