package com.jalvivan.wordpay;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.alibaba.fastjson.JSON;
import com.jalvivan.wordpay.utils.MySharedPreferences;
import com.jalvivan.wordpay.utils.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * Shared by the tests: a fresh API server stand-in on a free loopback port for each test, the app started through
 * its manifest, and waiting for replies on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer(0);
        System.setProperty("wordpay.api", server.url());
    }

    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static MySharedPreferences prefs() {
        return new MySharedPreferences(context(), "Shared");
    }

    protected static Object saved(String key) {
        return prefs().getValue(key, "");
    }

    protected static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Starts the launcher activity that the manifest names. */
    protected static Activity launch() throws Exception {
        return launcher().get();
    }

    protected static ActivityController<Activity> launcher() throws ClassNotFoundException {
        return controller(context().getPackageManager().getLaunchIntentForPackage(context().getPackageName()));
    }

    protected static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        return AppTest.<T>controller(intent).get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> controller(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** The account buys the Word course: the test's own order, paid by the test. */
    protected static void buyWordCourse() throws Exception {
        String order = Util.request("order/add", JSON.parseObject("{\"param\":{\"goodsList\":[{\"id\":\"g-word\"}],\"amount\":4900,\"recAccount\":\"9\"}}"));
        server.markPaid(JSON.parseObject(order).getJSONObject("result").getString("orderId"));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks a view, runs what the click posted, and returns the activity it started, if any. */
    protected static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Logs in through the login screen with the sign-in stand-in. */
    protected static void login() throws Exception {
        Activity login = start(new Intent(context(), com.jalvivan.wordpay.ui.activity.LoginActivity.class));
        login.findViewById(R.id.tv_wx).performClick();
        await(() -> login.isFinishing());
    }

    /** The launcher's tab fragment at the given index (Home, directory, office picks, Mine). */
    protected static View tab(Activity main, int index) {
        return main.getFragmentManager().getFragments().get(index).getView();
    }

    protected static boolean shown(View view) {
        return view != null && view.isShown();
    }
}
