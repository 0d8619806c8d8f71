// Stand-in for the Aliyun player SDK (com.aliyun.player, not served by Maven Central): creates the player. The engine is
// not rebuilt: it decodes and draws nothing. prepare() fetches the source (a URL, or checks a local file) and reports
// prepared, or an error when it can't be had; start, pause and stop report the new state. The VOD service that turns a
// play-auth into a play URL can't be had either: a play-auth is read as the real one is laid out (Base64 of JSON), and
// the play URL it carries ("PlayURL", as the service's play info names it) is fetched.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new Player();
    }

    private static final class Player implements AliPlayer {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private OnPreparedListener onPreparedListener;
        private OnStateChangedListener onStateChangedListener;
        private OnErrorListener onErrorListener;
        private String uri;
        private String vidAuthError;
        private int state = idle;
        /** Counts sources and releases, so a fetch that ends after the source changed reports nothing. */
        private int generation;

        @Override
        public void setDataSource(UrlSource source) {
            generation++;
            uri = source.getUri();
            vidAuthError = null;
            changeState(initalized);
        }

        /**
         * Only the play-auth is read here; the vid and region are ignored, whereas the SDK's
         * player sends them with the play-auth to the VOD service to get the play info.
         */
        @Override
        public void setDataSource(VidAuth source) {
            generation++;
            uri = null;
            vidAuthError = null;
            try {
                JSONObject auth = new JSONObject(new String(Base64.decode(source.getPlayAuth(), Base64.DEFAULT), StandardCharsets.UTF_8));
                uri = auth.optString("PlayURL", null);
            } catch (Exception e) {
                vidAuthError = "播放凭证无效";
            }
            changeState(initalized);
        }

        @Override
        public void setDisplay(SurfaceHolder holder) {
            // nothing is drawn
        }

        @Override
        public void prepare() {
            final int asked = generation;
            final String source = uri;
            final String authError = vidAuthError;
            new Thread(() -> {
                String failure = authError != null ? authError : fetch(source);
                mainHandler.post(() -> {
                    if (asked != generation) {
                        return;
                    }
                    if (failure != null) {
                        changeState(error);
                        if (onErrorListener != null) {
                            ErrorInfo info = new ErrorInfo();
                            info.setCode(ErrorCode.ERROR_UNKNOWN);
                            info.setMsg(failure);
                            onErrorListener.onError(info);
                        }
                        return;
                    }
                    changeState(prepared);
                    if (onPreparedListener != null) {
                        onPreparedListener.onPrepared();
                    }
                });
            }, "aliplayer-prepare").start();
        }

        /** Null when the source can be read, else the reason. */
        private static String fetch(String source) {
            if (source == null || source.isEmpty()) {
                return "视频地址为空";
            }
            if (!source.startsWith("http://") && !source.startsWith("https://")) {
                File file = new File(source.startsWith("file://") ? source.substring(7) : source);
                return file.isFile() && file.length() > 0 ? null : "视频文件不存在";
            }
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                int code = connection.getResponseCode();
                if (code != 200) {
                    connection.disconnect();
                    return "视频加载失败（" + code + "）";
                }
                try (InputStream in = connection.getInputStream()) {
                    return in.read() < 0 ? "视频内容为空" : null;
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                return "网络异常，视频加载失败";
            }
        }

        @Override
        public void start() {
            if (state == prepared || state == paused || state == started) {
                changeState(started);
            }
        }

        @Override
        public void pause() {
            if (state == started) {
                changeState(paused);
            }
        }

        @Override
        public void stop() {
            if (state != idle && state != error) {
                changeState(stopped);
            }
        }

        @Override
        public void release() {
            // Here release only bumps the generation and sets the state straight to idle, with no
            // state-change callback; the SDK's release frees the native player, which is not used
            // again afterwards.
            generation++;
            state = idle;
        }

        private void changeState(int newState) {
            if (state != newState) {
                state = newState;
                if (onStateChangedListener != null) {
                    onStateChangedListener.onStateChanged(newState);
                }
            }
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            onPreparedListener = listener;
        }

        @Override
        public void setOnStateChangedListener(OnStateChangedListener listener) {
            onStateChangedListener = listener;
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            onErrorListener = listener;
        }
    }
}
