// Stand-in for the Fentelor SDK's result callback.
package com.fentelor.core;

import com.fentelor.core.info.FentelorSDKError;

public interface FentelorSDKCallback<T> {
    void success(T result);

    void failure(FentelorSDKError error);
}
