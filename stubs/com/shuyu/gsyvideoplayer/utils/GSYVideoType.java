// Stand-in for GSYVideoPlayer's GSYVideoType (com.shuyu.gsyvideoplayer.utils): the global
// setting of how video frames are fitted to the player.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {

    /**
     * Frames fill the whole player, cropping what does not fit.
     */
    public static final int SCREEN_MATCH_FULL = -4;

    private static int sShowType;

    private GSYVideoType() {
    }

    public static void setShowType(int type) {
        sShowType = type;
    }

    public static int getShowType() {
        return sShowType;
    }
}
