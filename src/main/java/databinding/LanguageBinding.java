/*
 * Collects the language screen's back icon, title and one AppCompatTextView per language, all
 * handed in by the caller. The binding does no lookup and no inflation.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout activity_language. */
public final class LanguageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final AppCompatTextView tvDeutch;
    public final AppCompatTextView tvEnglish;
    public final AppCompatTextView tvFrench;
    public final AppCompatTextView tvItalian;
    public final AppCompatTextView tvPolish;
    public final AppCompatTextView tvPortuguese;
    public final AppCompatTextView tvRussian;
    public final AppCompatTextView tvSpanish;
    public final TextView tvTitle;
    public final AppCompatTextView tvTurkish;
    public final AppCompatTextView tvUkrainian;

    /**
     * The parameters follow the field names in alphabetical order, which is why tvTitle sits
     * between tvSpanish and tvTurkish. Ten of them share the type AppCompatTextView, so a
     * misplaced argument still compiles and tags the wrong language.
     */
    public LanguageBinding(LinearLayout rootView, ImageView ivBack, AppCompatTextView tvDeutch, AppCompatTextView tvEnglish,
            AppCompatTextView tvFrench, AppCompatTextView tvItalian, AppCompatTextView tvPolish, AppCompatTextView tvPortuguese,
            AppCompatTextView tvRussian, AppCompatTextView tvSpanish, TextView tvTitle, AppCompatTextView tvTurkish,
            AppCompatTextView tvUkrainian) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvDeutch = tvDeutch;
        this.tvEnglish = tvEnglish;
        this.tvFrench = tvFrench;
        this.tvItalian = tvItalian;
        this.tvPolish = tvPolish;
        this.tvPortuguese = tvPortuguese;
        this.tvRussian = tvRussian;
        this.tvSpanish = tvSpanish;
        this.tvTitle = tvTitle;
        this.tvTurkish = tvTurkish;
        this.tvUkrainian = tvUkrainian;
    }

    /**
     * Returns the root as LinearLayout rather than View, which the interface allows as a covariant
     * override.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
