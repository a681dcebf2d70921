// Stand-in for the Fentelor SDK's start-up result.
package com.fentelor.authcore.info;

public class FentelorSDKInitResult {
}
