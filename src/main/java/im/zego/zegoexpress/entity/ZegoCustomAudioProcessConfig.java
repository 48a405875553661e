package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;

/**
 * Settings of custom audio processing.
 */
public class ZegoCustomAudioProcessConfig {

    /**
     * Samples per frame handed to the handler; 0 for the default.
     */
    public int samples;

    /**
     * Channel layout.
     */
    public ZegoAudioChannel channel = ZegoAudioChannel.MONO;

    /**
     * Sample rate.
     */
    public ZegoAudioSampleRate sampleRate = ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_16K;
}
