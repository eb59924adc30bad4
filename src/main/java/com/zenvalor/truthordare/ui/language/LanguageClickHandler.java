package com.zenvalor.truthordare.ui.language;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The language screen's clicks: kind 0 is the back arrow, kinds 1 to 10 choose uk, pl, en, es, pt,
 * fr, ru, de, it and tr.
 */
public final class LanguageClickHandler implements Function1<View, Unit> {
    private static final String[] LANGUAGES = {"uk", "pl", "en", "es", "pt", "fr", "ru", "de", "it", "tr"};

    public final LanguageActivity activity;
    public final int kind;

    public LanguageClickHandler(LanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(View view) {
        if (kind == 0) {
            activity.onBackPressed();
            return Unit.INSTANCE;
        }
        activity.getViewModel().getPreferences().putString("LANGUAGE", LANGUAGES[kind - 1]);
        // On the first run the language only confirms the start; from the settings the screen
        // shows itself again in the new language.
        if (activity.getIntent().getBooleanExtra("extra_from_boarding", false)) {
            LanguageActivity.openNextScreen(activity);
        } else {
            activity.reload();
        }
        return Unit.INSTANCE;
    }
}
