package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.ZegoExpressErrorCode;
import im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl.ZegoInnerModule;
import im.zego.zegoexpress.utils.ZegoDebugLevel;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Audio effect player whose native index lives in a static registry, as the media player's does.
 */
public final class ZegoAudioEffectPlayerInternalImpl extends ZegoAudioEffectPlayer {

    /**
     * Entries are added only by createAudioEffectPlayer and removed only by
     * destroyAudioEffectPlayer.
     */
    static ConcurrentHashMap<ZegoAudioEffectPlayer, Integer> audioEffectPlayerToIdx = new ConcurrentHashMap<ZegoAudioEffectPlayer, Integer>();

    /**
     * A negative native index means creation failed: nothing is registered and null is returned.
     */
    public static ZegoAudioEffectPlayer createAudioEffectPlayer() {
        // Any negative index is logged as AudioEffectPlayerExceedMaxCount, whatever the native
        // cause was.
        int index = ZegoAudioEffectPlayerJniAPI.createAudioEffectPlayerJni();
        if (index < 0) {
            ZegoExpressEngineInternalImpl.printDebugInfo(ZegoDebugLevel.ERROR, ZegoInnerModule.AUDIO_EFFECT_PLAYER, "createAudioEffectPlayer", ZegoExpressErrorCode.AudioEffectPlayerExceedMaxCount);
            return null;
        }
        ZegoAudioEffectPlayerInternalImpl player = new ZegoAudioEffectPlayerInternalImpl();
        // The player is registered only after the native side returned a valid index, so every
        // registry entry maps to a live native player.
        audioEffectPlayerToIdx.put(player, index);
        ZegoExpressEngineInternalImpl.printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.AUDIO_EFFECT_PLAYER, "createAudioEffectPlayer", 0);
        return player;
    }

    /**
     * An unknown or already destroyed player is ignored.
     */
    public static void destroyAudioEffectPlayer(ZegoAudioEffectPlayer audioEffectPlayer) {
        // The null check is needed because ConcurrentHashMap.remove throws on a null key. Removing
        // before the native call means a second or concurrent destroy of the same player gets
        // null, so each native index is destroyed at most once.
        Integer index = audioEffectPlayer == null ? null : audioEffectPlayerToIdx.remove(audioEffectPlayer);
        if (index != null) {
            int result = ZegoAudioEffectPlayerJniAPI.destroyAudioEffectPlayerJni(index);
            // A non-zero result is only logged; the entry is already gone, so the player cannot be
            // destroyed again.
            ZegoExpressEngineInternalImpl.printDebugInfo(result == 0 ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR, ZegoInnerModule.AUDIO_EFFECT_PLAYER, "destroyAudioEffectPlayer", result);
        }
    }
}
