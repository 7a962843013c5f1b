/*
 * Checks four things about the splash: what it shows, and that it starts the main screen exactly 3
 * s after onCreate and then finishes. It must also release its install-referrer binding on destroy
 * and become collectable after finishing, even though the ad for the day pages is kept in a static
 * field.
 */
package galdevik.military0diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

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
        // Read right after create(), so it marks the moment the timer was posted.
        long start = SystemClock.uptimeMillis();
        Military_Diet_SplashScreen splash = controller.start().postCreate(null).resume().visible().get();
        assertEquals(splash.getString(R.string.splash_title), ((TextView) splash.findViewById(R.id.textOn1)).getText().toString());
        assertEquals(splash.getString(R.string.splash_subtitle), ((TextView) splash.findViewById(R.id.textOn2)).getText().toString());
        assertNotNull(((ImageView) splash.findViewById(R.id.imageView99)).getDrawable());

        // Idles to 2999 ms after start, whatever time setup() already used. If start is 100 and
        // the animations moved the clock to 1100, it idles 1999 ms to 3099, one short of the 3100
        // deadline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 2999 - SystemClock.uptimeMillis()));
        // Nothing may start even one millisecond early.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The last millisecond reaches 3 s and fires the timer, which must start the main screen
        // and finish the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Military_Diet_MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSplashEndsItsReferrerConnectionWhenItIsDestroyed() {
        // The Play Store's referrer service, where the client looks for it, answering a referrer.
        Application app = RuntimeEnvironment.getApplication();
        // Registered under the package, component and action that the referrer client resolves, so
        // its bind reaches the binder below.
        ComponentName service = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo store = new PackageInfo();
        store.packageName = service.getPackageName();
        store.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(store);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // Robolectric hands this binder to any bindService call aimed at that component.
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", "utm_medium=cpc&utm_term=diet");
                return details;
            }
        });

        ActivityController<Military_Diet_SplashScreen> controller = Robolectric.buildActivity(Military_Diet_SplashScreen.class).setup();
        // setup() must leave exactly one bound connection, the referrer client's.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        // Teardown goes through pause and stop as on a device; afterwards no connection may remain
        // bound.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void theAdKeptForTheDayPagesKeepsNoFinishedSplash() {
        ActivityController<Military_Diet_SplashScreen> controller = Robolectric.buildActivity(Military_Diet_SplashScreen.class).setup();
        // Lets the 3 s timer fire, so the splash starts the main screen and finishes before it is
        // destroyed.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        WeakReference<Military_Diet_SplashScreen> splash = new WeakReference<>(controller.get());
        controller.pause().stop().destroy();
        // Drops the controller's own strong reference; while it is held, the splash stays
        // reachable and the check would fail whatever the ad holds.
        controller = null;
        // A single System.gc() is only a request, so it is repeated up to 20 times and stops as
        // soon as the splash is collected.
        for (int i = 0; i < 20 && splash.get() != null; i++) {
            System.gc();
        }
        // Fails if anything static, such as the interstitial kept for the day pages or its
        // listener, still reaches the destroyed splash.
        assertNull(splash.get());
    }
}
