// Stand-in for the Fentelor SDK's payment order: the item, the game's order and the character it is for.
package com.fentelor.sdk.purchase;

public class FentelorSDKPaymentInfo {
    private final String itemID;
    private final String cpOrderID;
    private final long price;
    private final String currency;
    private final String characterName;
    private final String characterID;
    private final String serverID;
    private final String serverName;
    private String sdkOrderID;

    public FentelorSDKPaymentInfo(String itemID, String cpOrderID, long price, String currency, String characterName, String characterID, String serverID, String serverName) {
        this.itemID = itemID;
        this.cpOrderID = cpOrderID;
        this.price = price;
        this.currency = currency;
        this.characterName = characterName;
        this.characterID = characterID;
        this.serverID = serverID;
        this.serverName = serverName;
    }

    void setSdkOrderID(String sdkOrderID) {
        this.sdkOrderID = sdkOrderID;
    }

    public String getItemID() {
        return itemID;
    }

    public String getCpOrderID() {
        return cpOrderID;
    }

    public String getSdkOrderID() {
        return sdkOrderID;
    }

    public long getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCharacterName() {
        return characterName;
    }

    public String getCharacterID() {
        return characterID;
    }

    public String getServerID() {
        return serverID;
    }

    public String getServerName() {
        return serverName;
    }

    @Override
    public String toString() {
        return itemID + " cpOrderID=" + cpOrderID + " sdkOrderID=" + sdkOrderID + " character=" + characterName + "/" + characterID
                + " server=" + serverID + "/" + serverName;
    }
}
