/*
 * Runs the real billing path under Robolectric. Purchases are built from JSON and handed to
 * PurchaseResultHandler as a store query would hand them. The main looper is then drained before
 * any assertion runs. Flags are read back through the BillingManager that Koin holds, and the
 * purchase screens are opened to check what they show.
 */
package com.zenvalor.truthordare;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import billing.BillingManager;
import billing.PurchaseResultHandler;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.zenvalor.truthordare.app.MApplication;
import com.zenvalor.truthordare.db.models.PackType;
import com.zenvalor.truthordare.ui.billingActivity.BillingActivity;
import com.zenvalor.truthordare.ui.loyalty.LoyaltyActivity;
import com.zenvalor.truthordare.ui.upsell.UpsellActivity;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceStore;
import secureprefs.Salts;
import secureprefs.hash.PrefNameHasher;
import databinding.ActivityUpsellBinding;

/** Purchases: the flags PurchaseResultHandler keeps, the purchase screens, the store unreachable. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest extends AppTest {
    /**
     * This is resolved from the global Koin context on each call, so after Koin restarts it
     * returns the new instance.
     */
    private static BillingManager billing() {
        return KoinJavaComponent.get(BillingManager.class);
    }

    private static PreferenceStore store() {
        return billing().preferences;
    }

    /**
     * Builds a purchased (state 0), acknowledged purchase of the named product with an empty
     * signature. Only the product and the order id vary between the tests.
     */
    private static Purchase purchase(String product, String orderId) throws Exception {
        return new Purchase("{\"orderId\":\"" + orderId + "\",\"productId\":\"com.zenvalor.truthordare." + product
                + "\",\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":true}", "");
    }

    /** Hands the owned purchases in, as the client's purchase query would. */
    private static void own(Purchase... purchases) {
        // A default-built result stands for a successful query.
        new PurchaseResultHandler(billing()).handlePurchases(BillingResult.newBuilder().build(), Arrays.asList(purchases));
        // Runs whatever handling queued on the main thread, so that flags and open screens are up
        // to date when the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    private static BillingActivity openBilling() {
        return Robolectric.buildActivity(BillingActivity.class).setup().get();
    }

    /**
     * Rows are the TextViews in llProducts; as the tests read them, index 0 is the everything row,
     * 1 is spicy and 2 is hard.
     */
    private static String row(BillingActivity activity, int index) {
        return ((TextView) activity.getBinding().llProducts.getChildAt(index)).getText().toString();
    }

    @Test
    public void purchaseUnlocksItsPackAndFullUnlocksAll() throws Exception {
        BillingActivity activity = openBilling();
        own(purchase("hard", "GPA.12"));
        assertTrue(store().isHardUnlocked());
        assertFalse(store().isSpicyUnlocked() || store().isPremium());
        // The open screen relabels its row once the flag changes, without being reopened.
        assertEquals("Hard  owned", row(activity, 2));
        // Each call hands in the whole owned list, so hard is repeated here; if it were left out,
        // its flag would be cleared.
        own(purchase("hard", "GPA.12"), purchase("full", ""));
        assertTrue(store().isAdFree() && store().isSpicyUnlocked() && store().isExtremeUnlocked() && store().isCustomUnlocked());
        assertFalse(store().isSubscribed() || store().isTrial());
        assertEquals("Spicy  owned", row(activity, 1));
    }

    @Test
    public void otherOrderIdsDoNotUnlockAndMissingProductClearsItsFlag() throws Exception {
        openBilling();
        // A purchase with an order id of this form is not counted, so spicy stays locked.
        own(purchase("spicy", "1299976316.13710794"));
        assertFalse(store().isSpicyUnlocked());
        own(purchase("spicy", "GPA.1"), purchase("custom", "GPA.2"));
        assertTrue(store().isSpicyUnlocked());
        // Spicy is missing from this list, so the flag set by the previous call is cleared.
        own(purchase("custom", "GPA.2"));
        assertFalse(store().isSpicyUnlocked());
        assertTrue(store().isCustomUnlocked());
    }

    @Test
    public void buyGoesThroughTheUnreachableStoreAndStaysUnpaid() {
        BillingActivity activity = openBilling();
        // Clicking the first row starts a purchase, but the test client never connects, so no flow
        // opens and nothing unlocks.
        activity.getBinding().llProducts.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(billing().billingClient.isReady());
        assertFalse(store().isPremium());
        assertEquals("Everything", row(activity, 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void upsellShowsThePacksTextsAndPrice() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpsellActivity.class).putExtra("EXTRA_TYPE", PackType.HARD_GROUP);
        UpsellActivity activity = Robolectric.buildActivity(UpsellActivity.class, intent).setup().get();
        ActivityUpsellBinding binding = (ActivityUpsellBinding) activity.getBinding();
        assertEquals("You have played the free part of the Hard pack", binding.tvSubtitle.getText().toString());
        // ProductDetails has no public constructor, so its JSON constructor is reached by
        // reflection.
        Constructor<ProductDetails> details = ProductDetails.class.getDeclaredConstructor(String.class);
        details.setAccessible(true);
        ((MutableLiveData) billing().productDetails).setValue(Collections.singletonList(details.newInstance(
                "{\"productId\":\"com.zenvalor.truthordare.hard\",\"type\":\"inapp\",\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"€1.99\"}}")));
        // The price follows the LiveData at once, with no looper idle in between.
        assertEquals("€1.99", binding.tvPrice.getText().toString());
        binding.tvOtherOptions.performClick();
        assertEquals(BillingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Owning the pack the screen offers closes the screen.
        own(purchase("hard", "GPA.3"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loyaltyWritesItsFlagAndItsPurchaseUnlocksAll() throws Exception {
        openBilling();
        own(purchase("full", "GPA.5"));
        LoyaltyActivity activity = Robolectric.buildActivity(LoyaltyActivity.class).setup().get();
        // Opening the loyalty screen records in the plain AppName file that its dialog was shown.
        assertTrue(activity.getSharedPreferences("AppName", 0).getBoolean("IS_LOAYLTY_DIALOG_SHOWN", false));
        assertFalse(activity.isFinishing());
        // The loyalty product, even with an empty order id, sets the everything flag.
        own(purchase("loyalty", ""));
        assertTrue(store().isPremium());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void flagsSurviveARestartAndAreUnreadableInTheFile() throws Exception {
        openBilling();
        own(purchase("extreme", "GPA.4"));
        // Stopping Koin and running the application's onCreate again rebuilds the store, so the
        // flags checked next come from the file and not from memory.
        GlobalContext.INSTANCE.stopKoin();
        ((MApplication) RuntimeEnvironment.getApplication()).onCreate();
        BillingActivity activity = openBilling();
        assertTrue(store().isExtremeUnlocked());
        assertFalse(store().isHardUnlocked());
        // The encrypted file's name is a salted hash, and its contents must not show the plain
        // flag key or value.
        Map<String, ?> file = activity.getSharedPreferences(new PrefNameHasher(Salts.nameSalt).hash("Other", "prefName"), 0).getAll();
        assertFalse(file.isEmpty() || file.containsKey("exlv") || file.containsValue("true"));
        // The flag must not leak into the plain settings file either.
        assertFalse(activity.getSharedPreferences("AppName", 0).contains("exlv"));
    }
}
