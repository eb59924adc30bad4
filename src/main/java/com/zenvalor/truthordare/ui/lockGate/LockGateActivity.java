/*
 * Shows the lock gate screen in a secure window. onCreate sets FLAG_SECURE and then hands over to
 * the base activity, createBinding inflates and checks the layout, and setupViews attaches a
 * listener to the close row. The view model is only created when getViewModel is first called.
 */
package com.zenvalor.truthordare.ui.lockGate;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvalor.truthordare.R;

import kotlin.LazyThreadSafetyMode;

import databinding.ActivityLockGateBinding;
import app.background.BaseActivity;
import androidx.viewbinding.ViewBinding;
import app.background.BaseViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.util.ViewFinder;
import app.viewmodel.ViewModelInitializer;

public final class LockGateActivity extends BaseActivity {
    public static final int STABILITY;

    /**
     * Built on the first getValue call. NONE means no locking, so it must only be reached from one
     * thread, normally the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(12, this));

    static {
        STABILITY = 0;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (LockGateViewModel) this.viewModel.getValue();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent. id is set before each lookup, so the exception below names the
        // first required child that is missing; for example, a layout without tvDescription
        // reports that id's resource name. Only llClose goes into the binding; the three text
        // views are only checked for presence.
        View inflate = getLayoutInflater().inflate(R.layout.activity_lock_gate, null, false);
        int id = R.id.llClose;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llClose);
        if (linearLayout != null) {
            id = R.id.tvClose;
            if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tvClose)) != null) {
                id = R.id.tvDescription;
                if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tvDescription)) != null) {
                    id = R.id.tvTitle;
                    if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tvTitle)) != null) {
                        return new ActivityLockGateBinding((LinearLayout) inflate, linearLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void setupViews() {
        ((ActivityLockGateBinding) getBinding()).llClose.setOnClickListener(new ActivityCallback(10, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays; it is set
        // before super.onCreate runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }
}
