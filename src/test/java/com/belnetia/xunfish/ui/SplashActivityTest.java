package com.belnetia.xunfish.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.WebViewInfo;
import com.belnetia.xunfish.ui.activity.MainTwoActivity;
import com.belnetia.xunfish.ui.activity.WebActivity;
import com.belnetia.xunfish.ui.fragment.main.DetailedListFragment;
import com.belnetia.xunfish.ui.fragment.main.LndianaFragment;
import com.belnetia.xunfish.ui.fragment.main.MainFragment;
import com.belnetia.xunfish.ui.fragment.main.MeFragment;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.Shop;
import standin.StandInServer;

/** Splash (server image, countdown) -> first-run guide -> main screen on the home tab. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Every test starts from the server's initial shop state, so data changed by one test never
     * reaches the next.
     */
    @Before
    public void resetServer() throws Exception {
        StandInServer.reset();
        // Robolectric empties the main looper after each test, which can drop the ImageLoader's
        // pending batch delivery and leave that (static) loader never delivering again: start
        // with a new RequestManager, so its queue and loader are this test's.
        Field instance = RequestManager.class.getDeclaredField("requestManager");
        // The field is looked up by name, so renaming it in RequestManager makes every test here
        // fail with NoSuchFieldException.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Polls for up to 100 rounds. Each round moves the looper clock 20 ms and sleeps 50 ms of real
     * time, so the wait is at most about 2 s of looper time and 5 s of wall time.
     */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            // Volley's ImageLoader hands decoded images over with a 100 ms delay, so the clock moves on too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Network and decoding run on their own threads in real time, and idling the looper
            // alone does not wait for them.
            Thread.sleep(50);
        }
        // Fails the test if the condition never held within the rounds above.
        assertTrue(cond.getAsBoolean());
    }

    /** The view shows an image from the stand-in server (120 px wide or more), not its 48 px placeholder. */
    private static boolean served(ImageView view) {
        // A null drawable, or one that is not a bitmap, counts as not served.
        return view != null && view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() >= 120;
    }

    /** Runs the splash (tapping its image when tap is set) until its countdown is over and returns the activity it starts. */
    private static Intent runSplash(boolean tap) throws InterruptedException {
        // setup() takes the activity through create, start and resume, so its requests are already
        // sent.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View countdown = splash.findViewById(R.id.tv_countdown);
        ImageView image = (ImageView) splash.findViewById(R.id.iv_splash_img);
        // the countdown starts once the splash endpoint answers; its image then replaces the default one
        waitFor(() -> countdown.getVisibility() == View.VISIBLE);
        waitFor(() -> served(image));
        // Tap only when splash_url is empty: a link makes the tap start WebActivity at once, and
        // the assertNull below would fail.
        if (tap) {
            image.performClick();
        }
        // Nothing may start before the countdown ends.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Three seconds of looper time is enough for the countdown to run out, as the finishing
        // check below requires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        // getNextStartedActivity removes the intent it returns, so each call sees only later
        // starts.
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * The fragment currently in the main fragment's tab container, which shows which tab is
     * displayed.
     */
    private static Fragment tab(MainActivity main) {
        return main.mainFragment.getChildFragmentManager().findFragmentById(R.id.main_tab_content);
    }

    @Test
    public void firstRunShowsGuideThenHomeTab_laterRunsGoStraightToMain() throws Exception {
        // Preferences are fresh in every test, so this run counts as the first and leads to the
        // guide.
        Intent next = runSplash(false);
        assertEquals(GuidePageActivity.class.getName(), next.getComponent().getClassName());

        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class, next).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter() != null);
        // the first page shows the server's first guide image
        waitFor(() -> served((ImageView) guide.findViewById(R.id.welcome_01)));
        // Moving through the middle pages must not end the tour.
        for (int page = 1; page <= 2; page++) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(guide.isFinishing());
        }
        pager.setCurrentItem(3);              // the blank last page ends the tour
        assertTrue(guide.isFinishing());
        next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The second runSplash in this test sees this value and skips the guide.
        assertEquals("0", SharePreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).getLoginFirst());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the fragment work posted during setup before the tab is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) main.findViewById(R.id.main_tab_rdoBtn_home)).isChecked());
        assertTrue(tab(main) instanceof LndianaFragment);
        assertTrue(tab(main).isVisible());

        // a later start skips the guide
        next = runSplash(false);
        // Same splash run as above, but now the guide was already completed, so it goes to
        // MainActivity.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Tapping the splash image opens its link; the web page's return arrow goes on to the main screen. */
    @Test
    public void tapOnSplashImageOpensItsLink() throws Exception {
        Shop shop = StandInServer.state();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View countdown = splash.findViewById(R.id.tv_countdown);
        waitFor(() -> countdown.getVisibility() == View.VISIBLE);
        splash.findViewById(R.id.iv_splash_img).performClick();
        assertTrue(splash.isFinishing());
        Intent web = shadowOf(splash).getNextStartedActivity();
        assertEquals(shop.config.get("splash_url"), ((WebViewInfo) web.getSerializableExtra("webinfo")).weburl);
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        page.findViewById(R.id.iv_web_return).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // with no link the tap changes nothing: the countdown runs on to the next screen
        synchronized (shop) {
            shop.config.put("splash_url", "");
        }
        assertNotNull(runSplash(true));
    }

    /** Leaving the splash before its countdown ends cancels the jump: nothing opens and nothing throws. */
    @Test
    public void leavingSplashEarlyCancelsTheJump() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        View countdown = controller.get().findViewById(R.id.tv_countdown);
        waitFor(() -> countdown.getVisibility() == View.VISIBLE);
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    /** Buy-now opens MainTwoActivity with jump "2": the cart tab; switching tabs shows one child and hides the other. */
    @Test
    public void jumpTwoOpensCartTab_andTabSwitchingShowsAndHidesChildren() {
        SharePreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).setJump("2");
        MainActivity main = Robolectric.buildActivity(MainTwoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainFragment mainFragment = main.mainFragment;
        assertTrue(((RadioButton) main.findViewById(R.id.main_tab_rdoBtn_state)).isChecked());
        Fragment cart = tab(main);
        assertTrue(cart instanceof DetailedListFragment);
        assertTrue(cart.isVisible());

        main.findViewById(R.id.main_tab_rdoBtn_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((RadioButton) main.findViewById(R.id.main_tab_rdoBtn_state)).isChecked());
        Fragment me = mainFragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment).findFirst().get();
        assertTrue(me.isVisible());
        assertTrue(cart.isHidden());

        main.findViewById(R.id.main_tab_rdoBtn_state).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cart.isVisible());
        assertTrue(me.isHidden());
    }
}
