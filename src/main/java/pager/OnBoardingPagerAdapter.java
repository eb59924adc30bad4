package pager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import billing.BillingManager;

import com.zenvalor.truthordare.ui.onboarding.OnBoardingActivity;

import kotlin.jvm.functions.Function1;

/** The state of the onboarding offer: billing's product details mapped to the price to show. */
public final class OnBoardingPagerAdapter {
    public final LiveData stateLiveData;

    public OnBoardingPagerAdapter(OnBoardingActivity activity, BillingManager dataSource, Function1 toPrice) {
        this.stateLiveData = Transformations.map((LiveData) dataSource.productDetails, toPrice);
    }
}
