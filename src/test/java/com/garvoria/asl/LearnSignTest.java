package com.garvoria.asl;

import static com.garvoria.asl.Screens.follow;
import static com.garvoria.asl.Screens.idle;
import static com.garvoria.asl.Screens.setPref;
import static com.garvoria.asl.Screens.start;
import static com.garvoria.asl.Screens.started;
import static com.garvoria.asl.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import com.garvoria.asl.learnsign.LearnFamilyActivity;
import com.garvoria.asl.learnsign.WebViewActivity;
import com.sun.net.httpserver.HttpServer;

import giphystub.GiphyStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LearnSignTest {
    private HttpServer server;

    @Before
    public void pointSettingsAtThisMachine() {
        // Runs before every test, so whatever the screen pings stays on this machine.
        setPref("PING_HOST", "127.0.0.1");
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void useServer(HttpServer started) {
        server = started;
        setPref("GIPHY_API_URL", "http://127.0.0.1:" + server.getAddress().getPort() + GiphyStub.BASE);
    }

    /** A server that counts its requests and answers each with the given JSON. */
    private AtomicInteger serveJson(String json) throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free port, so tests never collide; useServer then reads
        // the port actually bound.
        HttpServer counting = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path and method gets the same 200 reply, so only the body decides how the app
        // reacts.
        counting.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        counting.start();
        useServer(counting);
        return requests;
    }

    private static WebViewActivity openSign(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", id);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /** Runs the main looper until the WebView has loaded something, or five seconds have passed. */
    private static String loadedUrl(WebViewActivity sign) throws InterruptedException {
        WebView webView = sign.findViewById(R.id.webview_original);
        // Up to 100 rounds of 50 ms, about five seconds. The sleep lets the background request
        // finish, and idle runs whatever it posted back. The result is null if nothing ever
        // loaded.
        for (int i = 0; i < 100 && shadowOf(webView).getLastLoadedUrl() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        return shadowOf(webView).getLastLoadedUrl();
    }

    /** Runs the main looper until the given number of notices has been shown, then says whether the dialog is closed. */
    private static boolean closedWithNotice(int notices) throws InterruptedException {
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() < notices; i++) {
            Thread.sleep(50);
            idle();
        }
        // Toast counts add up within a test, which is why the failure cases expect 1, then 2, then
        // 3.
        return ShadowToast.shownToastCount() == notices && !ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void familyMotherPlaysTheSignThatTheApiNames() throws Exception {
        // GiphyStub answers a valid id with a webp address built from that id on its own port.
        useServer(GiphyStub.start(0));
        // The path is Learn Sign (row 0), the family list (row 1), and the mother sign (row 2).
        tapRow(start(MainActivity.class), 0);
        tapRow(follow(LearnSignActivity.class), 1);
        tapRow(follow(LearnFamilyActivity.class), 2);
        Intent word = started(WebViewActivity.class);
        assertEquals("l0HlIhfKLBQ4QgRig", word.getStringExtra("url"));

        // Only create runs here, so the check can show that no dialog exists before the request
        // starts.
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, word).create();
        // The ping runs off the UI thread, so onCreate returns before the request starts.
        assertNull(ShadowDialog.getLatestDialog());
        WebViewActivity sign = controller.start().resume().visible().get();
        // This is exactly the address GiphyStub builds, and once it has loaded, the dialog is
        // gone.
        assertEquals("http://127.0.0.1:" + server.getAddress().getPort() + "/media/l0HlIhfKLBQ4QgRig/giphy.webp",
                loadedUrl(sign));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void offlineShowsTheNoticeAndAsksNothing() throws Exception {
        AtomicInteger requests = serveJson("{}");
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device count as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        WebViewActivity sign = openSign("l0HlIhfKLBQ4QgRig");
        assertEquals(View.VISIBLE, sign.findViewById(R.id.textInternet).getVisibility());
        // 200 ms gives any stray background request time to reach the server; the count must stay
        // 0.
        Thread.sleep(200);
        assertEquals(0, requests.get());
    }

    @Test
    public void failedRequestsCloseTheDialogAndSaySo() throws Exception {
        // A reply without the expected keys.
        serveJson("{\"data\":{\"images\":{}}}");
        // The reply has no original.webp, so nothing loads and the offline notice stays GONE.
        WebViewActivity sign = openSign("l0HlIhfKLBQ4QgRig");
        assertTrue(closedWithNotice(1));
        assertEquals(View.GONE, sign.findViewById(R.id.textInternet).getVisibility());
        assertNull(shadowOf((WebView) sign.findViewById(R.id.webview_original)).getLastLoadedUrl());

        // An error status.
        server.stop(0);
        useServer(GiphyStub.start(0));
        // "/nothing/" does not match GiphyStub's base path, so it answers 404.
        setPref("GIPHY_API_URL", "http://127.0.0.1:" + server.getAddress().getPort() + "/nothing/");
        openSign("l0HlIhfKLBQ4QgRig");
        assertTrue(closedWithNotice(2));

        // No server at all: the request itself fails.
        server.stop(0);
        // Nulling the field makes @After skip the stop; the stored URL still names the closed
        // port, so the connection fails.
        server = null;
        openSign("l0HlIhfKLBQ4QgRig");
        assertTrue(closedWithNotice(3));
    }
}
