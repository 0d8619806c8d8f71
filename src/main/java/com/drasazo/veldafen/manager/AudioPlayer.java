/*
 * Keeps one shared MediaPlayer behind a lazily created singleton and forwards its lifecycle to at
 * most one PlayerListener. The caller must call load before start, pause or stop, because those
 * three throw IllegalStateException while no engine exists. load creates the engine on first use
 * and resets it afterwards. release discards it, so the next load builds a fresh one.
 */
package com.drasazo.veldafen.manager;

import android.media.AudioManager;
import android.media.MediaPlayer;

public class AudioPlayer {
    private String currentPath = null;
    private boolean prepared = false;
    private int position = 0;
    /**
     * Null until the first load and again after release; checkInitialized relies on this to reject
     * playback calls.
     */
    private MediaPlayer mediaPlayer;
    private PlayerListener listener;

    private AudioPlayer() {

    }

    /**
     * Guards start, pause and stop, which would otherwise fail on a null engine.
     */
    private void checkInitialized() {
        if (mediaPlayer == null) {
            throw new IllegalStateException("Player engine has not been initialized");
        }
    }

    public static AudioPlayer getInstance() {
        return SingletonHolder.getInstance();
    }

    private void onPrepared(MediaPlayer mediaPlayer) {
        prepared = true;
        if (listener != null) {
            listener.onPrepared(mediaPlayer.getDuration());
        }
    }

    private void onCompletion(MediaPlayer mediaPlayer) {
        if (listener != null) {
            listener.onCompletion();
        }
    }

    /**
     * @return 返回音频的绝度路径
     */
    public String getCurrentPath() {
        return currentPath;
    }

    /**
     * 载入一段音频到 Player 的引擎
     *
     * @param value 指定的音频绝度地址
     */
    public void load(String value) throws Exception {
        currentPath = value;
        prepared = false;
        // A new engine gets the music stream and no looping once; a reused one is reset to the
        // idle state, which setDataSource needs.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(false);
        } else {
            mediaPlayer.reset();
        }
        mediaPlayer.setDataSource(value);
        // Listeners are registered again on every load, routing engine callbacks through this
        // singleton to the current listener.
        mediaPlayer.setOnPreparedListener(mediaPlayer -> AudioPlayer.this.onPrepared(mediaPlayer));
        mediaPlayer.setOnCompletionListener(mediaPlayer -> AudioPlayer.this.onCompletion(mediaPlayer));
        // Prepares synchronously, so load blocks until the source is ready, and any failure is
        // thrown from load.
        mediaPlayer.prepare();
    }

    /**
     * @return 是否正在播放中
     */
    public boolean isPlaying() {
        // Returns false instead of throwing, both when there is no engine and when the engine's
        // state rejects the query.
        if (mediaPlayer == null) {
            return false;
        }
        try {
            return mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void pause() throws IllegalStateException {
        checkInitialized();
        mediaPlayer.pause();
        // The position is read after pausing, so it is where playback stopped.
        position = mediaPlayer.getCurrentPosition();
        if (listener != null) {
            listener.onPause();
        }
    }

    /**
     * Should call release() before {@link AudioPlayer} object is no longer used,
     * and return its resource immediately.
     */
    public void release() {
        // Clears all state before releasing the engine, so a later load starts from nothing.
        currentPath = null;
        position = 0;
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    /**
     * 与{@link AudioPlayer}生命周期进行绑定
     *
     * @param listener 指定生命组件
     */
    public void setListener(PlayerListener listener) {
        // The old listener is told it is detached even when the same listener or null is set
        // again.
        if (this.listener != null) {
            this.listener.onDetach();
        }
        this.listener = listener;
    }

    public void start() throws IllegalStateException {
        checkInitialized();
        // The listener hears onStart only if the engine call returned without throwing; pause and
        // stop follow the same order.
        mediaPlayer.start();
        if (listener != null) {
            listener.onStart();
        }
    }

    public void stop() throws IllegalStateException {
        checkInitialized();
        mediaPlayer.stop();
        if (listener != null) {
            listener.onStop();
        }
    }

    private static class SingletonHolder {
        /**
         * Class loading creates the instance on the first getInstance call.
         */
        private static final AudioPlayer instance = new AudioPlayer();

        static AudioPlayer getInstance() {
            return SingletonHolder.instance;
        }
    }

    /**
     * Every callback is an empty default, so a subclass overrides only the events it needs.
     */
    public static abstract class PlayerListener {
        public void onDetach() {

        }

        public void onCompletion() {

        }

        public void onPause() {

        }

        public void onPrepared(int duration) {

        }

        public void onStart() {

        }

        public void onStop() {

        }
    }
}
