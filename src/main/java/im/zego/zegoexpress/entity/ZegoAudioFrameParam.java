package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;

/**
 * Format of a frame of PCM audio.
 */
public class ZegoAudioFrameParam {

    /**
     * Sample rate.
     */
    public ZegoAudioSampleRate sampleRate = ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_16K;

    /**
     * Channel layout.
     */
    public ZegoAudioChannel channel = ZegoAudioChannel.MONO;
}
