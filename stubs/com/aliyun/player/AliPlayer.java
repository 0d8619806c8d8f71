// Stand-in for the Aliyun player SDK (com.aliyun.player, not served by Maven Central): a player of a URL or local file,
// or of a VOD video given by its id and play-auth.
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

public interface AliPlayer extends IPlayer {

    void setDataSource(UrlSource source);

    void setDataSource(VidAuth source);
}
