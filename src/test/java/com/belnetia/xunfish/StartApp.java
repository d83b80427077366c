/*
 * Runs the app start in Robolectric as one test. It starts StandInServer, builds SplashActivity,
 * advances the main looper until the splash starts another screen, walks each guide screen page by
 * page and finally opens the screen that follows. At each step it prints the visible texts of the
 * window, and at the end it draws the last screen into a PNG. The helpers share a fixed 480x800
 * size for measuring and drawing, and NATIVE graphics mode lets View.draw render real pixels.
 */
package com.belnetia.xunfish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.belnetia.xunfish.ui.GuidePageActivity;
import com.belnetia.xunfish.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import standin.StandInServer;

/**
 * Start command of the app (DESIGN decision 3): starts the stand-in server, launches the launcher
 * activity as Android would, lets the splash count down and pages through the first-run guide,
 * prints what each screen shows and writes target/main.png of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final int WIDTH = 480;
    private static final int HEIGHT = 800;

    @Test
    public void start() throws Exception {
        StandInServer.start();
        // setup() drives the activity through create, start and resume before the screen is read.
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(2000);
        show("启动页", screen);
        Intent next = null;
        // Polls up to 10 simulated seconds, one per step, for the splash to start its next
        // activity; ten empty polls leave next null and end in the AssertionError below.
        for (int s = 0; s < 10 && next == null; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(screen).getNextStartedActivity();
        }
        // Repeats while the started screen is GuidePageActivity, so a guide that starts another
        // guide is walked again; any other target ends the loop.
        while (next != null && GuidePageActivity.class.getName().equals(next.getComponent().getClassName())) {
            screen = launch(next);
            settle(2000);
            ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
            // A pager with no adapter counts as 0 pages, which skips the paging loop.
            int pages = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            show("引导页 1/" + pages, screen);
            // swipe page by page, as a user would, until the guide ends
            for (int page = 1; page < pages && !screen.isFinishing(); page++) {
                pager.setCurrentItem(page);
                settle(1000);
                // A guide that finishes when its page changes is not printed again.
                if (!screen.isFinishing()) {
                    show("引导页 " + (page + 1) + "/" + pages, screen);
                }
            }
            // Whatever the guide started becomes the candidate for the next round or for the main
            // screen.
            next = shadowOf(screen).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError(screen.getClass().getSimpleName() + " started no next screen");
        }
        screen = launch(next);
        // The main screen gets 5000 ms of settling for network data and images before it is
        // printed and drawn.
        settle(5000);
        show("主界面", screen);
        shot(screen, "target/main.png");
        System.out.println("main screen written to target/main.png");
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Loads the class named in the intent's component and builds it with that intent, so its
        // extras reach onCreate.
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Runs the main looper for about ms milliseconds while the network threads answer; the clock
     * moves on a little each step (Volley's ImageLoader delivers images after a short delay).
     */
    private static void settle(long ms) throws InterruptedException {
        // Each 50 ms of wall time advances the looper clock by only 20 ms: settle(2000) runs 40
        // steps, about 2 s real and 0.8 s simulated.
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(50);
        }
    }

    private static void show(String title, Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Lays out the window before reading it, so the views are sized as on a 480x800 screen.
        layout(root);
        StringBuilder out = new StringBuilder("=== " + title + " (" + activity.getClass().getSimpleName() + ")\n");
        texts(root, out);
        System.out.println(out);
    }

    private static void texts(View view, StringBuilder out) {
        // A hidden view is skipped with its whole subtree; isShown is also false when any ancestor
        // is hidden.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                // Compound buttons are prefixed [x] or [ ] by their checked state; other text
                // views get no mark.
                String mark = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") : "";
                out.append("  ").append(mark).append(text.toString().trim().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    private static void layout(View root) {
        // EXACTLY specs force the root to 480x800 whatever its own layout parameters ask for.
        root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, WIDTH, HEIGHT);
    }

    private static void shot(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        layout(root);
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, since FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
