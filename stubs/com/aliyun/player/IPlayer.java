// Stand-in for the Aliyun player SDK (com.aliyun.player, not served by Maven Central): the scale-mode constants the app passes to its player view.
package com.aliyun.player;

public interface IPlayer {

    enum ScaleMode {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_TO_FILL
    }
}
