/*
 * Plays a short beep from a raw sound resource and vibrates the device as feedback for a
 * successful decode, and each effect can be switched on or off separately. The constructor
 * prepares one MediaPlayer and looks up the Vibrator once, and playBeepAndVibrate reuses both.
 * When the player reports an error, it is released and rebuilt. close releases it. The methods
 * that touch the player are synchronized on the instance.
 */
package com.drasazo.veldafen.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.drasazo.veldafen.R;

import java.io.Closeable;

/**
 * 通过系统声音与震动提示手机解码成功
 */
public final class BeepManager implements MediaPlayer.OnErrorListener, Closeable {

  private static final String LOG_TAG = "BeepManager";

  private static final float BEEP_VOLUME = 0.20f;
  private static final long VIBRATE_DURATION_MS = 200L;

  private final Context appContext;
  private MediaPlayer mediaPlayer;
  private boolean beepEnabled = true;
  private boolean vibrateEnabled = true;
  private Vibrator vibrator;

  public BeepManager(Context context) {
    // 拷贝一份全局的 Context，防止内存泄露
    appContext = context.getApplicationContext();
    mediaPlayer = null;
    initResources();
  }

  private MediaPlayer createPlayer(Context context) {
    MediaPlayer mediaPlayer = new MediaPlayer();
    AssetFileDescriptor file;
    try {
      Resources resources = context.getResources();
      file = resources.openRawResourceFd(R.raw.scan_beep);
      mediaPlayer.setDataSource(file.getFileDescriptor(),
          file.getStartOffset(),
          file.getLength());
      mediaPlayer.setOnErrorListener(this);
      mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      mediaPlayer.setLooping(false);
      // prepare loads synchronously, so the player can be started as soon as it is returned.
      mediaPlayer.prepare();
      return mediaPlayer;

    } catch (Exception ioe) {
      // Any setup failure releases the half-built player and returns null; playBeepAndVibrate then
      // skips the sound but still vibrates.
      mediaPlayer.release();
      return null;
    }
  }

  private synchronized void initResources() {
    // Fills only null fields, so onError can call this right after close to rebuild the player
    // alone.
    if (mediaPlayer == null) {
      mediaPlayer = createPlayer(appContext);
    }
    if (vibrator == null) {
      vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
    }
  }

  public synchronized void playBeepAndVibrate() {
    if (beepEnabled && mediaPlayer != null) {
      // The same prepared, non-looping clip is started on every call, replaying from the start
      // once a previous play has completed.
      mediaPlayer.start();
    }
    if (vibrateEnabled) {
      vibrator.vibrate(VIBRATE_DURATION_MS);
    }
  }

  public void setBeepEnabled(boolean beepEnabled) {
    this.beepEnabled = beepEnabled;
  }

  public void setVibrateEnabled(boolean vibrateEnabled) {
    this.vibrateEnabled = vibrateEnabled;
  }

  @Override
  public synchronized boolean onError(MediaPlayer player, int what, int extra) {
    // The broken player is released and a fresh one is prepared; returning true marks the error as
    // handled, so MediaPlayer does not also call an OnCompletionListener.
    close();
    initResources();
    return true;
  }

  @Override
  public synchronized void close() {
    try {
      if (mediaPlayer != null) {
        mediaPlayer.release();
        mediaPlayer = null;
      }
    } catch (Exception e) {
      LogUtils.errorWithTag(LOG_TAG, "Beep manager close error message = " + e.getMessage());
    }
  }

}
