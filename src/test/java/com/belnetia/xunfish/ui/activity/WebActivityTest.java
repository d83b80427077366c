/*
 * Opens WebActivity the way a caller passes a page, with a WebViewInfo under "webinfo", and checks
 * the title bar, the URL given to the WebView and where the return arrow leads. Without the splash
 * flag the arrow only finishes the page. With the flag set to "1" it starts MainActivity and
 * resets the flags.
 */
package com.belnetia.xunfish.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.model.WebViewInfo;
import com.belnetia.xunfish.ui.MainActivity;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-app web page shows the title, loads the page, and its back arrow leaves it. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /** As FindFragment opens an entry: a "webinfo" WebViewInfo in the extras. */
    private WebActivity open(String title, String url) {
        // Builds the WebViewInfo and intent by hand and runs the activity through setup, so it is
        // created, started and resumed before the test reads its views.
        WebViewInfo webViewInfo = new WebViewInfo();
        webViewInfo.webtitle = title;
        webViewInfo.weburl = url;
        Intent webI = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("webinfo", webViewInfo);
        webI.putExtras(b);
        return Robolectric.buildActivity(WebActivity.class, webI).setup().get();
    }

    @Test
    public void showsTitleLoadsPageAndBackFinishes() {
        WebActivity activity = open("常见问题", "http://www.shop.example/web/problem.html");

        assertEquals("常见问题", ((TextView) activity.findViewById(R.id.tv_web_name)).getText().toString());
        WebView web = (WebView) activity.findViewById(R.id.wv_web_show);
        // The activity is expected to append "?a=add" to the URL it was given before loading it.
        assertEquals("http://www.shop.example/web/problem.html?a=add", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        activity.findViewById(R.id.iv_web_return).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backFromSplashAdGoesToMainScreen() {
        SharePreferenceUtil prefs = SharePreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
        // With the splash flag at "1" the return arrow must start MainActivity, put the flag back
        // to "0" and set jump to "1", the value the main screen reads to choose its tab.
        prefs.setSplash("1");
        WebActivity activity = open("活动", "https://www.shop.example/web/invite.html");

        activity.findViewById(R.id.iv_web_return).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("0", prefs.getSplash());
        assertEquals("1", prefs.getJump());
    }
}
