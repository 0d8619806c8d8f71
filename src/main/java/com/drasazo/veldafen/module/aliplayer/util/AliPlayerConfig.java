/*
 * Process-wide playback settings held in mutable static fields. Whoever writes them last wins, and
 * the playback page reads them when it starts. The defaults are playback by vid and play auth, the
 * cn-shanghai region, hardware decoding on, no mirroring, no rotation and automatic bandwidth.
 */
package com.drasazo.veldafen.module.aliplayer.util;

import com.aliyun.player.IPlayer;

/**
 * 播放器全局配置：播放方式与解码、渲染设置，由启动播放页的方法在启动前写入
 */
public class AliPlayerConfig {

    /**
     * URL plays urlPath directly, and AUTH plays by vid and play auth.
     */
    public enum PlayType {
        URL,
        AUTH
    }

    /**
     * 带宽预估设置，0 表示由播放器自行估算
     */
    public enum BandWidthSetting {
        /**
         * The only option, with a value of 0.
         */
        AUTO(0);

        private final int bandWidth;

        BandWidthSetting(int bandWidth) {
            this.bandWidth = bandWidth;
        }

        public int getBandWidth() {
            return bandWidth;
        }
    }

    public static class PlaybackFlags {
        // 后台播放：开启后页面不可见时不暂停
        public static boolean backgroundPlay = false;
    }

    /**
     * Default is AUTH, so urlPath is unused unless currentType is changed to URL.
     */
    public static PlayType currentType = PlayType.AUTH;
    public static String urlPath = "";
    public static String region = "cn-shanghai";
    public static boolean enableHardDecode = true;
    public static IPlayer.MirrorMode renderMirrorMode = IPlayer.MirrorMode.MIRROR_MODE_NONE;
    public static IPlayer.RotateMode renderRotate = IPlayer.RotateMode.ROTATE_0;
    public static BandWidthSetting bandWidthSetting = BandWidthSetting.AUTO;
}
