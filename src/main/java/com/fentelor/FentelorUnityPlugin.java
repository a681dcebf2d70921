/*
 * Bridges Unity game scripts to the Fentelor SDK for setup, login and account linking, purchases
 * and subscriptions, analytics events, notifications and install data, and passes ad calls
 * straight through to WOWFISHSDK. Unity calls the public static methods, and most of them start an
 * SDK request. That request's callback turns the result into a string, usually JSON, and hands it
 * to callBackToUnity. callBackToUnity delivers it to the FentelorManager object under a fixed
 * method name such as sdkLoginSuccess or paymentFailed. All methods share the static mContext and
 * mActivity, which are read here but never assigned here, so they must be set before any call that
 * uses them.
 */
package com.fentelor;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.hsifwow.common.Hsifwow;
import com.jlog.IPublic;
import com.jlog.util.LogUtil;
import com.unity3d.player.UnityPlayer;
import com.fentelor.authcore.FentelorSDKAccessToken;
import com.fentelor.authcore.FentelorSDKAccountType;
import com.fentelor.authcore.FentelorSDKLinkedAccount;
import com.fentelor.authcore.FentelorSDKLoginManager;
import com.fentelor.authcore.FentelorSDKThirdPartyAccount;
import com.fentelor.authcore.info.FentelorSDKInitResult;
import com.fentelor.authcore.info.FentelorSDKLoginResult;
import com.fentelor.authcore.info.FentelorSDKRoleInfo;
import com.fentelor.core.FentelorSDKCallback;
import com.fentelor.core.FentelorSDKCore;
import com.fentelor.core.FentelorSDKEvents;
import com.fentelor.core.info.FentelorSDKConfiguration;
import com.fentelor.core.info.FentelorSDKError;
import com.fentelor.sdk.FentelorSDKInitProvider;
import com.fentelor.sdk.purchase.RestoreSubscriptionListener;
import com.fentelor.sdk.purchase.FentelorSDKPaymentCallback;
import com.fentelor.sdk.purchase.FentelorSDKPaymentInfo;
import com.fentelor.sdk.purchase.FentelorSDKPaymentItemDetails;
import com.fentelor.sdk.purchase.FentelorSDKPaymentManager;
import com.fentelor.sdk.purchase.FentelorSDKPurchasedItem;
import com.fentelor.sdk.purchase.FentelorSDKSubscriptionItem;
import com.fentelor.sdk.purchase.FentelorSDKSubscriptionItemUpdatedCallback;
import com.fentelor.sdk.purchase.FentelorSDKUnconsumedItemUpdatedCallback;
import com.fentelor.sdk.push.FentelorSDKLocalMsg;
import com.fentelor.sdk.push.FentelorSDKPushManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every member is static, so one pair of context fields and one debug flag serve the whole
 * process.
 */
public class FentelorUnityPlugin implements IPublic {
    /**
     * Name of the Unity GameObject that receives every callback; it must match the object in the
     * scene, or UnitySendMessage reaches no receiver.
     */
    public static final String UNITY_CLASS = "FentelorManager";
    /**
     * Used by init, login, role info, exit, chat group, rating, notifications and distributor
     * lookup; login casts it to Activity, so it must hold an Activity there.
     */
    public static Context mContext;
    /**
     * Used for Google-priority linking and finished by exitGame when the SDK reports success.
     */
    public static Activity mActivity;
    /**
     * Off by default; when true, callBackToUnity logs each method name and payload before sending.
     */
    private static boolean isDebug = false;

    public static Context getContext() {
        return mContext;
    }

    public static Activity getActivityContext() {
        return mActivity;
    }

    public static void showDebugLog(boolean debug) {
        isDebug = debug;
    }

    /**
     * Sole place that calls UnitySendMessage, so every result Unity receives passes through here
     * as a string; logging under the LManager tag happens only after showDebugLog(true).
     */
    private static void callBackToUnity(String className, String callBackMessage, String content) {
        if (isDebug)
            Log.i("LManager", "for unity:" + callBackMessage + " " + content);
        UnityPlayer.UnitySendMessage(className, callBackMessage, content);
    }

    /**
     * The ad model version is reset first in every case. With isInter false, SDK core setup starts
     * and Unity later receives sdkInitSuccess with the plain string "success" or sdkInitFailed
     * with error JSON; Hsifwow.init then runs. With isInter true, only Hsifwow.init runs and this
     * method sends Unity no init message.
     */
    public static void init(String gameContentVersion, boolean isInter) {
        WOWFISHSDK.resetAdsModelVer();
        Log.i("LManager", "UnityPlugin-init-gameContentVersion:" + gameContentVersion + "--isMO:" + isInter);
        // An empty or null content version becomes "0" so the configuration always gets a
        // non-empty one.
        if (gameContentVersion == null || gameContentVersion.length() == 0) {
            gameContentVersion = "0";
        }
        // Without braces this condition governs only the SDKInit statement; any line added beneath
        // it would run whether or not isInter is set.
        if (!isInter)
            FentelorSDKCore.getInstance().SDKInit(mContext, new FentelorSDKConfiguration(gameContentVersion), new FentelorSDKCallback<FentelorSDKInitResult>() {
                @Override
                public void success(FentelorSDKInitResult fentelorSDKInitResult) {
                    Log.i("LManager", "FentelorUnityPlugin-init-success");
                    callBackToUnity(UNITY_CLASS, "sdkInitSuccess", "success");
                }

                @Override
                public void failure(FentelorSDKError fentelorSDKError) {
                    Log.i("LManager", "FentelorUnityPlugin-init-failure");
                    callBackToUnity(UNITY_CLASS, "sdkInitFailed", FentelorSDKErrorToJson(fentelorSDKError));
                }
            });
        Hsifwow.init(mContext, isInter);
    }

    /**
     * Delegates with isInter false, so full SDK setup happens; the version is logged after the
     * call and unnormalised, so an empty input is logged as empty even though "0" was used.
     */
    public static void init(String gameContentVersion) {
        init(gameContentVersion, false);
        Log.i("LManager", "UnityPlugin-init-gameContentVersion:" + gameContentVersion);
    }

    /**
     * Produces the error object that every failure message sends to Unity. A null error makes the
     * first put throw, and the catch returns "{}"; if a later getter throws, the keys put so far
     * are returned. org.json drops a key whose value is null, so a missing domain message simply
     * leaves that key out.
     */
    public static String FentelorSDKErrorToJson(FentelorSDKError fentelorSDKError) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("errorDomain", fentelorSDKError.getErrorDomain());
            jsonObject.put("domainCode", fentelorSDKError.getDomainCode());
            jsonObject.put("domainMessage", fentelorSDKError.getDomainMessage());
            jsonObject.put("clientCode", fentelorSDKError.getClientCode());
            jsonObject.put("clientMessage", fentelorSDKError.getClientMessage());
            // The underlying exception's text, and an empty string when there is none, so the key is
            // always present.
            jsonObject.put("exception", fentelorSDKError.getException() != null ? fentelorSDKError.getException().toString() : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Starts automatic login with the Unknow account type; success sends sdkLoginSuccess with the
     * token JSON, failure sends sdkLoginFailed with the error JSON. An exception thrown while
     * reading the result is printed and swallowed, and Unity then gets no message for that
     * attempt.
     */
    public static void login() {
        Log.i("LManager", "Plugin-login");
        // mContext is cast here, unlike linkGoogle which uses mActivity; a non-Activity context
        // throws ClassCastException before the SDK is reached, and nothing here catches it.
        FentelorSDKLoginManager.getInstance().autoLoginAndLink((Activity) mContext, FentelorSDKAccountType.Unknow,
                new FentelorSDKCallback<FentelorSDKLoginResult>() {
                    @Override
                    public void success(FentelorSDKLoginResult fentelorSDKLoginResult) {
                        try {
                            callBackToUnity(UNITY_CLASS, "sdkLoginSuccess", AccessTokenToJsonStr(fentelorSDKLoginResult.getAccessToken()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(FentelorSDKError fentelorSDKError) {
                        callBackToUnity(UNITY_CLASS, "sdkLoginFailed", FentelorSDKErrorToJson(fentelorSDKError));
                    }
                });
    }

    /**
     * Runs the login-and-link flow that tries Google Play first. Results reach Unity under
     * sdkLinkGameCenterSuccess and sdkLinkGameCenterSuccessFailed, and the Unity receiver must
     * define methods with exactly those names. The surrounding try only logs "linkGoogle-e1" and
     * the stack trace, and sends nothing to Unity.
     */
    public static void linkGoogle() {
        Log.i("LManager", "linkGoogle");
        try {
            FentelorSDKLoginManager.getInstance().autoLoginAndLinkWithGooglePlayPriority(getActivityContext(),
                    new FentelorSDKCallback<FentelorSDKLoginResult>() {
                        @Override
                        public void success(FentelorSDKLoginResult fentelorSDKLoginResult) {
                            Log.i("LManager", "linkGoogle-success-callback");
                            String sdkToken = AccessTokenToJsonStr(fentelorSDKLoginResult.getAccessToken());
                            Log.i("LManager", "linkGoogle-success-callback--result");
                            callBackToUnity(UNITY_CLASS, "sdkLinkGameCenterSuccess", sdkToken);
                            Log.i("LManager", "linkGoogle-success-callback--finish");
                        }

                        @Override
                        public void failure(FentelorSDKError fentelorSDKError) {
                            Log.i("LManager", "linkGoogle-failure-callback");
                            callBackToUnity(UNITY_CLASS, "sdkLinkGameCenterSuccessFailed", FentelorSDKErrorToJson(fentelorSDKError));
                        }
                    }
            );
        } catch (Exception e) {
            Log.i("LManager", "linkGoogle-e1");
            e.printStackTrace();
        }
    }

    /**
     * Builds role info for the SDK from Unity's values; the two integers are not role fields but
     * go into its ext map. Example: onRoleLoaded("u1","r1","Hero","s1","East","3",1200,45) yields
     * chapter "3" and ext {combatValue=1200, pointValue=45}.
     */
    public static void onRoleLoaded(String userId, String roleId, String roleName, String serverId, String serverName, String chapter, int combatValue, int pointValue) {
        FentelorSDKRoleInfo fentelorSDKRoleInfo = new FentelorSDKRoleInfo(FentelorUnityPlugin.mContext, userId, roleId, roleName, serverId, serverName);
        fentelorSDKRoleInfo.setChapter(chapter);

        // Values are autoboxed to Integer, which fits the Number type the ext map takes.
        Map<String, Number> extra = new HashMap<String, Number>();
        extra.put("combatValue", combatValue);
        extra.put("pointValue", pointValue);

        fentelorSDKRoleInfo.setExt(extra);

        FentelorSDKCore.getInstance().onRoleLoaded(fentelorSDKRoleInfo);
    }

    /**
     * Asks the SDK to exit and finishes mActivity only on success, so mActivity must be set by
     * then.
     */
    public static void exitGame() {
        FentelorSDKCore.getInstance().exitGame(mContext, new FentelorSDKCallback<String>() {
            @Override
            public void success(String s) {
                mActivity.finish();
            }

            @Override
            public void failure(FentelorSDKError fentelorSDKError) {

            }
        });
    }

    /**
     * Serialises a token for login, linking and currentAccessToken. Any exception, including one
     * from a null token, is caught, and "" is returned instead of JSON, so Unity handlers must
     * accept an empty string.
     */
    public static String AccessTokenToJsonStr(FentelorSDKAccessToken fentelorSDKAccessToken) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("accountID", fentelorSDKAccessToken.getAccountID());
            jsonObject.put("sessionToken", fentelorSDKAccessToken.getSessionToken());

            FentelorSDKLinkedAccount linkedAccount = fentelorSDKAccessToken.getLinkedAccount();
            if (linkedAccount != null) {
                FentelorSDKThirdPartyAccount deviceAccount = linkedAccount.getAccountWithType(FentelorSDKAccountType.Device);
                FentelorSDKThirdPartyAccount googleAccount = linkedAccount.getAccountWithType(FentelorSDKAccountType.Google);
                FentelorSDKThirdPartyAccount unknowAccount = linkedAccount.getAccountWithType(FentelorSDKAccountType.Unknow);

                // Linked account type codes sent to Unity: 1 device, 3 Google, 0 unknown
                JSONArray mJsonArray = new JSONArray();
                if (deviceAccount != null) {
                    mJsonArray.put(1);
                }
                if (googleAccount != null) {
                    mJsonArray.put(3);
                }
                if (unknowAccount != null) {
                    mJsonArray.put(0);
                }
                // The key is omitted when none of the three types is linked, rather than sent as
                // an empty array. Example: device plus Google gives
                // "FentelorSdkLinkedAccount":[1,3], always in device, Google, unknown order.
                if (mJsonArray.length() != 0) {
                    jsonObject.put("FentelorSdkLinkedAccount", mJsonArray);
                }
            }
            // The timestamp is added whether or not linked accounts exist, and the accountID is
            // logged through LogUtil regardless of isDebug.
            jsonObject.put("lastLoginTimestamp", fentelorSDKAccessToken.getLastLoginTimestamp());
            LogUtil.e("currentToken" + jsonObject.optString("accountID"));
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Forwards each update of unconsumed purchases to Unity as unconsumedItemUpdated, using the
     * string-array format built below.
     */
    public static void setUnconsumedItemUpdatedListener() {
        FentelorSDKPaymentManager.getInstance().setUnconsumedItemUpdatedListener(null, new FentelorSDKUnconsumedItemUpdatedCallback() {
            @Override
            public void unconsumedItemUpdated(List<FentelorSDKPurchasedItem> list) {
                callBackToUnity(UNITY_CLASS, "unconsumedItemUpdated", purchasedItemListToJsonStr(list));
            }
        });
    }

    /**
     * Each item goes into the array as its own JSON string, not as a nested object, so Unity must
     * parse twice: one item yields ["{\"itemID\":\"gem100\",...}"]. An empty list gives "[]",
     * while a null list throws inside the try and yields "".
     */
    private static String purchasedItemListToJsonStr(List<FentelorSDKPurchasedItem> list) {
        try {
            JSONArray ja = new JSONArray();
            for (FentelorSDKPurchasedItem p : list) {
                JSONObject jo = new JSONObject();
                jo.put("itemID", p.getItemID());
                jo.put("sdkOrderID", p.getSdkOrderID());
                jo.put("purchaseTimeMS", p.getPurchaseDate());
                jo.put("consumeTimeMS", p.getConsumeDate());
                jo.put("consumeState", p.getConsumeState());
                ja.put(jo.toString());
            }
            LogUtil.e("unconsumedItemUpdated：" + ja.toString());
            return ja.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Subscription counterpart of the unconsumed-item listener; Unity receives
     * subscriptionItemUpdated with the subscription string array.
     */
    public static void setSubscriptionIntemUpdatedlistener() {
        FentelorSDKPaymentManager.getInstance().setSubscriptionItemUpdatedListener(null, new FentelorSDKSubscriptionItemUpdatedCallback() {
            @Override
            public void subscriptionItemUpdated(List<FentelorSDKSubscriptionItem> list) {
                callBackToUnity(UNITY_CLASS, "subscriptionItemUpdated", subscriptionItemListToJsonStr(list));
            }
        });
    }

    /**
     * Same string-array shape as the purchase serialisers, but with validTimeMS, invalidTimeMS and
     * state; its output matches subscriptionPurchasedItemsToJsonStr key for key, and only the log
     * label differs.
     */
    private static String subscriptionItemListToJsonStr(List<FentelorSDKSubscriptionItem> list) {
        try {
            JSONArray ja = new JSONArray();
            for (FentelorSDKSubscriptionItem p : list) {
                JSONObject jo = new JSONObject();
                jo.put("itemID", p.getItemID());
                jo.put("sdkOrderID", p.getSdkOrderID());
                jo.put("validTimeMS", p.getValidTime());
                jo.put("invalidTimeMS", p.getInvalidTime());
                jo.put("state", p.getState());
                ja.put(jo.toString());
            }
            LogUtil.e("subscriptionItemUpdated：" + ja.toString());
            return ja.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Success sends fetchPaymentItemDetailsSuccess with one JSON string per item holding id,
     * display name, price, currency, formatted price and type; failure sends error JSON.
     */
    public static void fetchPaymentItemDetails() {
        FentelorSDKPaymentManager.getInstance().fetchPaymentItemDetails(null, new FentelorSDKCallback<List<FentelorSDKPaymentItemDetails>>() {
            @Override
            public void success(List<FentelorSDKPaymentItemDetails> list) {
                callBackToUnity(UNITY_CLASS, "fetchPaymentItemDetailsSuccess", paymentItemDetailsListToJsonStr(list));
            }

            @Override
            public void failure(FentelorSDKError fentelorSDKError) {
                callBackToUnity(UNITY_CLASS, "fetchPaymentItemDetailsFailed", FentelorSDKErrorToJson(fentelorSDKError));
            }
        });
    }

    /**
     * Same format and empty or null handling as the other list serialisers, but nothing is logged.
     */
    private static String paymentItemDetailsListToJsonStr(List<FentelorSDKPaymentItemDetails> list) {
        try {
            JSONArray ja = new JSONArray();
            for (FentelorSDKPaymentItemDetails p : list) {
                JSONObject jo = new JSONObject();
                jo.put("itemID", p.getItemID());
                jo.put("displayName", p.getDisplayName());
                jo.put("price", p.getPrice());
                jo.put("currency", p.getCurrency());
                jo.put("formattedPrice", p.getFormattedPrice());
                jo.put("type", p.getType());
                ja.put(jo.toString());
            }
            return ja.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Success reuses the request name fetchUnconsumedPurchasedItems as the Unity method, while
     * failure uses fetchUnconsumedPurchasedItemFailedDelegate; the receiver needs both.
     */
    public static void fetchUnconsumedPurchasedItems() {
        FentelorSDKPaymentManager.getInstance().fetchUnconsumedPurchasedItems(null, new FentelorSDKCallback<List<FentelorSDKPurchasedItem>>() {
            @Override
            public void success(List<FentelorSDKPurchasedItem> list) {
                callBackToUnity(UNITY_CLASS, "fetchUnconsumedPurchasedItems", unconsumedPurchasedItemsToJsonStr(list));
            }

            @Override
            public void failure(FentelorSDKError fentelorSDKError) {
                callBackToUnity(UNITY_CLASS, "fetchUnconsumedPurchasedItemFailedDelegate", FentelorSDKErrorToJson(fentelorSDKError));
            }
        });
    }

    /**
     * Writes the same keys as purchasedItemListToJsonStr. A key renamed in one serialiser but not
     * the other would make listener and fetch payloads differ in shape.
     */
    private static String unconsumedPurchasedItemsToJsonStr(List<FentelorSDKPurchasedItem> list) {
        try {
            JSONArray ja = new JSONArray();
            for (FentelorSDKPurchasedItem p : list) {
                JSONObject jo = new JSONObject();
                jo.put("itemID", p.getItemID());
                jo.put("sdkOrderID", p.getSdkOrderID());
                jo.put("purchaseTimeMS", p.getPurchaseDate());
                jo.put("consumeTimeMS", p.getConsumeDate());
                jo.put("consumeState", p.getConsumeState());
                ja.put(jo.toString());
            }
            LogUtil.e("unconsumedPurchasedItems：" + ja.toString());
            return ja.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static String subscriptionPurchasedItemsToJsonStr(List<FentelorSDKSubscriptionItem> list) {
        try {
            JSONArray ja = new JSONArray();
            for (FentelorSDKSubscriptionItem p : list) {
                JSONObject jo = new JSONObject();
                jo.put("itemID", p.getItemID());
                jo.put("sdkOrderID", p.getSdkOrderID());
                jo.put("validTimeMS", p.getValidTime());
                jo.put("invalidTimeMS", p.getInvalidTime());
                jo.put("state", p.getState());
                ja.put(jo.toString());
            }
            LogUtil.e("subscriptionPurchasedItems：" + ja.toString());
            return ja.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void fetchAllPurchasedItems() {
        FentelorSDKPaymentManager.getInstance().fetchAllPurchasedItems(null, new FentelorSDKCallback<List<FentelorSDKPurchasedItem>>() {
            @Override
            public void success(List<FentelorSDKPurchasedItem> list) {
                // Reuses the unconsumed-item serialiser, so every purchased item arrives with the
                // same keys, consumeState included, and is logged under the
                // unconsumedPurchasedItems label.
                callBackToUnity(UNITY_CLASS, "fetchAllPurchasedItems", unconsumedPurchasedItemsToJsonStr(list));
            }

            @Override
            public void failure(FentelorSDKError fentelorSDKError) {
                callBackToUnity(UNITY_CLASS, "fetchAllPurchasedItemFailedDelegate", FentelorSDKErrorToJson(fentelorSDKError));
            }
        });
    }

    /**
     * Success goes to fetchAllPurchasedSubscriptionItems and failure to
     * fetchAllPurchasedSubscriptionItemsFailedDelegate.
     */
    public static void fetchAllPurchasedSubscriptionItems() {
        FentelorSDKPaymentManager.getInstance().fetchAllPurchasedSubscriptionItems(null, new FentelorSDKCallback<List<FentelorSDKSubscriptionItem>>() {
            @Override
            public void success(List<FentelorSDKSubscriptionItem> list) {
                callBackToUnity(UNITY_CLASS, "fetchAllPurchasedSubscriptionItems", subscriptionPurchasedItemsToJsonStr(list));
            }

            @Override
            public void failure(FentelorSDKError fentelorSDKError) {
                callBackToUnity(UNITY_CLASS, "fetchAllPurchasedSubscriptionItemsFailedDelegate", FentelorSDKErrorToJson(fentelorSDKError));
            }
        });
    }

    /**
     * Success carries the fixed string "success" rather than JSON, and failure carries the error
     * JSON.
     */
    public static void restoreSubscription() {
        FentelorSDKPaymentManager.getInstance().restoreSubscription(new RestoreSubscriptionListener() {
            @Override
            public void restoreSuccess() {
                callBackToUnity(UNITY_CLASS, "restoreSubscriptionSuccess", "success");
            }

            @Override
            public void restoreFailed(FentelorSDKError fentelorSDKError) {
                callBackToUnity(UNITY_CLASS, "restoreSubscriptionFailed", FentelorSDKErrorToJson(fentelorSDKError));
            }
        });
    }

    /**
     * Hands the id to the SDK with no callback, so Unity gets no confirmation; the expected value
     * is an sdkOrderID as it appears in the purchase payloads.
     */
    public static void consumePurchase(String sdkOrderID) {
        FentelorSDKPaymentManager.getInstance().consumePurchase(sdkOrderID);
    }

    /**
     * Only item and order ids and the character and server fields come from Unity, and the payment
     * info is built with price 0 and a null currency. The callback handles only two outcomes:
     * paymentProcessing with the payment JSON, and paymentFailed with error and payment together.
     */
    public static void startPayment(String itemID, String cpOrderID, String characterName, String characterID, String serverName, String serverID) {
        long price = 0;
        String currency = null;
        FentelorSDKPaymentInfo fentelorSDKPaymentInfo = new FentelorSDKPaymentInfo(itemID, cpOrderID, price, currency, characterName, characterID, serverID, serverName);
        FentelorSDKPaymentManager.getInstance().startPayment(fentelorSDKPaymentInfo, new FentelorSDKPaymentCallback() {
            @Override
            public void paymentProcessing(FentelorSDKPaymentInfo fentelorSDKPaymentInfo) {
                callBackToUnity(UNITY_CLASS, "paymentProcessing", paymentInfoToJsonStr(fentelorSDKPaymentInfo));
            }

            @Override
            public void paymentFailed(FentelorSDKPaymentInfo fentelorSDKPaymentInfo, FentelorSDKError fentelorSDKError) {
                callBackToUnity(UNITY_CLASS, "paymentFailed", FentelorSDKErrorWithExtraDataTOJson(fentelorSDKPaymentInfo, fentelorSDKError));
            }
        });
    }

    /**
     * Both parts are nested as strings, so Unity receives
     * {"FentelorSDKError":"{...}","paymentInfo":"{...}"} and must decode each inner value again. A
     * "" from paymentInfoToJsonStr ends up as that key's value.
     */
    private static String FentelorSDKErrorWithExtraDataTOJson(FentelorSDKPaymentInfo fentelorSDKPaymentInfo, FentelorSDKError fentelorSDKError) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("FentelorSDKError", FentelorSDKErrorToJson(fentelorSDKError));
            jsonObject.put("paymentInfo", paymentInfoToJsonStr(fentelorSDKPaymentInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

    /**
     * Any exception, including one from a null payment info, returns ""; null field values such as
     * an unset currency are dropped by org.json rather than sent as null.
     */
    private static String paymentInfoToJsonStr(FentelorSDKPaymentInfo fentelorSDKPaymentInfo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("itemID", fentelorSDKPaymentInfo.getItemID());
            jsonObject.put("cpOrderID", fentelorSDKPaymentInfo.getCpOrderID());
            jsonObject.put("sdkOrderID", fentelorSDKPaymentInfo.getSdkOrderID());
            jsonObject.put("price", fentelorSDKPaymentInfo.getPrice());
            jsonObject.put("currency", fentelorSDKPaymentInfo.getCurrency());
            jsonObject.put("characterName", fentelorSDKPaymentInfo.getCharacterName());
            jsonObject.put("characterID", fentelorSDKPaymentInfo.getCharacterID());
            jsonObject.put("serverName", fentelorSDKPaymentInfo.getServerName());
            jsonObject.put("serverID", fentelorSDKPaymentInfo.getServerID());
            return jsonObject.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A null current token makes the serialiser's catch return "", not an empty object.
     */
    public static String currentAccessToken() {
        return AccessTokenToJsonStr(FentelorSDKAccessToken.currentAccessToken());
    }

    /**
     * The ad methods from here to closeNativeAd pass their arguments unchanged to WOWFISHSDK and
     * send nothing back through callBackToUnity.
     */
    public static boolean hasRewardedVideo(String placement) {
        return WOWFISHSDK.hasRewardedVideo(placement);
    }

    public static boolean hasInterstitial(String placements) {
        return WOWFISHSDK.hasInterstitial(placements);
    }

    public static void showVideoAd(String placements) {
        WOWFISHSDK.showVideoAd(placements);
    }

    public static void showInterstitialAd(String placement) {
        WOWFISHSDK.showInterstitialAd(placement);
    }

    public static void showBanner(int height) {
        WOWFISHSDK.showBanner(height);
    }

    public static void dismissBanner() {
        WOWFISHSDK.dismissBanner();
    }

    public static boolean hasNativeAd(String placements) {
        return WOWFISHSDK.hasNativeAd(placements);
    }

    /**
     * gravity and rotation are passed through as given; this class assigns them no meaning.
     */
    public static void showNativeAdFixed(String placements, int gravity, float rotation) {
        WOWFISHSDK.showNativeAdFixed(placements, gravity, rotation);
    }

    public static void closeNativeAd(String placements) {
        WOWFISHSDK.closeNativeAd(placements);
    }

    /**
     * The event methods from here to logAdEntrancePresent forward their arguments directly to
     * FentelorSDKEvents and return nothing to Unity.
     */
    public static void logPlayerInfo(String id, String name, int level, String serverId, String serverName) {
        FentelorSDKEvents.logPlayerInfo(id, name, level, serverId, serverName);
    }

    public static void logCustomEvent(String eventName, Map<String, String> params) {
        FentelorSDKEvents.logCustomEvent(eventName, params);
    }

    public static void logStartLevel(String levelName) {
        FentelorSDKEvents.logStartLevel(levelName);
    }

    public static void logFinishLevel(String levelName) {
        FentelorSDKEvents.logFinishLevel(levelName);
    }

    public static void logUnlockLevel(String levelName) {
        FentelorSDKEvents.logUnlockLevel(levelName);
    }

    public static void logSkipLevel(String levelName) {
        FentelorSDKEvents.logSkipLevel(levelName);
    }

    public static void logSkinUsed(String skinName) {
        FentelorSDKEvents.logSkinUsed(skinName);
    }

    public static void logAdEntrancePresent(String placements) {
        FentelorSDKEvents.logAdEntrancePresent(placements);
    }

    /**
     * Each time the listener is called, Unity receives inGameOnlineParams with the map as a flat
     * JSON object.
     */
    public static void getInGameOnlineParams() {
        WOWFISHSDK.getInGameOnlineParams(new Hsifwow.InGameOnlineParamsListener() {
            @Override
            public void onlineParamsUpdate(Map<String, String> params) {
                callBackToUnity(UNITY_CLASS, "inGameOnlineParams", mapParamsToJson(params));
            }
        });
    }

    /**
     * Builds a flat object of string pairs, so the map {a=1, b=x} becomes {"a":"1","b":"x"}. A
     * null map or null key throws, which is caught and logged, and the pairs added so far are
     * returned, "{}" at worst; a null value drops its key.
     */
    private static String mapParamsToJson(Map<String, String> map) {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            Log.e("LManager", "FentelorUnityPlugin---mapParamsToJson---parse error:" + e.getMessage());
        }
        return json.toString();
    }

    /**
     * This and openRatingView return the SDK's boolean as is and send nothing to Unity.
     */
    public static boolean openJoinChatGroup() {
        return FentelorSDKCore.getInstance().openJoinChatGroup(mContext);
    }

    public static boolean openRatingView() {
        return FentelorSDKCore.getInstance().openRatingView(mContext);
    }

    /**
     * The five strings go to the local message in the order received, and the push manager's
     * boolean is returned.
     */
    public static boolean addLocalNotification(String title, String subTitle, String body, String category, String data) {
        return FentelorSDKPushManager.getInstance().addLocalNotification(mContext, new FentelorSDKLocalMsg(title, subTitle, body, category, data));
    }

    /**
     * Install conversion data reaches Unity as aFInstallConversionData, in the same flat JSON as
     * the online params, whenever the provider invokes the listener.
     */
    public static void getAFInstallConversionData() {
        FentelorSDKInitProvider.setListener(new FentelorSDKInitProvider.AFConversionListener() {
            @Override
            public void onInstallConversionDataLoaded(Map<String, String> map) {
                callBackToUnity(UNITY_CLASS, "aFInstallConversionData", mapParamsToJson(map));
            }
        });
    }

    /**
     * Returns the provider's value for mContext unchanged.
     */
    public static String getAppDistributor() {
        return FentelorSDKInitProvider.getAppDistributor(FentelorUnityPlugin.mContext);
    }
}
