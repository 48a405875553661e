/*
 * A plain stand-in for the native engine library, which can't be had here: a Robolectric shadow
 * of ZegoAudioEffectPlayerJniAPI.
 */
package im.zego.zegoexpress.internal;

import org.robolectric.annotation.Implements;

@Implements(ZegoAudioEffectPlayerJniAPI.class)
public class ShadowZegoAudioEffectPlayerJniAPI {
}
