/*
 * Launches the app as a phone would and prints the text of each screen it reaches. The launch
 * intent opens the splash, a 3 s idle lets it start the main screen, and a click on the chosen
 * day's row starts that day's page. Each activity is built from the intent the previous one
 * started.
 */
package galdevik.military0diet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, not a test: runs the app in Robolectric as a phone would and prints what each screen
 * shows. mvn -q test -Dtest=RunApp -Dday=2
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = show(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Activity main = show(shadowOf(splash).getNextStartedActivity());

        RecyclerView days = main.findViewById(R.id.recyclerView);
        // The day property is 1-based: unset gives 1 and row 0, and -Dday=2 gives row 1. A day
        // with no laid-out row gives a null holder, and the click throws.
        days.findViewHolderForAdapterPosition(Integer.getInteger("day", 1) - 1).itemView.performClick();
        show(shadowOf(main).getNextStartedActivity());
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        // Resolves the started class from the intent's component; asSubclass throws if it is not
        // an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("== " + type.getSimpleName());
        // Starts at the decor view, so the window's whole tree is printed, not just the content
        // layout.
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(View view) {
        // Buttons and other TextView subclasses print too, while images and other non-text leaves
        // print nothing; groups are walked depth-first in child order.
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
