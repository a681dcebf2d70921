// Stand-in for a purchase made in the store: consume state 0 until consumed, then 1 with its time.
package com.fentelor.sdk.purchase;

public class FentelorSDKPurchasedItem {
    private final String itemID;
    private final String sdkOrderID;
    private final long purchaseDate;
    long consumeDate;
    int consumeState;

    FentelorSDKPurchasedItem(String itemID, String sdkOrderID, long purchaseDate) {
        this.itemID = itemID;
        this.sdkOrderID = sdkOrderID;
        this.purchaseDate = purchaseDate;
    }

    public String getItemID() {
        return itemID;
    }

    public String getSdkOrderID() {
        return sdkOrderID;
    }

    public long getPurchaseDate() {
        return purchaseDate;
    }

    public long getConsumeDate() {
        return consumeDate;
    }

    public int getConsumeState() {
        return consumeState;
    }
}
