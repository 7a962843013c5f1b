/*
 * Checks that a fresh PrefMnger reads 0 from getShowEt and 2 from getStart, and that set values
 * outlive the instance that wrote them.
 */
package galdevik.military0diet;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefMngerTest {

    @Test
    public void unsetValuesHaveTheirDefaultsAndStoredOnesAreReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        PrefMnger prefs = new PrefMnger(context);
        assertEquals(0, prefs.getShowEt());
        assertEquals(2, prefs.getStart());

        prefs.setShowEt(5);
        prefs.setStart(7);
        // A new instance reads back 5 and 7, so the values are kept outside the first object's
        // fields.
        PrefMnger again = new PrefMnger(context);
        assertEquals(5, again.getShowEt());
        assertEquals(7, again.getStart());
    }
}
