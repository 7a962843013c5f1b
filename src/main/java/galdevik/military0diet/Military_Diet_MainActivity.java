/*
 * Builds the main screen, a vertical, non-reversed list whose rows come from
 * Military_Diet_Adapter1.
 */
package galdevik.military0diet;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Main screen, started by the splash: the list of the three days.
 */
public class Military_Diet_MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, which would otherwise find no recyclerView and return
        // null.
        setContentView(R.layout.military_diet_main_activity);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The tests expect three day rows, each tap starting Military_Diet_page2 with the
        // zero-based row index as "indx".
        recyclerView.setAdapter(new Military_Diet_Adapter1(this));
    }
}
