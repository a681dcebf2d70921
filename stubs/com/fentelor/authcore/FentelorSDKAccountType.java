// Stand-in for the Fentelor SDK's account types.
package com.fentelor.authcore;

public enum FentelorSDKAccountType {
    Unknow, Device, Google
}
