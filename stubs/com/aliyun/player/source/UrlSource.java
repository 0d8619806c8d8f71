// Stand-in for the Aliyun player SDK (com.aliyun.player, not served by Maven Central): a play source given by URL or local path.
package com.aliyun.player.source;

public class UrlSource {

    private String uri;

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
