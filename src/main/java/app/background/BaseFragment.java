/*
 * Base for fragments that build their view binding in onCreateView, keep it in binding and return
 * its root, then call setupViews once the view exists. inflateBinding gets no inflater or
 * container, so each subclass inflates on its own.
 */
package app.background;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment<VM extends BaseViewModel, VB extends ViewBinding> extends Fragment {
    public abstract ViewBinding inflateBinding();
    public abstract void setupViews();

    public VB binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        L4.j.e(inflater, "inflater");
        this.binding = (VB) inflateBinding();
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        L4.j.e(view, "view");
        setupViews();
    }
}
