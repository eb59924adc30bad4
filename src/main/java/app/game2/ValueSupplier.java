package app.game2;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int mode;
    public final QuestionFragment fragment;

    public ValueSupplier(QuestionFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Mode 0 supplies the fragment's activity, and any other mode supplies the
        // fragment itself.
        switch (this.mode) {
            case 0:
                return this.fragment.requireActivity();
            default:
                return this.fragment;
        }
    }
}
