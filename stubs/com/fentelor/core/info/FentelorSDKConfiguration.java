// Stand-in for the Fentelor SDK's start-up configuration.
package com.fentelor.core.info;

public class FentelorSDKConfiguration {
    private final String gameContentVersion;

    public FentelorSDKConfiguration(String gameContentVersion) {
        this.gameContentVersion = gameContentVersion;
    }

    public String getGameContentVersion() {
        return gameContentVersion;
    }
}
