/*
 * Covers device state, the periodic sound level, spectrum and performance monitors, network tools
 * and the destroy completion callback. The Events handler writes each event as one line. take()
 * returns those lines and clears them, so each assertion sees only what happened since the
 * previous take. The monitor test moves the Robolectric main looper clock by fixed amounts, so
 * report counts follow from each interval.
 */
package im.zego.apptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.entity.ZegoNetworkProbeConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DeviceMonitorTest extends EngineTestBase {

    final Events events = new Events();
    final List<String> results = new ArrayList<>();
    ZegoExpressEngine engine;

    @Before
    public void create() {
        engine = createEngine(events);
    }

    @Test
    public void devicesKeepTheirStateAndReportRouteChanges() {
        engine.muteSpeaker(true);
        engine.setAudioRouteToSpeaker(false);
        // The repeated call with the same value is expected to produce no second route event; only
        // one "audioRoute RECEIVER" line is asserted.
        engine.setAudioRouteToSpeaker(false);
        // A null reverb param is expected to reach the handler as debug error 1007006 on
        // setReverbParam.
        engine.setReverbParam(null);
        idle();
        assertTrue(engine.isSpeakerMuted());
        assertFalse(engine.isMicrophoneMuted());
        assertEquals(ZegoAudioRoute.RECEIVER, engine.getAudioRouteType());
        assertEquals(List.of("debugError setReverbParam 1007006", "audioRoute RECEIVER"), events.take());
    }

    @Test
    public void monitorsReportAtTheirIntervalUntilStopped() {
        engine.loginRoom("r1", new ZegoUser("u1"));
        engine.startPlayingStream("s2");
        idle();
        // Discards the room and player events so that the counts below cover only the monitors.
        events.take();
        engine.startSoundLevelMonitor(200);
        engine.startAudioSpectrumMonitor(500);
        engine.startPerformanceMonitor(1000);
        // Over 1000 ms, a 200 ms interval gives 5 sound level reports, 500 ms gives 2 spectrum
        // reports, and 1000 ms gives 1 performance report. Those are the counts asserted below.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        engine.stopSoundLevelMonitor();
        engine.stopAudioSpectrumMonitor();
        engine.stopPerformanceMonitor();
        // Another 2000 ms after stopping must add no reports, so the counts stay at 5, 2 and 1.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        List<String> lines = events.take();
        assertEquals(5, lines.stream().filter(line -> line.equals("capturedSoundLevel 0.0")).count());
        assertEquals(5, lines.stream().filter(line -> line.equals("remoteSoundLevel {s2=0.0}")).count());
        assertEquals(2, lines.stream().filter(line -> line.equals("capturedSpectrum 64")).count());
        assertEquals(2, lines.stream().filter(line -> line.equals("remoteSpectrum [s2]")).count());
        assertEquals(List.of("performance true"), lines.stream().filter(line -> line.startsWith("performance")).toList());
    }

    @Test
    public void toolsReportTheirResults() {
        engine.uploadLog(errorCode -> results.add("upload " + errorCode));
        engine.testNetworkConnectivity((errorCode, connectCost) -> results.add("connectivity " + errorCode));
        engine.startNetworkProbe(new ZegoNetworkProbeConfig(), (errorCode, connectCost, rtt) -> results.add("probe " + errorCode));
        idle();
        assertEquals(List.of("upload 0", "connectivity 0", "probe 0"), results);
    }

    @Test
    public void destroyCompletionIsCalledOnceAndAnIdleDestroyCallsItsOwnCallback() {
        // With an engine present, the first completion is expected exactly once.
        ZegoExpressEngine.destroyEngine(() -> results.add("first"));
        idle();
        // No engine exists any more, yet this destroy still calls its own callback, giving
        // "second".
        ZegoExpressEngine.destroyEngine(() -> results.add("second"));
        idle();
        assertEquals(List.of("first", "second"), results);
    }
}
