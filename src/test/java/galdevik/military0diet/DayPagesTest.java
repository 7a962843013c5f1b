/*
 * Drives the app through Robolectric from the splash to the day pages and checks what the main
 * list and each day's list show. Each test starts from a real splash run, so the main screen and
 * the page are built from the intents the app itself starts. The ad test swaps the splash's static
 * interstitial for a recording wrapper before the page opens.
 */
package galdevik.military0diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DayPagesTest {

    /** Runs the splash and builds the main screen from the intent that the splash starts. */
    private static Military_Diet_MainActivity mainScreen() {
        // setup() takes the splash through create to visible; the 3 s idle then fires its timer,
        // which starts the main screen and leaves that intent on the splash's shadow.
        Military_Diet_SplashScreen splash = Robolectric.buildActivity(Military_Diet_SplashScreen.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // getNextStartedActivity removes the intent it returns, so a second call would get null.
        return Robolectric.buildActivity(Military_Diet_MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** Taps the given row of the main screen and returns the intent that the tap starts. */
    private static Intent tapDay(Military_Diet_MainActivity main, int row) {
        RecyclerView days = main.findViewById(R.id.recyclerView);
        // The holder exists only because setup() laid the list out; a row with no laid-out holder
        // gives null here and the click throws.
        days.findViewHolderForAdapterPosition(row).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static Military_Diet_page2 page(Intent intent) {
        return Robolectric.buildActivity(Military_Diet_page2.class, intent).setup().get();
    }

    private static String rowText(RecyclerView list, int row, int id) {
        // Casts without a check, so id must name a TextView inside that row's item view.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void mainScreenListsTheThreeDaysAndATapOpensThatDaysPage() {
        Military_Diet_MainActivity main = mainScreen();
        RecyclerView days = main.findViewById(R.id.recyclerView);
        assertEquals(3, days.getAdapter().getItemCount());
        int[] titles = {R.string.ds1, R.string.ds2, R.string.ds3};
        for (int row = 0; row < 3; row++) {
            assertEquals(main.getString(titles[row]), rowText(days, row, R.id.DayNumView));
        }

        // Row 2 is the third day; the intent must carry 2 under "indx", and the default of -1
        // makes a missing extra fail.
        Intent intent = tapDay(main, 2);
        assertEquals(Military_Diet_page2.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("indx", -1));
    }

    @Test
    public void dayPageShowsThatDaysMealsInOrder() {
        // Row 1 is the second day, so meal row n must pair day_2_n with d2rn, for n from 1 to 3,
        // in that order.
        Military_Diet_page2 page = page(tapDay(mainScreen(), 1));
        RecyclerView meals = page.findViewById(R.id.recyclerView2);
        int[] titles = {R.string.day_2_1, R.string.day_2_2, R.string.day_2_3};
        int[] texts = {R.string.d2r1, R.string.d2r2, R.string.d2r3};
        assertEquals(3, meals.getAdapter().getItemCount());
        for (int row = 0; row < 3; row++) {
            assertEquals(page.getString(titles[row]), rowText(meals, row, R.id.DayoneTextView));
            assertEquals(page.getString(texts[row]), rowText(meals, row, R.id.InfoPlanTextView));
        }
    }

    @Test
    public void anIndexOutsideTheDaysBindsNothingAndThePageStillOpens() {
        // Built by hand because no row yields index 3; the page must still open, with three rows
        // whose title and text stay empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Military_Diet_page2.class).putExtra("indx", 3);
        Military_Diet_page2 page = page(intent);
        RecyclerView meals = page.findViewById(R.id.recyclerView2);
        assertFalse(page.isFinishing());
        for (int row = 0; row < 3; row++) {
            assertEquals("", rowText(meals, row, R.id.DayoneTextView));
            assertEquals("", rowText(meals, row, R.id.InfoPlanTextView));
        }
    }

    @Test
    public void dayPageShowsThePreloadedAdAndAFreshOneIsLoadedAfterItCloses() {
        Military_Diet_MainActivity main = mainScreen();
        // Kept before the swap so the wrapper can forward to it and the test can read its state
        // after show().
        final InterstitialAd preloaded = Military_Diet_SplashScreen.mInterstitialAdx;
        final boolean[] shown = {false};
        // Records show() and hands every call on to the ad that the splash preloaded.
        Military_Diet_SplashScreen.mInterstitialAdx = new InterstitialAd(main) {
            @Override
            public boolean isLoaded() {
                return preloaded.isLoaded();
            }

            @Override
            public void show() {
                shown[0] = true;
                preloaded.show();
            }

            @Override
            public void loadAd(AdRequest adRequest) {
                preloaded.loadAd(adRequest);
            }
        };

        // Opening any day page must call show() when the ad reports itself loaded.
        page(tapDay(main, 0));
        assertTrue(shown[0]);
        // show() clears the preloaded ad's loaded flag and calls its listener's onAdClosed, so
        // this holds only if the listener that the splash attached loads the ad again.
        assertTrue(preloaded.isLoaded());
    }
}
