/*
 * Walks the launch path by hand and prints what a user would see: First's title and button text,
 * then MainActivity's title and the text of each row the list laid out. It asserts nothing, and
 * all output goes to standard out.
 */
package com.example.newuser.durgajiapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app in Robolectric from its launcher, First: mvn test -Dtest=StartApp
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        First first = Robolectric.buildActivity(First.class).setup().get();
        Button start = first.findViewById(R.id.start);
        System.out.println("First: " + first.getTitle() + " | button: " + start.getText());

        start.performClick();
        // Robolectric does not follow started Intents, so MainActivity is built from the one that
        // First's click produced.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
        // Flushes posted work so the RecyclerView lays out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.my_recycler_view);
        System.out.println("MainActivity: " + main.getTitle() + ", rows on screen:");
        // getChildCount counts only the rows laid out on screen, not all 50 items.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) list.getChildAt(i).findViewById(R.id.tv)).getText());
        }
    }
}
