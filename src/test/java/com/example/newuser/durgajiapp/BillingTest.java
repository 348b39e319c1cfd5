/*
 * Drives MainActivity's in-app purchase handling against a Mockito BillingClient under
 * Robolectric. Each test starts from a fully created activity whose private client has been
 * swapped for the mock. It then clicks stop_ads or calls loadAllSKUs or onPurchasesUpdated
 * directly. Mocked async calls are answered synchronously through doAnswer, so their callbacks
 * finish before the assertions run. Paid state is checked in two places: the static
 * MainActivity.check and the "check" flag in the "payment" preferences, where true means unpaid.
 */
package com.example.newuser.durgajiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    MainActivity activity;
    BillingClient client = mock(BillingClient.class);

    /**
     * Builds a BillingResult that carries only a response code, which is all the handlers under
     * test branch on.
     */
    static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    static Purchase purchase(int state) throws Exception {
        // The JSON's purchaseState feeds Purchase.getPurchaseState; the tests pass 0 for a
        // completed purchase and 4 for a pending one, both carrying token-1.
        return new Purchase("{\"productId\":\"stop.ads\",\"purchaseState\":" + state + ",\"purchaseToken\":\"token-1\"}", "signature");
    }

    boolean storedCheck() {
        // Defaults to true when the key was never written, so an untouched preference reads as
        // unpaid.
        return activity.getSharedPreferences("payment", Context.MODE_PRIVATE).getBoolean("check", true);
    }

    @Before
    public void startUnpaid() throws Exception {
        // setup() runs create, start and resume, so whatever onCreate did with its own billing
        // client happens before the mock replaces it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The field is private, hence reflection; renaming mBillingClient in MainActivity makes
        // every test here fail with NoSuchFieldException.
        Field field = MainActivity.class.getDeclaredField("mBillingClient");
        field.setAccessible(true);
        field.set(activity, client);
    }

    @Test
    public void withoutPlayStoreTheAppStaysUnpaidAndStopAdsDoesNothing() {
        activity.findViewById(R.id.stop_ads).performClick();
        // With no SKU details ever delivered, the click must start nothing and leave both flags
        // unpaid.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(MainActivity.check);
        assertTrue(storedCheck());
    }

    @Test
    public void loadedSkuMakesStopAdsLaunchTheBillingFlow() throws Exception {
        SkuDetails sku = new SkuDetails("{\"productId\":\"stop.ads\",\"type\":\"inapp\",\"price\":\"1\"}");
        ArgumentCaptor<SkuDetailsParams> params = ArgumentCaptor.forClass(SkuDetailsParams.class);
        // Calls the listener inline with OK and one SKU, so loadAllSKUs has finished its callback
        // before it returns.
        doAnswer(call -> {
            ((SkuDetailsResponseListener) call.getArgument(1)).onSkuDetailsResponse(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(sku));
            return null;
        }).when(client).querySkuDetailsAsync(params.capture(), any());

        activity.loadAllSKUs();
        // The query must name exactly one product, stop.ads.
        assertEquals(Collections.singletonList("stop.ads"), params.getValue().getSkusList());
        activity.findViewById(R.id.stop_ads).performClick();
        verify(client).launchBillingFlow(eq(activity), any(BillingFlowParams.class));
    }

    @Test
    public void completedPurchaseStopsAdsIsConsumedAndRestartsTheList() throws Exception {
        ArgumentCaptor<ConsumeParams> consumed = ArgumentCaptor.forClass(ConsumeParams.class);
        doAnswer(call -> {
            ((ConsumeResponseListener) call.getArgument(1)).onConsumeResponse(result(BillingClient.BillingResponseCode.OK), "token-1");
            return null;
        }).when(client).consumeAsync(consumed.capture(), any());

        // Purchased state: the static and stored flags must be cleared, token-1 consumed, and the
        // activity finished and relaunched.
        activity.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(purchase(0)));
        assertFalse(MainActivity.check);
        assertFalse(storedCheck());
        assertEquals("token-1", consumed.getValue().getPurchaseToken());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pendingPurchaseKeepsAdsAndIsNotConsumed() throws Exception {
        // Pending: nothing may change until the purchase completes, and consumeAsync must never be
        // called.
        activity.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(purchase(4)));
        assertTrue(MainActivity.check);
        assertTrue(storedCheck());
        verify(client, never()).consumeAsync(any(), any());
    }

    @Test
    public void alreadyOwnedStopsAdsButOtherErrorsDoNot() {
        // A non-OK code arrives with a null purchase list, which must not throw; a cancel leaves
        // everything as it was.
        activity.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        assertTrue(MainActivity.check);
        assertFalse(activity.isFinishing());

        // ITEM_ALREADY_OWNED is treated as paid even though no purchase list comes with it.
        activity.onPurchasesUpdated(result(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED), null);
        assertFalse(MainActivity.check);
        assertFalse(storedCheck());
    }
}
