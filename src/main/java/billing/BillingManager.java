package billing;

import koincore.Koin;

import koincomponent.KoinComponent;

import koincontext.KoinGlobal;

import queryparams.QueryProductDetailsParams;

import prefs.PreferenceStore;

import callbacks.LaunchCallback;

import tasks.QueryTask;

import app.billing.BillingClientState;

import checks.Checks;

import productquery.ProductBuilder;

import text.Charsets;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.lifecycle.z_2;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.gms.internal.play_billing.u_2;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.android.gms.measurement.internal.J0_2;
import com.google.firebase.crashlytics.internal.common.i_2;

import app.dispatch.DelegatingAdapter;

import java.nio.charset.Charset;
import java.util.List;

import billingapi.ManagedTaskClient;
import billingapi.ProductDetailsParams;
import billingapi.PurchaseUpdateListener;
import billingapi.TaskCallback;
import billingapi.TaskClient;

import lists.ListFactory;

import productlist.ProductQueryBuilder;

import util.ListUtils;
import util.PurchaseListUtils;

public final class BillingManager implements PurchaseUpdateListener, KoinComponent {

    public static final Charset UTF_8 = Charsets.UTF_8;

    public final Application application;

    public final PreferenceStore preferences;
    public TaskClient billingClient;

    public final z_2 productDetails;

    public final z_2 purchases;

    public final z_2 purchaseEvents;

    public BillingManager(Application application, PreferenceStore preferences) {
        this.application = application;
        this.preferences = preferences;
        this.productDetails = new z_2();
        this.purchaseEvents = new z_2();
        this.purchases = new z_2();
        startConnection(application);
    }

    public final void handleSetupResult(TaskCallback result) {
        Checks.requireParameter(result, "result");
        int responseCode = result.responseCode;
        if (responseCode == 1 || responseCode == 3) {
            return;
        }
        queryPurchases();
    }

    public final void queryPurchases() {
        TaskClient taskClient = this.billingClient;
        if (taskClient == null) {
            Checks.throwNotInitialized("billingClient");
            throw null;
        }
        PurchaseResultHandler purchaseResultHandler = new PurchaseResultHandler(this);
        if (TaskClient.executeWithTimeout(new QueryTask(taskClient, purchaseResultHandler), 30000L, new J0_2(16, taskClient, purchaseResultHandler, false), taskClient.getWorkerExecutor(), taskClient.getCallbackExecutor()) == null) {
            TaskCallback errorResult = taskClient.newErrorResult();
            taskClient.logResult(9, zzie.MISSING_RESULT_FROM_EXECUTE_ASYNC, errorResult);
            com.google.android.gms.internal.play_billing.n_2 cached = p_2.t;
            purchaseResultHandler.handlePurchases(errorResult, u_2.w);
        }
    }

    public final void startConnection(Application application) {
        Log.d("EVENT", "Connected");
        i_2 pendingPurchasesParams = new i_2();
        BillingClientState newBuilder = new BillingClientState(application);
        newBuilder.listener = this;
        newBuilder.pendingPurchasesParams = pendingPurchasesParams;
        if (newBuilder.listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (newBuilder.pendingPurchasesParams == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        TaskClient taskClient;
        if (newBuilder.listener != null) {
            i_2 pendingPurchasesParams2 = (i_2) newBuilder.pendingPurchasesParams;
            BillingManager purchasesUpdatedListener = (BillingManager) newBuilder.listener;
            taskClient = newBuilder.isBillingOverrideTestingEnabled() ? new ManagedTaskClient(pendingPurchasesParams2, application, purchasesUpdatedListener, newBuilder) : new TaskClient(pendingPurchasesParams2, application, purchasesUpdatedListener, newBuilder);
        } else {
            i_2 pendingPurchasesParams3 = (i_2) newBuilder.pendingPurchasesParams;
            taskClient = newBuilder.isBillingOverrideTestingEnabled() ? new ManagedTaskClient(pendingPurchasesParams3, application, newBuilder) : new TaskClient(pendingPurchasesParams3, application, newBuilder);
        }
        this.billingClient = taskClient;
        taskClient.connect(new DelegatingAdapter(18, this));
    }

    public static boolean containsPurchase(String sku, List purchases) {
        if (purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                if (Checks.areEqual(PurchaseListUtils.firstOrNull(purchase.b()), sku)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void launchPurchaseFlow(Activity activity, String productId) {
        Checks.requireParameter(activity, "activity");
        ProductBuilder newBuilder = new ProductBuilder(29, false);
        newBuilder.productId = productId;
        newBuilder.productType = "inapp";
        List listOf = ListFactory.of(newBuilder.build());
        ProductQueryBuilder productQueryBuilder = new ProductQueryBuilder();
        productQueryBuilder.setProductList(listOf);
        TaskClient taskClient = this.billingClient;
        if (taskClient == null) {
            Checks.throwNotInitialized("billingClient");
            throw null;
        }
        if (productQueryBuilder.productList == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        taskClient.queryProductDetailsAsync(new QueryProductDetailsParams(productQueryBuilder), new LaunchCallback(5, this, activity));
    }

    public final void queryProductDetails() {
        ProductQueryBuilder productQueryBuilder = new ProductQueryBuilder();
        ProductBuilder newBuilder = new ProductBuilder(29, false);
        newBuilder.productId = "com.zenvalor.truthordare.hard";
        newBuilder.productType = "inapp";
        ProductDetailsParams hard = newBuilder.build();
        ProductBuilder newBuilder2 = new ProductBuilder(29, false);
        newBuilder2.productId = "com.zenvalor.truthordare.extreme";
        newBuilder2.productType = "inapp";
        ProductDetailsParams extreme = newBuilder2.build();
        ProductBuilder newBuilder3 = new ProductBuilder(29, false);
        newBuilder3.productId = "com.zenvalor.truthordare.full";
        newBuilder3.productType = "inapp";
        ProductDetailsParams full = newBuilder3.build();
        ProductBuilder newBuilder4 = new ProductBuilder(29, false);
        newBuilder4.productId = "com.zenvalor.truthordare.loyalty";
        newBuilder4.productType = "inapp";
        ProductDetailsParams loyalty = newBuilder4.build();
        ProductBuilder newBuilder5 = new ProductBuilder(29, false);
        newBuilder5.productId = "com.zenvalor.truthordare.custom";
        newBuilder5.productType = "inapp";
        ProductDetailsParams custom = newBuilder5.build();
        ProductBuilder newBuilder6 = new ProductBuilder(29, false);
        newBuilder6.productId = "com.zenvalor.truthordare.spicy";
        newBuilder6.productType = "inapp";
        productQueryBuilder.setProductList(ListUtils.asList(new ProductDetailsParams[]{hard, extreme, full, loyalty, custom, newBuilder6.build()}));
        if (productQueryBuilder.productList == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        QueryProductDetailsParams queryProductDetailsParams = new QueryProductDetailsParams(productQueryBuilder);
        TaskClient taskClient = this.billingClient;
        if (taskClient == null) {
            Checks.throwNotInitialized("billingClient");
            throw null;
        }
        taskClient.queryProductDetailsAsync(queryProductDetailsParams, new PurchaseResultHandler(this));
    }

    public final void refresh() {
        TaskClient taskClient = this.billingClient;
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
        Koin koin = KoinGlobal.koin;
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koin;
    }
}
