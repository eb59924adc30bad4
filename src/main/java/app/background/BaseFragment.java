package app.background;

import W.v_2;

import android.view.LayoutInflater;
import android.view.View;

public abstract class BaseFragment<VM extends BaseViewModel, VB extends C0.a_2> extends v_2 {
    public abstract C0.a_2 inflateBinding();
    public abstract void setupViews();

    public C0.a_2 binding;

    /**
     * Creates the binding through the subclass and returns its root; binding stays null until this
     * runs.
     */
    @Override
    public final View y(LayoutInflater inflater) {
        L4.j.e(inflater, "inflater");
        this.binding = inflateBinding();
        return this.binding.getRoot();
    }

    @Override
    public final void F(View view) {
        L4.j.e(view, "view");
        setupViews();
    }
}
