// Stand-in for the Fentelor SDK's listener of subscriptions.
package com.fentelor.sdk.purchase;

import java.util.List;

public interface FentelorSDKSubscriptionItemUpdatedCallback {
    void subscriptionItemUpdated(List<FentelorSDKSubscriptionItem> list);
}
