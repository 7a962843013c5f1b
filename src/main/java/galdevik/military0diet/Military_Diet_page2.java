package galdevik.military0diet;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The page of one day, started from a row of the main screen with the day's index in "indx". It
 * shows the interstitial that the splash preloaded, if it is loaded.
 */
public class Military_Diet_page2 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.military_diet_page2);
        // A missing extra gives day 0. An index past the last day still opens the page with empty
        // rows, as DayPagesTest checks.
        int indx = getIntent().getIntExtra("indx", 0);

        RecyclerView recyclerView = findViewById(R.id.recyclerView2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new Military_Diet_Adapter2(this, indx));

        // The null check covers a page opened before any splash has set the static ad.
        if (Military_Diet_SplashScreen.mInterstitialAdx != null && Military_Diet_SplashScreen.mInterstitialAdx.isLoaded()) {
            Military_Diet_SplashScreen.mInterstitialAdx.show();
        }
    }
}
