package im.zego.zegoexpress;

/**
 * Audio effect player object, created by ZegoExpressEngine.createAudioEffectPlayer.
 */
public abstract class ZegoAudioEffectPlayer {
}
