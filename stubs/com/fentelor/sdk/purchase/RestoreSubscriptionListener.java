// Stand-in for the Fentelor SDK's listener of a subscription restore.
package com.fentelor.sdk.purchase;

import com.fentelor.core.info.FentelorSDKError;

public interface RestoreSubscriptionListener {
    void restoreSuccess();

    void restoreFailed(FentelorSDKError error);
}
