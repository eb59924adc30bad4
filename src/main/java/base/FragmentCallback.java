package base;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zenvalor.truthordare.ui.billingActivity.BillingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A page's "unlock" action (kind 4, the only one the code uses): opens the purchase screen. */
public final class FragmentCallback implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentCallback(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.startActivity(new Intent(fragment.requireContext(), BillingActivity.class));
        return Unit.INSTANCE;
    }
}
