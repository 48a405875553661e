/*
 * A plain stand-in for the native engine library, which can't be had here: a Robolectric shadow
 * of ZegoMediaPlayerJniAPI.
 */
package im.zego.zegoexpress.internal;

import org.robolectric.annotation.Implements;

@Implements(ZegoMediaPlayerJniAPI.class)
public class ShadowZegoMediaPlayerJniAPI {
}
