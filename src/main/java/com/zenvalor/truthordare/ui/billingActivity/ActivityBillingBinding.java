/*
 * Holds the purchase screen's root layout together with its close icon and the container that
 * receives one row per product. inflate builds the layout and looks up both children by id, and
 * BillingActivity reaches them through this object.
 */
package com.zenvalor.truthordare.ui.billingActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zenvalor.truthordare.R;

/** View binding of activity_billing. */
public final class ActivityBillingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivClose;
    public final LinearLayout llProducts;

    public ActivityBillingBinding(LinearLayout rootView, ImageView ivClose, LinearLayout llProducts) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llProducts = llProducts;
    }

    public static ActivityBillingBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_billing, null, false);
        // findViewById returns null when an id is absent from the layout. The constructor stores
        // whatever it receives, so a missing view only fails later, when a listener is set or a
        // row is added.
        return new ActivityBillingBinding(root, root.findViewById(R.id.ivClose), root.findViewById(R.id.llProducts));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
