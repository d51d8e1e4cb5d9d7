package mobi.ralvenex.viol810cutz;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsTwiceOnTheBundledApp() {
        PackageInfo webView = new PackageInfo(); // a device's WebView; Robolectric has none
        webView.packageName = "com.google.android.webview";
        webView.versionName = "131.0";
        // The fake package must be registered before any activity is built, so that setup finds a
        // WebView.
        ShadowWebView.setCurrentWebViewPackage(webView);
        // The second pass checks that a fresh setup still works after the first.
        for (int start = 0; start < 2; start++) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
            assertEquals("viol810cutz", activity.getString(R.string.app_name));
        }
    }
}
