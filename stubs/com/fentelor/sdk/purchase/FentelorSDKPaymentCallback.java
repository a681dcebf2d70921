// Stand-in for the Fentelor SDK's payment callback.
package com.fentelor.sdk.purchase;

import com.fentelor.core.info.FentelorSDKError;

public interface FentelorSDKPaymentCallback {
    void paymentProcessing(FentelorSDKPaymentInfo paymentInfo);

    void paymentFailed(FentelorSDKPaymentInfo paymentInfo, FentelorSDKError error);
}
