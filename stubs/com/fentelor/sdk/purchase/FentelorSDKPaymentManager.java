// Stand-in for the Fentelor SDK's billing: a store that holds a catalogue, purchases and subscriptions, and does not
// pay until a test's own call to setStore says it does.
package com.fentelor.sdk.purchase;

import android.content.Context;
import android.util.Log;

import com.fentelor.core.FentelorSDKCallback;
import com.fentelor.core.FentelorSDKCore;
import com.fentelor.core.info.FentelorSDKError;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class FentelorSDKPaymentManager {
    private static final String TAG = "FentelorSDKPaymentManager";
    private static final FentelorSDKPaymentManager INSTANCE = new FentelorSDKPaymentManager();
    private List<FentelorSDKPaymentItemDetails> catalogue = new ArrayList<FentelorSDKPaymentItemDetails>();
    private List<FentelorSDKSubscriptionItem> subscriptions = new ArrayList<FentelorSDKSubscriptionItem>();
    private final List<FentelorSDKPurchasedItem> purchases = new ArrayList<FentelorSDKPurchasedItem>();
    private boolean pays;
    private FentelorSDKUnconsumedItemUpdatedCallback unconsumedListener;
    private FentelorSDKSubscriptionItemUpdatedCallback subscriptionListener;

    public static FentelorSDKPaymentManager getInstance() {
        return INSTANCE;
    }

    /** What the store holds, with no purchases yet, and whether it pays; only a test's own call sets it. */
    public static void setStore(List<FentelorSDKPaymentItemDetails> catalogue, List<FentelorSDKSubscriptionItem> subscriptions, boolean pays) {
        INSTANCE.catalogue = new ArrayList<FentelorSDKPaymentItemDetails>(catalogue);
        INSTANCE.subscriptions = new ArrayList<FentelorSDKSubscriptionItem>(subscriptions);
        INSTANCE.purchases.clear();
        INSTANCE.pays = pays;
    }

    private static FentelorSDKError error(int code, String message) {
        return new FentelorSDKError("FentelorSDKPayment", code, message, -1, message, null);
    }

    private <T> void fetch(String name, List<T> list, FentelorSDKCallback<List<T>> callback) {
        Log.i(TAG, name);
        if (FentelorSDKCore.getInstance().isStarted()) {
            callback.success(list);
        } else {
            callback.failure(error(10, "SDK not started"));
        }
    }

    private List<FentelorSDKPurchasedItem> unconsumed() {
        List<FentelorSDKPurchasedItem> list = new ArrayList<FentelorSDKPurchasedItem>();
        for (FentelorSDKPurchasedItem item : purchases) {
            if (item.consumeState == 0) {
                list.add(item);
            }
        }
        return list;
    }

    private void unconsumedUpdated() {
        if (unconsumedListener != null) {
            unconsumedListener.unconsumedItemUpdated(unconsumed());
        }
    }

    public void fetchPaymentItemDetails(Context context, FentelorSDKCallback<List<FentelorSDKPaymentItemDetails>> callback) {
        fetch("fetchPaymentItemDetails", new ArrayList<FentelorSDKPaymentItemDetails>(catalogue), callback);
    }

    public void fetchUnconsumedPurchasedItems(Context context, FentelorSDKCallback<List<FentelorSDKPurchasedItem>> callback) {
        fetch("fetchUnconsumedPurchasedItems", unconsumed(), callback);
    }

    public void fetchAllPurchasedItems(Context context, FentelorSDKCallback<List<FentelorSDKPurchasedItem>> callback) {
        fetch("fetchAllPurchasedItems", new ArrayList<FentelorSDKPurchasedItem>(purchases), callback);
    }

    public void fetchAllPurchasedSubscriptionItems(Context context, FentelorSDKCallback<List<FentelorSDKSubscriptionItem>> callback) {
        fetch("fetchAllPurchasedSubscriptionItems", new ArrayList<FentelorSDKSubscriptionItem>(subscriptions), callback);
    }

    public void setUnconsumedItemUpdatedListener(Context context, FentelorSDKUnconsumedItemUpdatedCallback callback) {
        Log.i(TAG, "setUnconsumedItemUpdatedListener " + callback);
        unconsumedListener = callback;
    }

    public void setSubscriptionItemUpdatedListener(Context context, FentelorSDKSubscriptionItemUpdatedCallback callback) {
        Log.i(TAG, "setSubscriptionItemUpdatedListener " + callback);
        subscriptionListener = callback;
    }

    public void startPayment(FentelorSDKPaymentInfo paymentInfo, FentelorSDKPaymentCallback callback) {
        Log.i(TAG, "startPayment " + paymentInfo);
        boolean listed = false;
        for (FentelorSDKPaymentItemDetails item : catalogue) {
            listed |= item.getItemID().equals(paymentInfo.getItemID());
        }
        if (!listed) {
            callback.paymentFailed(paymentInfo, error(20, "item not in the catalogue"));
        } else if (!pays) {
            callback.paymentFailed(paymentInfo, error(21, "payment not completed"));
        } else {
            paymentInfo.setSdkOrderID(UUID.randomUUID().toString());
            purchases.add(new FentelorSDKPurchasedItem(paymentInfo.getItemID(), paymentInfo.getSdkOrderID(), System.currentTimeMillis()));
            callback.paymentProcessing(paymentInfo);
            unconsumedUpdated();
        }
    }

    public void consumePurchase(String sdkOrderID) {
        Log.i(TAG, "consumePurchase " + sdkOrderID);
        for (FentelorSDKPurchasedItem item : purchases) {
            if (item.getSdkOrderID().equals(sdkOrderID) && item.consumeState == 0) {
                item.consumeState = 1;
                item.consumeDate = System.currentTimeMillis();
                unconsumedUpdated();
                return;
            }
        }
    }

    public void restoreSubscription(RestoreSubscriptionListener listener) {
        Log.i(TAG, "restoreSubscription " + subscriptions.size());
        if (subscriptions.isEmpty()) {
            listener.restoreFailed(error(30, "no subscription to restore"));
            return;
        }
        listener.restoreSuccess();
        if (subscriptionListener != null) {
            subscriptionListener.subscriptionItemUpdated(new ArrayList<FentelorSDKSubscriptionItem>(subscriptions));
        }
    }
}
