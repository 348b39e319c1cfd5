/*
 * Checks the app's navigation under Robolectric: First as launcher, the 50-row list in
 * MainActivity and where each row leads, back handling, and the shared ad countdown. Rows are
 * built straight from the adapter rather than taken from laid-out views. Each tap is read back as
 * the next Intent started on the activity's shadow, and that Intent is fed to buildActivity to
 * open the target screen. Positions map to destinations: 0 to 46 open twoActivity with key equal
 * to the position, 47 shares, 48 opens offers and 49 writes mail.
 */
package com.example.newuser.durgajiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Creates and binds a holder directly with view type 0, so any position works, including ones
     * off screen such as 49; each call yields a new holder.
     */
    static MainActivity.MyAdapter.ViewHolder row(MainActivity activity, int position) {
        MainActivity.MyAdapter.ViewHolder holder =
                (MainActivity.MyAdapter.ViewHolder) activity.mAdapter.createViewHolder(activity.mRecyclerView, 0);
        activity.mAdapter.bindViewHolder(holder, position);
        return holder;
    }

    static Intent tapRow(MainActivity activity, int position) {
        // Clicks the bound row's linear layout, then returns the Intent that the click started, or
        // null if it started none.
        row(activity, position).linear.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static String shownText(Activity activity) {
        // Assumes the screen's layout root is itself a TextView, as it is for GiftsAndOffers and
        // Aboutus.
        return ((TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    @Test
    public void firstIsTheLauncherAndItsButtonOpensTheList() throws Exception {
        First first = Robolectric.buildActivity(First.class).setup().get();
        // The launch Intent is resolved from the manifest, so this fails if the launcher filter is
        // moved off First.
        Intent launcher = first.getPackageManager().getLaunchIntentForPackage(first.getPackageName());
        assertEquals(First.class.getName(), launcher.getComponent().getClassName());

        Button start = first.findViewById(R.id.start);
        assertTrue(start.getText().length() > 0);
        start.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listShowsFiftyRowsWithIconsInAlternatingColours() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fifty rows: 47 reading rows, then share, offers and contact at positions 47, 48 and 49.
        assertEquals(50, activity.mAdapter.getItemCount());

        MainActivity.MyAdapter.ViewHolder first = row(activity, 0), second = row(activity, 1), last = row(activity, 49);
        assertEquals(activity.name[0], first.mTextView.getText().toString());
        assertEquals("Contact Us", last.mTextView.getText().toString());
        assertEquals(R.drawable.ic_one, shadowOf(first.img.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.cont, shadowOf(last.img.getDrawable()).getCreatedFromResId());
        // Backgrounds alternate by position: even rows such as 0 get 0xFFFAF8FD, and odd rows such
        // as 1 get plain white.
        assertEquals(0xFFFAF8FD, ((ColorDrawable) first.itemView.getBackground()).getColor());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) second.itemView.getBackground()).getColor());
    }

    @Test
    public void readingRowsOpenTheirOwnTextByKey() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] texts = activity.getResources().getStringArray(R.array.texts);
        // Exactly 47 texts, one for each of reading rows 0 to 46, so the highest key, 46, is still
        // a valid index.
        assertEquals(47, texts.length);
        for (int position = 0; position <= 46; position++) {
            Intent intent = tapRow(activity, position);
            assertEquals(twoActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(position, intent.getIntExtra("key", -1));
        }

        // Passing the tapped Intent gives twoActivity's getIntent key 46, the last index in the
        // array.
        twoActivity reader = Robolectric.buildActivity(twoActivity.class, tapRow(activity, 46)).setup().get();
        assertEquals(texts[46], ((TextView) reader.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void shareRowOffersThePlainTextLink() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent chooser = tapRow(activity, 47);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // createChooser wraps the actual send Intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_SUBJECT).length() > 0);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://"));
    }

    @Test
    public void offersRowAndAboutImageOpenTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent offers = tapRow(activity, 48);
        assertEquals(GiftsAndOffers.class.getName(), offers.getComponent().getClassName());
        assertEquals(activity.getString(R.string.offers_text),
                shownText(Robolectric.buildActivity(GiftsAndOffers.class, offers).setup().get()));

        activity.findViewById(R.id.imgabout).performClick();
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(Aboutus.class.getName(), about.getComponent().getClassName());
        assertEquals(activity.getString(R.string.about_text), shownText(Robolectric.buildActivity(Aboutus.class, about).setup().get()));
    }

    @Test
    public void contactRowWritesMailNamingTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent chooser = tapRow(activity, 49);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // A bare mailto: with no address leaves the recipient for the user to fill in.
        assertEquals("mailto:", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(activity.getString(R.string.app_name)));
    }

    @Test
    public void backOnTheListReturnsToFirstWhichIsTheTaskRoot() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back on the list starts First instead of only finishing.
        activity.onBackPressed();
        assertEquals(First.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ActivityInfo info = activity.getPackageManager().getActivityInfo(new ComponentName(activity, First.class), 0);
        // First is singleTask, so that start returns to the existing First at the task root
        // instead of stacking a new one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
    }

    @Test
    public void adCountdownStartsOncePerProcessAndRunsDownToZero() {
        // The timer is static and outlives single activities, so it is cleared here to force a
        // fresh start.
        MainActivity.AdscountDownTimer = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        Object timer = MainActivity.AdscountDownTimer;
        // Runs the tasks already posted to the main looper, which starts the countdown.
        shadowOf(Looper.getMainLooper()).idle();
        long atStart = MainActivity.AdssecondsRemaining;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
        // The count drops by one for each second of looper time: 100 s idle lowers it by exactly
        // 100.
        assertEquals(atStart - 100, MainActivity.AdssecondsRemaining);

        Robolectric.buildActivity(MainActivity.class).setup();
        // A second activity reuses the running timer instead of starting another.
        assertSame(timer, MainActivity.AdscountDownTimer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(500));
        // After 600 s in all the count reads 0, so it started at no more than 600 and does not end
        // below zero.
        assertEquals(0, MainActivity.AdssecondsRemaining);
    }
}
