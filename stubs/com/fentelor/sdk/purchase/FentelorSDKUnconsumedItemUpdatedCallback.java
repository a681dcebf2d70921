// Stand-in for the Fentelor SDK's listener of unconsumed purchases.
package com.fentelor.sdk.purchase;

import java.util.List;

public interface FentelorSDKUnconsumedItemUpdatedCallback {
    void unconsumedItemUpdated(List<FentelorSDKPurchasedItem> list);
}
