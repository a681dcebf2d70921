// Stand-in for a subscription bought in the store.
package com.fentelor.sdk.purchase;

public class FentelorSDKSubscriptionItem {
    private final String itemID;
    private final String sdkOrderID;
    private final long validTime;
    private final long invalidTime;
    private final int state;

    public FentelorSDKSubscriptionItem(String itemID, String sdkOrderID, long validTime, long invalidTime, int state) {
        this.itemID = itemID;
        this.sdkOrderID = sdkOrderID;
        this.validTime = validTime;
        this.invalidTime = invalidTime;
        this.state = state;
    }

    public String getItemID() {
        return itemID;
    }

    public String getSdkOrderID() {
        return sdkOrderID;
    }

    public long getValidTime() {
        return validTime;
    }

    public long getInvalidTime() {
        return invalidTime;
    }

    public int getState() {
        return state;
    }
}
