/*
 * Connects to the Play Billing client, loads the app's in-app products and the user's purchases,
 * and publishes the results through LiveData for screens to observe. The constructor starts a
 * connection at once. When setup reports code 0, it runs queryPurchases and then
 * queryProductDetails; refresh repeats these two queries when the client is ready and reconnects
 * otherwise. Product details come back through a PurchaseResultHandler into productDetails, which
 * upsellPrice exposes as is and loyaltyPrice maps to one price. Purchase lists go to
 * PurchaseResultHandler.handlePurchases, which writes the entitlement flags in preferences and
 * posts to purchaseEvents.
 */
package billing;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import org.koin.core.context.GlobalContext;

import com.android.billingclient.api.QueryProductDetailsParams;

import prefs.PreferenceStore;

import com.android.billingclient.api.BillingFlowParams;

import com.android.billingclient.api.QueryPurchasesParams;

import com.android.billingclient.api.BillingClientStateListener;

import checks.Checks;

import com.android.billingclient.api.PendingPurchasesParams;

import kotlin.text.Charsets;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProductDetails;

import java.nio.charset.Charset;
import java.util.List;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingClient;

import lists.ListFactory;

import util.ListUtils;
import util.PurchaseListUtils;

public final class BillingManager implements PurchasesUpdatedListener, KoinComponent {

    public static final Charset UTF_8 = Charsets.UTF_8;

    public final Application application;

    public final PreferenceStore preferences;
    /**
     * Replaced on every startConnection call. Each query method reads it and stops with an
     * exception while it is still null, so no query can be issued before the constructor's
     * startConnection has assigned it.
     */
    public BillingClient billingClient;

    /**
     * Holds the last non-empty List of ProductDetails. PurchaseResultHandler never stores an empty
     * list, so an empty or failed query keeps the previous value.
     */
    public final MutableLiveData productDetails;

    public final MutableLiveData purchases;

    /**
     * Receives one PurchaseEvent per recognised purchase from handlePurchases. It is written with
     * setValue, which LiveData only allows on the main thread.
     */
    public final MutableLiveData purchaseEvents;

    // What the screens observe: purchase results, and the prices from the product details (none
    // while the store is unreachable).
    public final LiveData purchaseState;

    /**
     * The same object as productDetails, so its observers receive the whole details list, not a
     * single price string.
     */
    public final LiveData upsellPrice;

    /**
     * Recomputed on each productDetails change. It is null until details arrive, and also when the
     * loyalty product is missing or has no one-time offer.
     */
    public final LiveData loyaltyPrice;

    /**
     * Only the application context of the given Context is kept, so an Activity passed here is not
     * held by the manager.
     */
    public BillingManager(Context context, PreferenceStore preferences) {
        this((Application) context.getApplicationContext(), preferences);
    }

    /**
     * The LiveData holders are created before startConnection because the setup callback and the
     * handlers write into them; the connection is started from inside the constructor.
     */
    public BillingManager(Application application, PreferenceStore preferences) {
        this.application = application;
        this.preferences = preferences;
        this.productDetails = new MutableLiveData();
        this.purchaseEvents = new MutableLiveData();
        this.purchases = new MutableLiveData();
        this.purchaseState = this.purchaseEvents;
        this.upsellPrice = this.productDetails;
        // Example: if the details list holds the loyalty product with a one-time offer, observers
        // get that offer's formatted price string; otherwise they get null.
        this.loyaltyPrice = Transformations.map(this.productDetails, details -> priceOf((List) details, "com.zenvalor.truthordare.loyalty"));
        startConnection(application);
    }

    /** The formatted one-time price of the product among the details, or null when it is not there. */
    public static String priceOf(List details, String productId) {
        // A null list, an absent id and an id without a one-time offer all give null. If the id
        // appears twice, the first match wins.
        if (details != null) {
            for (ProductDetails productDetails : (List<ProductDetails>) details) {
                if (productDetails.getProductId().equals(productId) && productDetails.getOneTimePurchaseOfferDetails() != null) {
                    return productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                }
            }
        }
        return null;
    }

    public final void loadProducts() {
        refresh();
    }

    public final boolean isPremium() {
        return this.preferences.isPremium();
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> updatedPurchases) {
        Checks.requireParameter(result, "result");
        int responseCode = result.getResponseCode();
        // Codes 1 and 3 return with no further work. Every other code, success included, ignores
        // updatedPurchases and re-reads the full purchase list, so handlePurchases always judges
        // the complete set of owned items.
        if (responseCode == 1 || responseCode == 3) {
            return;
        }
        queryPurchases();
    }

    public final void queryPurchases() {
        BillingClient taskClient = this.billingClient;
        // A null client means startConnection has not run yet; the call stops with an exception
        // instead of queueing the query.
        if (taskClient == null) {
            Checks.throwNotInitialized("billingClient");
            throw null;
        }
        PurchaseResultHandler purchaseResultHandler = new PurchaseResultHandler(this);
        // Each query gets a new handler bound to this manager. Results for in-app products arrive
        // asynchronously in handlePurchases.
        taskClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), purchaseResultHandler::handlePurchases);
    }

    /**
     * Builds a new client on every call and overwrites billingClient, so a reconnect from refresh
     * replaces the client that the other methods use. Pending purchases are enabled for one-time
     * products.
     */
    public final void startConnection(Application application) {
        Log.d("EVENT", "Connected");
        BillingClient taskClient;
        taskClient = BillingClient.newBuilder(application).setListener(this).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        this.billingClient = taskClient;
        taskClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                BillingManager that = BillingManager.this;
                // Only response code 0 triggers the queries: purchases first, then product details.
                if (billingResult.getResponseCode() == 0) {
                    that.queryPurchases();
                    that.queryProductDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Only the first product id of each purchase is compared, so a purchase holding several
     * products counts only for its first one; a null list gives false. Example: purchases [hard]
     * and [spicy] with sku extreme give false.
     */
    public static boolean containsPurchase(String sku, List purchases) {
        if (purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                if (Checks.areEqual(PurchaseListUtils.firstOrNull(purchase.getProducts()), sku)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Fetches fresh details for the single product, then launches the billing flow with the first
     * result. The outcome of the flow arrives later in onPurchasesUpdated, not here.
     */
    public final void launchPurchaseFlow(Activity activity, String productId) {
        Checks.requireParameter(activity, "activity");
        QueryProductDetailsParams.Product.Builder newBuilder = QueryProductDetailsParams.Product.newBuilder();
        newBuilder.setProductId(productId);
        newBuilder.setProductType("inapp");
        List listOf = ListFactory.of(newBuilder.build());
        QueryProductDetailsParams.Builder productQueryBuilder = QueryProductDetailsParams.newBuilder();
        productQueryBuilder.setProductList(listOf);
        BillingClient taskClient = this.billingClient;
        if (taskClient == null) {
            Checks.throwNotInitialized("billingClient");
            throw null;
        }
        taskClient.queryProductDetailsAsync(productQueryBuilder.build(), (billingResult, detailsList) -> {
            // The billing result is not checked: only an empty details list stops the launch, and
            // nothing is reported in that case.
            if (!detailsList.isEmpty()) {
                BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails((ProductDetails) detailsList.get(0)).build();
                taskClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(ListFactory.of(params)).build());
            }
        });
    }

    /**
     * Asks for six fixed in-app ids in one request. fulldiscount is not among them, so its price
     * never reaches productDetails, although handlePurchases still recognises that purchase.
     */
    public final void queryProductDetails() {
        QueryProductDetailsParams.Builder productQueryBuilder = QueryProductDetailsParams.newBuilder();
        QueryProductDetailsParams.Product.Builder newBuilder = QueryProductDetailsParams.Product.newBuilder();
        newBuilder.setProductId("com.zenvalor.truthordare.hard");
        newBuilder.setProductType("inapp");
        QueryProductDetailsParams.Product hard = newBuilder.build();
        QueryProductDetailsParams.Product.Builder newBuilder2 = QueryProductDetailsParams.Product.newBuilder();
        newBuilder2.setProductId("com.zenvalor.truthordare.extreme");
        newBuilder2.setProductType("inapp");
        QueryProductDetailsParams.Product extreme = newBuilder2.build();
        QueryProductDetailsParams.Product.Builder newBuilder3 = QueryProductDetailsParams.Product.newBuilder();
        newBuilder3.setProductId("com.zenvalor.truthordare.full");
        newBuilder3.setProductType("inapp");
        QueryProductDetailsParams.Product full = newBuilder3.build();
        QueryProductDetailsParams.Product.Builder newBuilder4 = QueryProductDetailsParams.Product.newBuilder();
        newBuilder4.setProductId("com.zenvalor.truthordare.loyalty");
        newBuilder4.setProductType("inapp");
        QueryProductDetailsParams.Product loyalty = newBuilder4.build();
        QueryProductDetailsParams.Product.Builder newBuilder5 = QueryProductDetailsParams.Product.newBuilder();
        newBuilder5.setProductId("com.zenvalor.truthordare.custom");
        newBuilder5.setProductType("inapp");
        QueryProductDetailsParams.Product custom = newBuilder5.build();
        QueryProductDetailsParams.Product.Builder newBuilder6 = QueryProductDetailsParams.Product.newBuilder();
        newBuilder6.setProductId("com.zenvalor.truthordare.spicy");
        newBuilder6.setProductType("inapp");
        productQueryBuilder.setProductList(ListUtils.asList(new QueryProductDetailsParams.Product[]{hard, extreme, full, loyalty, custom, newBuilder6.build()}));
        QueryProductDetailsParams queryProductDetailsParams = productQueryBuilder.build();
        BillingClient taskClient = this.billingClient;
        if (taskClient == null) {
            Checks.throwNotInitialized("billingClient");
            throw null;
        }
        // The handler's onProductDetailsResponse stores the list only when it is non-empty.
        taskClient.queryProductDetailsAsync(queryProductDetailsParams, new PurchaseResultHandler(this));
    }

    /**
     * When the client is not ready, this reconnects instead of querying. The queries then run from
     * onBillingSetupFinished only on code 0, so a failed setup leaves the old data in place.
     */
    public final void refresh() {
        BillingClient taskClient = this.billingClient;
        if (taskClient == null) {
            Checks.throwNotInitialized("billingClient");
            throw null;
        }
        if (taskClient.isReady()) {
            Log.d("EVENT", "Update data");
            queryPurchases();
            queryProductDetails();
        } else {
            startConnection(this.application);
        }
    }

    @Override // koincomponent.KoinComponent
    public final Koin getKoin() {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koin;
    }
}
