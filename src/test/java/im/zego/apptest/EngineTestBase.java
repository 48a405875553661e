/*
 * Base for the engine tests: each test runs under Robolectric, gets the app's Application and
 * creates the engine with a fixed app ID and sign. API-called reports go into apiCalls. After
 * every test the engine is destroyed, the callback is cleared and the looper is drained, so no
 * engine, callback or queued event carries over.
 */
package im.zego.apptest;

import android.app.Application;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoScenario;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Creates the engine as an app does and destroys it after each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class EngineTestBase {

    static final long APP_ID = 1234567890L;
    /**
     * 64 hex characters; EngineTest shortens it or swaps in non-hex characters to trigger the sign
     * checks.
     */
    static final String APP_SIGN = "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef";

    /** Records every reported API call as "funcName:errorCode". */
    final List<String> apiCalls = new ArrayList<>();

    Application application() {
        return RuntimeEnvironment.getApplication();
    }

    protected ZegoExpressEngine createEngine(IZegoEventHandler handler) {
        // The callback is set before the engine is created, so "createEngine:0" is always the
        // first apiCalls entry in tests that use this helper.
        ZegoExpressEngine.setApiCalledCallback((errorCode, funcName, info) -> apiCalls.add(funcName + ":" + errorCode));
        return ZegoExpressEngine.createEngine(APP_ID, APP_SIGN, true, ZegoScenario.GENERAL, application(), handler);
    }

    protected static void idle() {
        // Runs the tasks already queued on the paused main looper, which is how engine callbacks
        // get delivered in these tests.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void destroyEngine() {
        // Destroying first and draining last lets the destroy's queued work finish before the next
        // test creates an engine.
        ZegoExpressEngine.destroyEngine(null);
        ZegoExpressEngine.setApiCalledCallback(null);
        idle();
    }
}
