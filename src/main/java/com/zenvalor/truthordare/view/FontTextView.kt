/*
 * A text view that reads a font code from its XML attributes, maps it to a file name and loads
 * that typeface from the "fonts" asset folder; an empty name restores the default typeface in
 * normal style.
 */
package com.zenvalor.truthordare.view

import app.ui.attrs.AttrIds
import app.ui.attrs.fonts.FontFamily
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class FontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : AppCompatTextView(
    context,
    attrs,
    defStyleAttr
) {

    private fun applyFontAttributes(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }

        val ta = context.theme.obtainStyledAttributes(
            attrs,
            AttrIds.FontTextView,
            0,
            0
        )
        try {
            // Index 0 is the first attribute of AttrIds.FontTextView, so the font is changed only
            // when XML sets it.
            if (ta.hasValue(0)) {
                val font = ta.getInt(0, 0)
                setCustomTypeface(
                    FontFamily.fontNameFor(
                        font
                    )
                )
            }
        } finally {
            // Recycling in finally frees the TypedArray even if loading the typeface throws.
            ta.recycle()
        }
    }

    fun setCustomTypeface(fontName: String) {
        if (!TextUtils.isEmpty(fontName)) {
            // For example, "a.ttf" loads the asset "fonts/a.ttf".
            typeface = Typeface.createFromAsset(context.assets, String.format("fonts/%s", fontName))
        } else {
            setTypeface(null, Typeface.NORMAL)
        }
    }

    init {
        applyFontAttributes(attrs)
    }
}
