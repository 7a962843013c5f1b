package galdevik.military0diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void launcherShowsItsIntroThenStartsTheMainScreenAtThreeSeconds() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Military_Diet_SplashScreen.class.getName(), launch.getComponent().getClassName());

        // The timer is posted at the end of onCreate; setup()'s later steps run the intro
        // animations and move the clock by their length, so the 3 s count from onCreate.
        ActivityController<Military_Diet_SplashScreen> controller = Robolectric.buildActivity(Military_Diet_SplashScreen.class, launch).create();
        long start = SystemClock.uptimeMillis();
        Military_Diet_SplashScreen splash = controller.start().postCreate(null).resume().visible().get();
        assertEquals(splash.getString(R.string.splash_title), ((TextView) splash.findViewById(R.id.textOn1)).getText().toString());
        assertEquals(splash.getString(R.string.splash_subtitle), ((TextView) splash.findViewById(R.id.textOn2)).getText().toString());
        assertNotNull(((ImageView) splash.findViewById(R.id.imageView99)).getDrawable());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 2999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Military_Diet_MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
