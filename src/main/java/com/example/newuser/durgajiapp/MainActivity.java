/*
 * Shows a fixed list of fifty menu rows and sends each tap to a content screen, a share sheet, an
 * offers screen or a mail composer. Alongside the list it runs a one-product in-app purchase,
 * whose result is a boolean "check" stored in the "payment" preferences: it is true until a
 * completed purchase is seen and false afterwards. Billing starts in onCreate, and only after the
 * client connects and the product details arrive does the stop-ads image get a click handler that
 * launches the purchase. Results come back through onPurchasesUpdated, which saves the flag,
 * restarts the activity and consumes each completed purchase. The flag, the ten-minute countdown
 * and stopAdVal are static, so every instance in the process shares them.
 */
package com.example.newuser.durgajiapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Activity that also receives purchase results, because setupBillingClient registers this instance
 * as the billing client's PurchasesUpdatedListener.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * The list widget, its adapter and its layout manager are all assigned in onCreate; the
     * adapter is the inner MyAdapter over name.
     */
    RecyclerView mRecyclerView;
    RecyclerView.Adapter mAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * image_stopads starts with an empty click handler, and loadAllSKUs replaces it once product
     * details arrive, so taps made before then do nothing.
     */
    ImageView image_aboutus, image_stopads;
    InterstitialAd mInterstitialAd;
    /**
     * Recomputed in every onStart: 0 when check is true and a network is active, otherwise 2.
     */
    int exitno = 0;
    /**
     * Opened in onCreate on the private "payment" file; the only key used is "check".
     */
    SharedPreferences sharedPreferencesStopAd;
    /**
     * Static and initially true. onCreate reloads it from preferences with true as the default,
     * and the three purchase paths set it to false and persist that. Because it is static, the
     * value survives the finish-and-restart in onPurchasesUpdated within the same process.
     */
    static boolean check = true;
    /**
     * Static, so one countdown serves the whole process; onCreate creates it only while this field
     * is still null.
     */
    static CountDownTimer AdscountDownTimer;
    /**
     * Written by the countdown on every tick and set to 0 when the countdown finishes.
     */
    static long AdssecondsRemaining;
    /**
     * Built in setupBillingClient and used by loadAllSKUs, the buy tap and handlePurchase; its
     * calls report results through callbacks, not return values.
     */
    private BillingClient mBillingClient;
    /**
     * Set to 1 by every tap on rows 0 to 46 before twoActivity opens; the code here never sets it
     * to anything else.
     */
    static int stopAdVal;
    /**
     * The single product id that loadAllSKUs queries as an in-app item; the buy tap uses the first
     * returned details entry.
     */
    static final String ITEM_SKU = "stop.ads";



    /**
     * Fifty row titles in display order, so an index here is the adapter position and the switch
     * case. Positions 0 to 46 open twoActivity with that same number as "key", 47 shares, 48 opens
     * offers and 49 starts an email. Inserting or removing a title shifts every later case, so the
     * switch and img must change with it.
     */
    String[] name = {
            "श्री दुर्गा जी की आरती - 1","श्री दुर्गा जी की आरती  - 2","श्री जगदम्बा जी की आरती","श्री शाकुम्भरी देवी आरती",
            "श्री वैष्णवी माता की आरती", "श्री दुर्गा चालीसा","श्री देवी दुर्गा स्तुति","श्री माँ दुर्गा का कवच", "श्री सप्तश्लोकी दुर्गास्तोत्रम्",
            "श्री माँ दुर्गा जी के मंत्र","एक श्लोकी दुर्गासप्तशती", "देवी दुर्गा के 108 नाम", "माता वैष्णो देवी की प्रथम कथा",
            "मां दुर्गा ने बताए हैं जीवन को सफल बनाने के ये 10 नियम", "देवी दुर्गा के दस रूप", "कैसे प्रकट हुईं महादुर्गा?", "देवताओं ने दिए माता दुर्गा को शस्त्र",
            "\u091c\u092c \u092e\u093e\u0924\u093e \u0926\u0941\u0930\u094d\u0917\u093e \u0928\u0947 \u090f\u0915 \u0924\u093f\u0928\u0915\u0947 \u0938\u0947 \u0924\u094b\u0921\u093c\u093e \u0926\u0947\u0935\u0924\u093e\u0913\u0902 \u0915\u093e \u0918\u092e\u0902\u0921",
            "\u0915\u0948\u0938\u0947 \u092a\u095c\u093e \u092e\u093e\u0924\u093e \u0936\u0915\u094d\u0924\u093f \u0915\u093e \u0928\u093e\u092e \u0926\u0941\u0930\u094d\u0917\u093e?",
            "क्यों लिया देवी माँ ने भ्रामरी देवी और शाकंभरी माता का अवतार?", "माता वैष्णो देवी की अन्य कथा", "नवरात्र व्रत", "नवरात्र कलश स्थापना विधि",
            "दुर्गा सप्तश्लोकी","देवी कवच","दुर्गा क्षमा-प्रार्थना","कंजक पूजा परिचय","कंजक पूजा विधि","नवरात्री समापन","दुर्गा सप्तशती पाठ का महत्व",
            "श्री दुर्गा सप्तशती पहला अध्याय" , "श्री दुर्गा सप्तशती दूसरा अध्याय", "श्री दुर्गा सप्तशती तीसरा अध्याय", "श्री दुर्गा सप्तशती चौथा अध्याय",
            "दुर्गा सप्तशती पाँचवा अध्याय", "दुर्गा सप्तशती छठा अध्याय", "दुर्गा सप्तशती सातवाँ अध्याय",  "दुर्गा सप्तशती आठवाँ अध्याय",  "दुर्गा सप्तशती नवां अध्याय",  "दुर्गा सप्तशती दसवाँ अध्याय",
            "दुर्गा सप्तशती ग्यारहवाँ अध्याय", "दुर्गा सप्तशती बारहवाँ अध्याय", "दुर्गा सप्तशती तेरहवाँ अध्याय","माँ दुर्गा का वाहन शेर क्यों है?","माँ दुर्गा नें किया प्रचंड पराक्रमी असुर महिषासुर का संहार",
            "\u0930\u093e\u092e\u093e\u092f\u0923 \u0938\u0947 \u091c\u0941\u095c\u0940 \u0926\u0941\u0930\u094d\u0917\u093e \u092e\u093e\u0901 \u0915\u0940 \u0915\u0925\u093e",
            "माँ दुर्गा के नौ रुपों की कथा","ऐप शेयर करें","Gifts and Offers" , "Contact Us"};
    /**
     * Icon for each row, parallel to name and also fifty entries long (four groups of nine, one of
     * eight, then six). onBindViewHolder indexes it with the adapter position, so if it were
     * shorter than name, binding the extra rows would throw ArrayIndexOutOfBoundsException.
     */
    Integer[] img = {
            R.drawable.ic_one,  R.drawable.ic_two,  R.drawable.ic_three, R.drawable.ic_four, R.drawable.ic_five,  R.drawable.ic_six, R.drawable.ic_seven,  R.drawable.ic_ate,  R.drawable.ic_nine,
            R.drawable.ic_one,  R.drawable.ic_two,  R.drawable.ic_three, R.drawable.ic_four, R.drawable.ic_five,  R.drawable.ic_six, R.drawable.ic_seven,  R.drawable.ic_ate,  R.drawable.ic_nine,
            R.drawable.ic_one,  R.drawable.ic_two,  R.drawable.ic_three, R.drawable.ic_four, R.drawable.ic_five,  R.drawable.ic_six, R.drawable.ic_seven,  R.drawable.ic_ate,  R.drawable.ic_nine,
            R.drawable.ic_one,  R.drawable.ic_two,  R.drawable.ic_three, R.drawable.ic_four, R.drawable.ic_five,  R.drawable.ic_six, R.drawable.ic_seven,  R.drawable.ic_ate,  R.drawable.ic_nine,
            R.drawable.ic_one,  R.drawable.ic_two,  R.drawable.ic_three, R.drawable.ic_four, R.drawable.ic_five,  R.drawable.ic_six, R.drawable.ic_seven,  R.drawable.ic_ate,
            R.drawable.ic_one,  R.drawable.ic_two,  R.drawable.ic_three, R.drawable.shareapp, R.drawable.off, R.drawable.cont
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_main);

        // Connecting is asynchronous; the chain it starts later gives image_stopads its real click
        // handler, and image_stopads is looked up just below.
        setupBillingClient();

        image_aboutus = findViewById(R.id.imgabout);

        image_stopads = findViewById(R.id.stop_ads);
        sharedPreferencesStopAd = getSharedPreferences("payment", Context.MODE_PRIVATE);
        // A missing key reads as true, so a first run or cleared app data counts as not purchased.
        check = sharedPreferencesStopAd.getBoolean("check", true);


        // Only the first MainActivity created in the process starts the countdown; later
        // creations, including the restart after a purchase, leave the running one alone.
        if (AdscountDownTimer == null)
        {
            AdscreateTimer();
        }

        // No-op handler that keeps taps inert until loadAllSKUs installs the purchase launcher.
        image_stopads.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

            }
        });

        image_aboutus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                startActivity(new Intent(MainActivity.this, Aboutus.class));
            }
        });


        // The list is built only after the billing setup and the flag load, but it does not depend
        // on either.
        mRecyclerView = findViewById(R.id.my_recycler_view);
        // The row count never changes after creation, so RecyclerView can skip re-measuring its
        // own size when items are bound.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter gets the titles; the icons are read straight from the outer img field.
        mAdapter = new MyAdapter(name);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Runs each time the screen becomes visible, so exitno follows network changes and a purchase
     * made since the last start. For example, check true and offline gives 2, check false and
     * online gives 2, and only check true and online gives 0.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (check && isNetworkConnected()) {
            exitno = 0;
        } else {
            exitno = 2;
        }
    }

    /**
     * A failed setup or a later disconnect is not acted on, so in those cases the stop-ads image
     * keeps its empty handler.
     */
    private void setupBillingClient() {
        mBillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Product details are requested only after a successful connection, because
                // querying before that fails.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    loadAllSKUs();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }


    /**
     * Called by the library after launchBillingFlow, and for other purchase updates, with a result
     * code and possibly a null list.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        // A successful result still needs the null check, since the library may pass no list.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {

            // Only a PURCHASED entry flips the flag, so a purchase that is only pending leaves
            // check true. The guard avoids rewriting preferences once the flag is already false.
            if (check == true && hasCompletedPurchase(purchases)) {
                SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                editor.putBoolean("check", false);
                editor.apply();
                check = false;
            }

            // Relaunching with the same intent rebuilds the screen, and its onCreate reads "check"
            // as false. finish() does not end this method, so the consume loop below still runs on
            // this instance's client.
            finish();
            startActivity(getIntent());


            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {


            // An already-owned product sets the flag without a restart. Other codes, such as a
            // user cancel, fall through and change nothing.
            if (check == true) {
                SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                editor.putBoolean("check", false);
                editor.apply();
                check = false;
            }
        }
    }

    /**
     * Returns true at the first PURCHASED entry; an empty list, or one holding only pending
     * purchases, gives false.
     */
    private boolean hasCompletedPurchase(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Consumes only completed purchases; consuming also counts as acknowledging the purchase for
     * the library. The result arrives asynchronously in the listener below, which sets and saves
     * the flag again if it is somehow still true.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

            ConsumeResponseListener listener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if (check == true) {
                            SharedPreferences.Editor editor = sharedPreferencesStopAd.edit();
                            editor.putBoolean("check", false);
                            editor.apply();
                            check = false;
                        }
                    }
                }
            };

            mBillingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * Asks for the details of the single ITEM_SKU product and, on success, swaps the stop-ads
     * image's empty handler for one that starts the purchase screen.
     */
    public void loadAllSKUs() {
        List<String> skuList = new ArrayList<>();
        skuList.add(ITEM_SKU);

        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP).build();
        mBillingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> skuDetailsList) {

                // On any other response, or a null list, the image keeps its no-op handler.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {

                    image_stopads.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // The list holds details only for the requested id, so index 0 is
                                // that product. An empty list makes get(0) throw, and the catch
                                // absorbs it, so the tap does nothing.
                                final BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0)).build();
                                // The returned code is dropped; the outcome of the purchase
                                // arrives later in onPurchasesUpdated.
                                mBillingClient.launchBillingFlow(MainActivity.this, flowParams).getResponseCode();
                            } catch (Exception e) {
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * True whenever getActiveNetworkInfo returns a network and false when it returns null; this is
     * read only by onStart.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * super is not called, so a back press does not close this activity here; it launches First
     * instead.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(MainActivity.this, First.class));
    }
    //==============================================================================================

    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        /**
         * The titles array handed in by onCreate; its length sets the row count.
         */
        private String[] mDataset;

        // Provide a reference to the views for each data item
        // Complex data items may need more than one view per item, and
        // you provide access to all the views for a data item in a view holder
        public class ViewHolder extends RecyclerView.ViewHolder {
            // each data item is just a string in this case
            public ImageView pro;
            public TextView mTextView;
            public ImageView img;
            LinearLayout linear;

            /**
             * Looks up the row's title, icon and clickable container once, by their ids in
             * R.layout.custom, so binding does not search again.
             */
            public ViewHolder(View v) {
                super(v);
                mTextView = v.findViewById(R.id.tv);
                img = v.findViewById(R.id.img);
                linear = v.findViewById(R.id.ll);
            }
        }

        public MyAdapter(String[] myDataset) {
            mDataset = myDataset;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // create a new view
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom, parent, false);

            // Each row is inflated without attaching it to the parent, because RecyclerView adds
            // the view itself.
            return new ViewHolder(v);

        }

        /**
         * The title and icon are taken from the two parallel arrays at the same position, so a
         * row's text and picture always share an index.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.mTextView.setText(mDataset[position]);
            holder.img.setImageResource(img[position]);
            // Stripes the rows: even positions such as 0 and 2 get the tinted colour, which is in
            // AARRGGBB form with full alpha, and odd positions get white.
            if (position % 2 == 1)
                holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            else
                holder.itemView.setBackgroundColor(Color.parseColor("#FFFAF8FD"));

            // The click is bound to the inner container rather than itemView. The captured
            // position stays correct because the dataset never changes after creation.
            holder.linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cases 0 to 46 differ only in the key, which always equals the position;
                    // tapping row 5, for example, sets stopAdVal to 1 and starts twoActivity with
                    // key 5. A position outside 0 to 49 matches no case, so nothing happens.
                    switch (position) {
                        case 0:stopAdVal = 1;
                            Intent intent = new Intent(getApplicationContext(), twoActivity.class);
                            intent.putExtra("key", 0);
                            startActivity(intent);
                            break;
                        case 1:stopAdVal = 1;
                            Intent intent1 = new Intent(getApplicationContext(), twoActivity.class);
                            intent1.putExtra("key", 1);
                            startActivity(intent1);
                            break;
                        case 2:stopAdVal = 1;
                            Intent intent2 = new Intent(getApplicationContext(), twoActivity.class);
                            intent2.putExtra("key", 2);
                            startActivity(intent2);
                            break;
                        case 3:stopAdVal = 1;
                            Intent intent3 = new Intent(getApplicationContext(), twoActivity.class);
                            intent3.putExtra("key", 3);
                            startActivity(intent3);
                            break;
                        case 4:stopAdVal = 1;
                            Intent intent4 = new Intent(getApplicationContext(), twoActivity.class);
                            intent4.putExtra("key", 4);
                            startActivity(intent4);
                            break;
                        case 5:stopAdVal = 1;
                            Intent intent5 = new Intent(getApplicationContext(), twoActivity.class);
                            intent5.putExtra("key", 5);
                            startActivity(intent5);
                            break;
                        case 6:stopAdVal = 1;
                            Intent intent6 = new Intent(getApplicationContext(), twoActivity.class);
                            intent6.putExtra("key", 6);
                            startActivity(intent6);
                            break;
                        case 7:stopAdVal = 1;
                            Intent intent7 = new Intent(getApplicationContext(), twoActivity.class);
                            intent7.putExtra("key", 7);
                            startActivity(intent7);
                            break;
                        case 8:stopAdVal = 1;
                            Intent intent8 = new Intent(getApplicationContext(), twoActivity.class);
                            intent8.putExtra("key", 8);
                            startActivity(intent8);
                            break;
                        case 9:stopAdVal = 1;
                            Intent intent9 = new Intent(getApplicationContext(), twoActivity.class);
                            intent9.putExtra("key", 9);
                            startActivity(intent9);
                            break;
                        case 10:stopAdVal = 1;
                            Intent intent10 = new Intent(getApplicationContext(), twoActivity.class);
                            intent10.putExtra("key", 10);
                            startActivity(intent10);
                            break;
                        case 11:stopAdVal = 1;
                            Intent intent11 = new Intent(getApplicationContext(), twoActivity.class);
                            intent11.putExtra("key", 11);
                            startActivity(intent11);
                            break;
                        case 12:stopAdVal = 1;
                            Intent intent12 = new Intent(getApplicationContext(), twoActivity.class);
                            intent12.putExtra("key", 12);
                            startActivity(intent12);
                            break;
                        case 13:stopAdVal = 1;
                            Intent intent13 = new Intent(getApplicationContext(), twoActivity.class);
                            intent13.putExtra("key", 13);
                            startActivity(intent13);
                            break;
                        case 14:stopAdVal = 1;
                            Intent intent14 = new Intent(getApplicationContext(), twoActivity.class);
                            intent14.putExtra("key", 14);
                            startActivity(intent14);
                            break;
                        case 15:stopAdVal = 1;
                            Intent intent15 = new Intent(getApplicationContext(), twoActivity.class);
                            intent15.putExtra("key", 15);
                            startActivity(intent15);
                            break;
                        case 16:stopAdVal = 1;
                            Intent intent16 = new Intent(getApplicationContext(), twoActivity.class);
                            intent16.putExtra("key", 16);
                            startActivity(intent16);
                            break;
                        case 17:stopAdVal = 1;
                            Intent intent17 = new Intent(getApplicationContext(), twoActivity.class);
                            intent17.putExtra("key", 17);
                            startActivity(intent17);
                            break;
                        case 18:stopAdVal = 1;
                            Intent intent18 = new Intent(getApplicationContext(), twoActivity.class);
                            intent18.putExtra("key", 18);
                            startActivity(intent18);
                            break;
                        case 19:stopAdVal = 1;
                            Intent intent19 = new Intent(getApplicationContext(), twoActivity.class);
                            intent19.putExtra("key", 19);
                            startActivity(intent19);
                            break;
                        case 20:stopAdVal = 1;
                            Intent intent20 = new Intent(getApplicationContext(), twoActivity.class);
                            intent20.putExtra("key", 20);
                            startActivity(intent20);
                            break;
                        case 21:stopAdVal = 1;
                            Intent intent21 = new Intent(getApplicationContext(), twoActivity.class);
                            intent21.putExtra("key", 21);
                            startActivity(intent21);
                            break;
                        case 22:stopAdVal = 1;
                            Intent intent22 = new Intent(getApplicationContext(), twoActivity.class);
                            intent22.putExtra("key", 22);
                            startActivity(intent22);
                            break;
                        case 23:stopAdVal = 1;
                            Intent intent23 = new Intent(getApplicationContext(), twoActivity.class);
                            intent23.putExtra("key", 23);
                            startActivity(intent23);
                            break;
                        case 24:stopAdVal = 1;
                            Intent intent24 = new Intent(getApplicationContext(), twoActivity.class);
                            intent24.putExtra("key", 24);
                            startActivity(intent24);
                            break;
                        case 25:stopAdVal = 1;
                            Intent intent25 = new Intent(getApplicationContext(), twoActivity.class);
                            intent25.putExtra("key", 25);
                            startActivity(intent25);
                            break;
                        case 26:stopAdVal = 1;
                            Intent intent26 = new Intent(getApplicationContext(), twoActivity.class);
                            intent26.putExtra("key", 26);
                            startActivity(intent26);
                            break;
                        case 27:stopAdVal = 1;
                            Intent intent27 = new Intent(getApplicationContext(), twoActivity.class);
                            intent27.putExtra("key", 27);
                            startActivity(intent27);
                            break;
                        case 28:stopAdVal = 1;
                            Intent intent28 = new Intent(getApplicationContext(), twoActivity.class);
                            intent28.putExtra("key", 28);
                            startActivity(intent28);
                            break;
                        case 29:stopAdVal = 1;
                            Intent intent29 = new Intent(getApplicationContext(), twoActivity.class);
                            intent29.putExtra("key", 29);
                            startActivity(intent29);
                            break;
                        case 30:stopAdVal = 1;
                            Intent intent30 = new Intent(getApplicationContext(), twoActivity.class);
                            intent30.putExtra("key", 30);
                            startActivity(intent30);
                            break;
                        case 31:stopAdVal = 1;
                            Intent intent31 = new Intent(getApplicationContext(), twoActivity.class);
                            intent31.putExtra("key", 31);
                            startActivity(intent31);
                            break;
                        case 32:stopAdVal = 1;
                            Intent intent32 = new Intent(getApplicationContext(), twoActivity.class);
                            intent32.putExtra("key", 32);
                            startActivity(intent32);
                            break;
                        case 33:stopAdVal = 1;
                            Intent intent33 = new Intent(getApplicationContext(), twoActivity.class);
                            intent33.putExtra("key", 33);
                            startActivity(intent33);
                            break;
                        case 34:stopAdVal = 1;
                            Intent intent34 = new Intent(getApplicationContext(), twoActivity.class);
                            intent34.putExtra("key", 34);
                            startActivity(intent34);
                            break;
                        case 35:stopAdVal = 1;
                            Intent intent35 = new Intent(getApplicationContext(), twoActivity.class);
                            intent35.putExtra("key", 35);
                            startActivity(intent35);
                            break;
                        case 36:stopAdVal = 1;
                            Intent intent36 = new Intent(getApplicationContext(), twoActivity.class);
                            intent36.putExtra("key", 36);
                            startActivity(intent36);
                            break;
                        case 37:stopAdVal = 1;
                            Intent intent37 = new Intent(getApplicationContext(), twoActivity.class);
                            intent37.putExtra("key", 37);
                            startActivity(intent37);
                            break;
                       case 38:stopAdVal = 1;
                            Intent intent38 = new Intent(getApplicationContext(), twoActivity.class);
                            intent38.putExtra("key", 38);
                            startActivity(intent38);
                            break;
                        case 39:stopAdVal = 1;
                            Intent intent39 = new Intent(getApplicationContext(), twoActivity.class);
                            intent39.putExtra("key", 39);
                            startActivity(intent39);
                            break;
                        case 40:stopAdVal = 1;
                            Intent intent40 = new Intent(getApplicationContext(), twoActivity.class);
                            intent40.putExtra("key", 40);
                            startActivity(intent40);
                            break;
                        case 41:stopAdVal = 1;
                            Intent intent41 = new Intent(getApplicationContext(), twoActivity.class);
                            intent41.putExtra("key", 41);
                            startActivity(intent41);
                            break;
                        case 42:stopAdVal = 1;
                            Intent intent42 = new Intent(getApplicationContext(), twoActivity.class);
                            intent42.putExtra("key", 42);
                            startActivity(intent42);
                            break;
                        case 43:stopAdVal = 1;
                            Intent intent43 = new Intent(getApplicationContext(), twoActivity.class);
                            intent43.putExtra("key", 43);
                            startActivity(intent43);
                            break;
                        case 44:stopAdVal = 1;
                            Intent intent44 = new Intent(getApplicationContext(), twoActivity.class);
                            intent44.putExtra("key", 44);
                            startActivity(intent44);
                            break;
                        case 45:stopAdVal = 1;
                            Intent intent45 = new Intent(getApplicationContext(), twoActivity.class);
                            intent45.putExtra("key", 45);
                            startActivity(intent45);
                            break;
                        case 46:stopAdVal = 1;
                            Intent intent46 = new Intent(getApplicationContext(), twoActivity.class);
                            intent46.putExtra("key", 46);
                            startActivity(intent46);
                            break;
                        case 47:
                            // Shares a fixed subject and message as plain text with whatever app
                            // the user picks.
                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "माँ दुर्गा उपासना संग्रह");
                            sendIntent.putExtra(Intent.EXTRA_TEXT, "हमारे पास माँ दुर्गा का संग्रह है. अभी डाउनलोड करने के लिए लिंक पर क्लिक करें!\n https://play.google.com/store/apps/details?id=com.example.poojabook");

                            // A chooser is shown every time, even if the user set a default share
                            // app.
                            startActivity(Intent.createChooser(sendIntent, "Share link!"));
                            break;
                        case 48:
                            // Opens the offers screen; this row does not touch stopAdVal.
                            startActivity(new Intent(getApplicationContext(), GiftsAndOffers.class));
                            break;
                        case 49:
                            // SENDTO with a bare mailto: URI limits the targets to email apps; the
                            // recipient, subject and body are filled in as extras, and both texts
                            // include the app_name string resource.
                            Intent send_mail_intent = new Intent(Intent.ACTION_SENDTO);
                            send_mail_intent.setData(Uri.parse("mailto:"));
                            send_mail_intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@vendor.example"});
                            send_mail_intent.putExtra(Intent.EXTRA_SUBJECT, "User Enquiry From App: " + getResources().getString(R.string.app_name));
                            send_mail_intent.putExtra(Intent.EXTRA_TEXT, "Dear vendor.example Technical Support\nI downloaded your App " + getResources().getString(R.string.app_name) + " and I have following Query:\n\n");
                            // Any ActivityNotFoundException is swallowed, so with no usable target
                            // the tap ends quietly instead of crashing.
                            try {
                                startActivity(Intent.createChooser(send_mail_intent, "Send mail..."));
                            } catch (ActivityNotFoundException ex) {
                                // no mail client available
                            }
                            break;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Rows come from the titles array, currently fifty, which is why img must be at least
            // as long.
            return mDataset.length;
        }
    }

    /**
     * Replaces the static timer field and starts the new countdown at once, with ticks one second
     * apart; onCreate calls this only while the field is null.
     */
    public static void AdscreateTimer() {
        // Ten-minute countdown tracking the seconds left until the next ad
        AdscountDownTimer = new CountDownTimer(600000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 1 makes the count run down to 1 rather than 0. For example, 599,990 ms
                // left truncates to 599 seconds and becomes 600, while 400 ms left becomes 0 plus
                // 1, which is 1.
                AdssecondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)+1;
                // Writes the remaining seconds to the log at error level, under the tag "Abc",
                // once per second.
                Log.e("Abc","Time:-" + AdssecondsRemaining);

            }

            @Override
            public void onFinish() {
                // The field still points at this finished timer afterwards, so onCreate's null
                // check does not start another one in the same process.
                AdssecondsRemaining = 0;


            }
        }.start();

    }
}
