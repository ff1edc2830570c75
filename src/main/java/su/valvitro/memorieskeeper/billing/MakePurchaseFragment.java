package su.valvitro.memorieskeeper.billing;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui4.ObserverAdapter;

import base.BaseActivity;

import billing.BillingViewModel;
import billing.FunctionObserver;
import billing.InsetsPaddingListener;
import billing.PurchaseClickListener;
import billing.PurchaseSelectListener;
import billing.db.AugmentedSku;

import su.valvitro.memorieskeeper.R;

/**
 * Premium purchase screen (an Activity, despite its name; settings and the share dialog start it):
 * lists the subscriptions and the one-time products from BillingViewModel, and tapping one starts
 * its purchase through the billing repository.
 */
public final class MakePurchaseFragment extends BaseActivity {
    /** Read by the click dispatcher to load this class; holds no state. */
    public static int classInit = 0;
    /** Read by ObserverAdapter to load this class; holds no state. */
    public static final int ZERO_VALUE = 0;

    public BillingViewModel billingViewModel;
    public PurchaseSelectListener subsAdapter;
    public PurchaseClickListener inappAdapter;
    /** Read by FunctionObserver to load this class; holds no state. */
    public static int purchaseImageId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_purchase);
        utils.WindowInsetsKt.doOnApplyWindowInsets(findViewById(R.id.purchaseRoot), new InsetsPaddingListener(this));
        billingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        subsAdapter = new PurchaseSelectListener(this);
        RecyclerView subsList = findViewById(R.id.subsRecyclerView);
        subsList.setLayoutManager(new LinearLayoutManager(this));
        subsList.setAdapter(subsAdapter);
        // Any kind above 3 is ObserverAdapter's subscription-list branch for this screen.
        billingViewModel.products.observe(this, new ObserverAdapter(4, this));
        inappAdapter = new PurchaseClickListener(this);
        RecyclerView inappList = findViewById(R.id.inappRecyclerView);
        inappList.setLayoutManager(new LinearLayoutManager(this));
        inappList.setAdapter(inappAdapter);
        billingViewModel.purchases.observe(this, new FunctionObserver(0, this));
    }

    /** The shared handler of both purchase adapters: buys the tapped product. */
    public static void onSkuSelected(MakePurchaseFragment fragment, AugmentedSku sku) {
        fragment.billingViewModel.repository.selectedSku = sku.sku;
        fragment.billingViewModel.repository.start();
    }
}
