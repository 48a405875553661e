/*
 * Covers engine creation and its argument checks, the API-called callback, the single event
 * handler rule and the test-environment toast. It also covers forwarding of advanced config,
 * per-channel audio config and destroying the engine. Several tests check apiCalls, which the base
 * class fills with "funcName:errorCode" lines. Tests that change the static engine config reset it
 * in finally, so later tests see the default behaviour.
 */
package im.zego.apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoExpressErrorCode;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.internal.ShadowZegoExpressEngineJniAPI;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class EngineTest extends EngineTestBase {

    /**
     * Records each onDebugError as "funcName:errorCode" so tests can compare reported failures by
     * name and code.
     */
    static class ErrorRecorder extends IZegoEventHandler {
        final List<String> errors = new ArrayList<>();

        @Override
        public void onDebugError(int errorCode, String funcName, String info) {
            errors.add(funcName + ":" + errorCode);
        }
    }

    @Test
    public void createEngineChecksItsArgumentsAndReturnsOneEngine() {
        // Installed directly because the failing createEngine calls below bypass the base helper,
        // and their reports must still reach apiCalls.
        ZegoExpressEngine.setApiCalledCallback((errorCode, funcName, info) -> apiCalls.add(funcName + ":" + errorCode));
        // "0123" is too short and is reported as EngineAppsignInvalidLength; replacing 'a' with
        // 'z' keeps 64 characters but makes them non-hex, giving EngineAppsignInvalidCharacter.
        assertNull(ZegoExpressEngine.createEngine(APP_ID, "0123", true, ZegoScenario.GENERAL, application(), null));
        assertNull(ZegoExpressEngine.createEngine(APP_ID, APP_SIGN.replace('a', 'z'), true, ZegoScenario.GENERAL, application(), null));
        assertNull(ZegoExpressEngine.createEngine(0, APP_SIGN, true, ZegoScenario.GENERAL, application(), null));
        // A null application makes createEngine throw instead of returning null, and the expected
        // apiCalls list has no entry for it.
        assertThrows(RuntimeException.class, () -> ZegoExpressEngine.createEngine(APP_ID, APP_SIGN, true, ZegoScenario.GENERAL, null, null));
        assertNull(ZegoExpressEngine.getEngine());

        ZegoExpressEngine engine = createEngine(null);
        assertNotNull(engine);
        assertSame(engine, ZegoExpressEngine.getEngine());
        // A second create returns the same instance and still reports success, which is why
        // "createEngine:0" appears twice.
        assertSame(engine, createEngine(null));
        idle();
        assertEquals(List.of("createEngine:" + ZegoExpressErrorCode.EngineAppsignInvalidLength,
                "createEngine:" + ZegoExpressErrorCode.EngineAppsignInvalidCharacter,
                "createEngine:" + ZegoExpressErrorCode.EngineAppidZero,
                "createEngine:0", "createEngine:0"), apiCalls);
    }

    @Test
    public void getVersionAnswersWithoutAnEngine() {
        assertFalse(ZegoExpressEngine.getVersion().isEmpty());
    }

    @Test
    public void apiCalledCallbackGetsSuccessesAndFailures() {
        ZegoExpressEngine engine = createEngine(null);
        engine.muteMicrophone(true);
        // A null voice changer param is reported with code 1007007 while the earlier mute still
        // takes effect.
        engine.setVoiceChangerParam(null);
        idle();
        assertTrue(engine.isMicrophoneMuted());
        assertEquals(List.of("createEngine:0", "muteMicrophone:0", "setVoiceChangerParam:1007007"), apiCalls);
    }

    @Test
    public void secondEventHandlerIsRefusedWith1000008() {
        ErrorRecorder first = new ErrorRecorder();
        ZegoExpressEngine engine = createEngine(first);
        // With the first handler already set, this call is refused with CommonEventHandlerExists,
        // and the error goes to the first handler.
        engine.setEventHandler(new ErrorRecorder());
        idle();
        assertEquals(List.of("setEventHandler:" + ZegoExpressErrorCode.CommonEventHandlerExists), first.errors);
    }

    @Test
    public void failureInTestEnvironmentShowsToastUnlessTurnedOff() {
        ZegoExpressEngine engine = createEngine(null);
        engine.setVoiceChangerParam(null);
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("setVoiceChangerParam"));

        ShadowToast.reset();
        ZegoEngineConfig config = new ZegoEngineConfig();
        // The key turns the failure toast off; setEngineConfig is static, so the finally block
        // sets it back to true for later tests.
        config.advancedConfig.put("enable_toast_on_test_env", "false");
        ZegoExpressEngine.setEngineConfig(config);
        try {
            engine.setVoiceChangerParam(null);
            idle();
            assertEquals(0, ShadowToast.shownToastCount());
        } finally {
            config.advancedConfig.put("enable_toast_on_test_env", "true");
            ZegoExpressEngine.setEngineConfig(config);
        }
    }

    @Test
    public void engineConfigIsForwardedAndDebugErrorAlwaysReportsSuccesses() {
        ZegoEngineConfig config = new ZegoEngineConfig();
        // LinkedHashMap keeps insertion order, so the forwarded string lists "key=value;" pairs in
        // the order they were put, as the exact comparison needs.
        config.advancedConfig = new LinkedHashMap<>();
        config.advancedConfig.put("enable_debug_error_always", "true");
        config.advancedConfig.put("thread_count", "2");
        ZegoExpressEngine.setEngineConfig(config);
        assertEquals("enable_debug_error_always=true;thread_count=2;", ShadowZegoExpressEngineJniAPI.getAdvancedConfig());
        try {
            ErrorRecorder handler = new ErrorRecorder();
            // With enable_debug_error_always set, even a successful call is reported through
            // onDebugError, with code 0.
            createEngine(handler).muteSpeaker(true);
            idle();
            assertEquals(List.of("muteSpeaker:0"), handler.errors);
        } finally {
            config.advancedConfig.put("enable_debug_error_always", "false");
            ZegoExpressEngine.setEngineConfig(config);
        }
    }

    @Test
    public void audioConfigIsKeptPerChannel() {
        ZegoExpressEngine engine = createEngine(null);
        ZegoAudioConfig config = new ZegoAudioConfig();
        config.bitrate = 128;
        config.channel = ZegoAudioChannel.STEREO;
        config.codecID = ZegoAudioCodecID.LOW3;
        engine.setAudioConfig(config, ZegoPublishChannel.AUX);

        ZegoAudioConfig aux = engine.getAudioConfig(ZegoPublishChannel.AUX);
        assertEquals(128, aux.bitrate);
        assertEquals(ZegoAudioChannel.STEREO, aux.channel);
        assertEquals(ZegoAudioCodecID.LOW3, aux.codecID);
        // The MAIN channel keeps its default bitrate of 48, so the AUX config did not leak into
        // it.
        assertEquals(48, engine.getAudioConfig().bitrate);
    }

    @Test
    public void destroyEngineDropsTheEngine() {
        createEngine(null);
        // destroyEngine clears the engine at once, so getEngine is null before any idle, and a new
        // create succeeds.
        ZegoExpressEngine.destroyEngine(null);
        assertNull(ZegoExpressEngine.getEngine());
        assertNotNull(createEngine(null));
    }
}
