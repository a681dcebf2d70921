/*
 * Checks the payment flow the plug-in exposes to Unity: fetching the catalogue, buying, consuming,
 * listing purchases and subscriptions, and restoring subscriptions. Each test first fills the
 * store through FentelorSDKPaymentManager.setStore, passing the catalogue, the subscriptions and a
 * flag for whether payment goes through. It then calls the plug-in and reads the JSON payloads
 * Unity received. Lists reach Unity as a JSON array whose entries are themselves JSON text, so
 * entry parses twice. Failures carry a domainCode that each test pins: 10, 21 or 30 depending on
 * the case.
 */
package com.fentelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fentelor.sdk.purchase.FentelorSDKPaymentItemDetails;
import com.fentelor.sdk.purchase.FentelorSDKPaymentManager;
import com.fentelor.sdk.purchase.FentelorSDKSubscriptionItem;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PaymentTest extends PluginTestBase {
    /**
     * One consumable item whose whole-number price 199 sits beside the display text "$1.99". The
     * catalogue test expects every field back unchanged.
     */
    private static final List<FentelorSDKPaymentItemDetails> CATALOGUE = Arrays.asList(
            new FentelorSDKPaymentItemDetails("gems_100", "100 Gems", 199, "USD", "$1.99", "consumable"));
    /**
     * An empty subscription list for the tests that need no subscriptions.
     */
    private static final List<FentelorSDKSubscriptionItem> NONE = Collections.emptyList();

    /**
     * getString reads entry number index as text, and the outer JSONObject parses that text. For
     * example, with ["{\"itemID\":\"gems_100\"}"] and index 0, the result is an object whose
     * itemID is gems_100. An index past the end makes JSONArray throw.
     */
    private static JSONObject entry(String listJson, int index) throws Exception {
        return new JSONObject(new JSONArray(listJson).getString(index));
    }

    /**
     * Buys the single catalogue item with fixed order, character and server values and returns the
     * sdkOrderID that paymentProcessing carries. The store must be set to pay: an unpaid store
     * sends no paymentProcessing, so message gives null and parsing fails.
     */
    private static String buyGems() throws Exception {
        FentelorUnityPlugin.startPayment("gems_100", "cp-7", "Hero", "c9", "North", "s1");
        return new JSONObject(message("paymentProcessing")).getString("sdkOrderID");
    }

    @Test
    public void catalogueComesAsJsonStrings() throws Exception {
        FentelorSDKPaymentManager.setStore(CATALOGUE, NONE, false);
        FentelorUnityPlugin.init("2.1");
        FentelorUnityPlugin.fetchPaymentItemDetails();
        JSONObject item = entry(message("fetchPaymentItemDetailsSuccess"), 0);
        assertEquals("gems_100", item.getString("itemID"));
        assertEquals("100 Gems", item.getString("displayName"));
        assertEquals(199, item.getLong("price"));
        assertEquals("USD", item.getString("currency"));
        assertEquals("$1.99", item.getString("formattedPrice"));
        assertEquals("consumable", item.getString("type"));
    }

    @Test
    public void catalogueFailsBeforeTheSdkStarts() throws Exception {
        FentelorSDKPaymentManager.setStore(CATALOGUE, NONE, false);
        FentelorUnityPlugin.mContext = null;
        // Clearing the context makes init fail to start the SDK. The catalogue fetch that follows
        // is expected to fail with code 10 and never send a success message.
        FentelorUnityPlugin.init("2.1");
        FentelorUnityPlugin.fetchPaymentItemDetails();
        assertEquals(10, new JSONObject(message("fetchPaymentItemDetailsFailed")).getInt("domainCode"));
        assertNull(message("fetchPaymentItemDetailsSuccess"));
    }

    @Test
    public void unpaidStoreEndsInPaymentFailedWithTheOrder() throws Exception {
        FentelorSDKPaymentManager.setStore(CATALOGUE, NONE, false);
        // There is no init here. The expected failure comes from the unpaid store with code 21,
        // and paymentInfo echoes all six arguments under their field names, itemID through
        // serverID.
        FentelorUnityPlugin.startPayment("gems_100", "cp-7", "Hero", "c9", "North", "s1");
        JSONObject failed = new JSONObject(message("paymentFailed"));
        assertEquals(21, new JSONObject(failed.getString("FentelorSDKError")).getInt("domainCode"));
        JSONObject info = new JSONObject(failed.getString("paymentInfo"));
        assertEquals("gems_100", info.getString("itemID"));
        assertEquals("cp-7", info.getString("cpOrderID"));
        assertEquals("Hero", info.getString("characterName"));
        assertEquals("c9", info.getString("characterID"));
        assertEquals("North", info.getString("serverName"));
        assertEquals("s1", info.getString("serverID"));
        assertNull(message("paymentProcessing"));
    }

    @Test
    public void payingStoreProcessesThenReportsTheUnconsumedPurchase() throws Exception {
        FentelorSDKPaymentManager.setStore(CATALOGUE, NONE, true);
        // The listener is set before buying so the new purchase is also reported. messageNames
        // must then list exactly paymentProcessing followed by unconsumedItemUpdated, with no
        // other message to Unity.
        FentelorUnityPlugin.setUnconsumedItemUpdatedListener();
        String sdkOrderID = buyGems();
        assertFalse(sdkOrderID.isEmpty());
        assertEquals(Arrays.asList("paymentProcessing", "unconsumedItemUpdated"), messageNames());
        JSONObject purchase = entry(message("unconsumedItemUpdated"), 0);
        assertEquals(sdkOrderID, purchase.getString("sdkOrderID"));
        assertEquals("gems_100", purchase.getString("itemID"));
        // consumeState 0 is expected for a fresh purchase; the consume test below expects 1 after
        // consumePurchase.
        assertEquals(0, purchase.getInt("consumeState"));
        assertTrue(purchase.getLong("purchaseTimeMS") > 0);
    }

    @Test
    public void consumedPurchaseLeavesUnconsumedButStaysInAll() throws Exception {
        FentelorSDKPaymentManager.setStore(CATALOGUE, NONE, true);
        FentelorUnityPlugin.init("2.1");
        String sdkOrderID = buyGems();
        // Before consuming, the new order is the first unconsumed item.
        FentelorUnityPlugin.fetchUnconsumedPurchasedItems();
        assertEquals(sdkOrderID, entry(message("fetchUnconsumedPurchasedItems"), 0).getString("sdkOrderID"));

        // message returns the last payload under a name, so the check after consumePurchase sees
        // the list as it stands after consuming, which is empty because the only purchase is gone.
        FentelorUnityPlugin.setUnconsumedItemUpdatedListener();
        FentelorUnityPlugin.consumePurchase(sdkOrderID);
        assertEquals("[]", message("unconsumedItemUpdated"));
        FentelorUnityPlugin.fetchUnconsumedPurchasedItems();
        assertEquals("[]", message("fetchUnconsumedPurchasedItems"));
        // A consumed purchase stays in the full list, now with consumeState 1 and a positive
        // consumeTimeMS.
        FentelorUnityPlugin.fetchAllPurchasedItems();
        JSONObject consumed = entry(message("fetchAllPurchasedItems"), 0);
        assertEquals(sdkOrderID, consumed.getString("sdkOrderID"));
        assertEquals(1, consumed.getInt("consumeState"));
        assertTrue(consumed.getLong("consumeTimeMS") > 0);
    }

    @Test
    public void subscriptionsAreListedAndRestored() throws Exception {
        // One subscription: item vip, order o-1, validTimeMS 1000, invalidTimeMS 2000 and state 1.
        // The listed fields are expected to carry these arguments one for one.
        FentelorSDKPaymentManager.setStore(CATALOGUE, Arrays.asList(new FentelorSDKSubscriptionItem("vip", "o-1", 1000L, 2000L, 1)), false);
        FentelorUnityPlugin.init("2.1");
        // With this listener set, the test expects restoreSubscription to send the same
        // subscription again under subscriptionItemUpdated.
        FentelorUnityPlugin.setSubscriptionIntemUpdatedlistener();
        FentelorUnityPlugin.fetchAllPurchasedSubscriptionItems();
        JSONObject listed = entry(message("fetchAllPurchasedSubscriptionItems"), 0);
        assertEquals("vip", listed.getString("itemID"));
        assertEquals("o-1", listed.getString("sdkOrderID"));
        assertEquals(1000L, listed.getLong("validTimeMS"));
        assertEquals(2000L, listed.getLong("invalidTimeMS"));
        assertEquals(1, listed.getInt("state"));

        FentelorUnityPlugin.restoreSubscription();
        assertEquals("success", message("restoreSubscriptionSuccess"));
        // Both objects come from parsing JSON text, and Android's JSONObject keeps keys in
        // insertion order. So the string comparison requires the same keys, values and key order
        // as the listed entry.
        assertEquals(listed.toString(), entry(message("subscriptionItemUpdated"), 0).toString());
    }

    @Test
    public void restoreFailsWithNoSubscription() throws Exception {
        FentelorSDKPaymentManager.setStore(CATALOGUE, NONE, false);
        // With no subscription and no init, restore is expected to fail with code 30 and send no
        // success message.
        FentelorUnityPlugin.restoreSubscription();
        assertEquals(30, new JSONObject(message("restoreSubscriptionFailed")).getInt("domainCode"));
        assertNull(message("restoreSubscriptionSuccess"));
    }
}
