/*
 * A video player view built in code around AliPlayer. initPlayer creates the SurfaceView and the
 * player and must run before any source, render or reset call. initPlayerUi adds the title bar,
 * state line and TipsView, which the source setters and the error listener use, so it must also
 * run before a source is set. A source setter prepares the player; the prepared listener marks it
 * ready and starts it if autoPlay is set. Taps toggle between pause and resume, and vertical drags
 * on the left half change a 0 to 100 brightness value reported to a listener.
 */
package com.drasazo.veldafen.module.aliplayer.widget;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.drasazo.veldafen.util.ImageUtil;
import com.drasazo.veldafen.util.ToastUtils;

/**
 * 点播播放器控件：画面、标题栏（标题、收藏、选择、下载）、播放状态与出错提示层
 */
public class AliyunVodPlayerView extends RelativeLayout {

    public interface OnScreenBrightnessListener {
        void onScreenBrightnessChanged(int brightness);
    }

    public interface OnCollectVideoClickListener {
        void onCollectVideoClick();
    }

    public interface OnChooseClickListener {
        void onClick(View view);
    }

    private SurfaceView videoView;
    private AliPlayer player;
    private TextView titleText;
    private TextView collectText;
    private TextView chooseText;
    private TextView downloadText;
    private TextView stateText;
    private TipsView tipsView;

    /**
     * Read when the player reports it is prepared, so it can still be changed after a source has
     * been set.
     */
    private boolean autoPlay;
    private boolean needOnlyFullScreen;
    /**
     * Kept between 0 and 100 by onTouchEvent; its starting value comes from setScreenBrightness.
     */
    private int screenBrightness;
    private float dragStartY;
    /**
     * The URI or vid of the current source, shown on the state line; resume does nothing while it
     * is null.
     */
    private String sourceDescription;
    private String downloadOssId;
    private String downloadExt;
    /**
     * True from the prepared callback until a new source, an error or reset.
     */
    private boolean prepared;
    /**
     * Mirrors whether the player's last reported state was started; the tap handler uses it to
     * choose between pause and resume.
     */
    private boolean playing;

    private OnScreenBrightnessListener onScreenBrightnessListener;
    private TipsView.OnTipsListener onTipsListener;
    private TipsViewBackListener tipsViewBackListener;

    public AliyunVodPlayerView(Context context) {
        super(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setNeedOnlyFullScreen(boolean needOnlyFullScreen) {
        this.needOnlyFullScreen = needOnlyFullScreen;
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener listener) {
        this.onScreenBrightnessListener = listener;
    }

    /**
     * Stored as well as applied, so the listener reaches the TipsView whether it is set before or
     * after initPlayerUi.
     */
    public void setOnTipClickListener(TipsView.OnTipsListener listener) {
        this.onTipsListener = listener;
        if (tipsView != null) {
            tipsView.setOnTipsListener(listener);
        }
    }

    public void setOnTipsViewBackClickListener(TipsViewBackListener listener) {
        this.tipsViewBackListener = listener;
        if (tipsView != null) {
            tipsView.setBackListener(listener);
        }
    }

    public void setScreenBrightness(int screenBrightness) {
        this.screenBrightness = screenBrightness;
    }

    /**
     * 创建播放器与播放画面，播放出错时显示提示层
     */
    public void initPlayer() {
        videoView = new SurfaceView(getContext());
        LayoutParams videoParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        videoParams.addRule(CENTER_IN_PARENT);
        addView(videoView, videoParams);
        player = AliPlayerFactory.createAliPlayer(getContext());
        videoView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The player draws only while the surface exists; it is attached here and detached
                // in surfaceDestroyed so it never renders to a destroyed surface.
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setDisplay(null);
            }
        });
        // Without autoPlay the prepared player waits for resume or a tap.
        player.setOnPreparedListener(() -> {
            prepared = true;
            if (autoPlay) {
                start();
            }
        });
        // Any state other than started, such as paused or stopped, counts as not playing.
        player.setOnStateChangedListener(state -> updateState(state == IPlayer.started));
        player.setOnErrorListener(errorInfo -> {
            // Clearing prepared makes resume do nothing until a new source has been prepared.
            prepared = false;
            updateState(false);
            tipsView.showErrorTip(errorInfo.getCode().getValue(), errorInfo.getMsg());
        });
    }

    /**
     * 标题栏、播放状态与提示层；点击画面切换播放与暂停
     */
    public void initPlayerUi() {
        LinearLayout topBar = new LinearLayout(getContext());
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        // Weight 1 makes the title take all the width the three buttons leave.
        titleText = addBarText(topBar, null, 1);
        collectText = addBarText(topBar, "收藏", 0);
        chooseText = addBarText(topBar, "选择", 0);
        // The choose and download buttons stay hidden until setChooseMode or a non-empty
        // setDownloadSource shows them.
        chooseText.setVisibility(GONE);
        downloadText = addBarText(topBar, "下载", 0);
        downloadText.setVisibility(GONE);
        downloadText.setOnClickListener(v -> download());
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        stateText = new TextView(getContext());
        stateText.setTextColor(Color.WHITE);
        LayoutParams stateParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        stateParams.addRule(ALIGN_PARENT_BOTTOM);
        stateParams.addRule(CENTER_HORIZONTAL);
        addView(stateText, stateParams);

        tipsView = new TipsView(getContext());
        tipsView.setOnTipsListener(onTipsListener);
        tipsView.setBackListener(tipsViewBackListener);
        addView(tipsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        setBackgroundColor(Color.BLACK);
        // Keeps at least a 16:9 area of the screen width, e.g. 1080 px gives 1080 * 9 / 16 =
        // 607.5, truncated to 607 px.
        setMinimumHeight((int) (getResources().getDisplayMetrics().widthPixels * 9f / 16));
        setOnClickListener(v -> {
            if (playing) {
                pause();
            } else {
                resume();
            }
        });
    }

    private TextView addBarText(LinearLayout bar, String text, float weight) {
        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        textView.setPadding(24, 24, 24, 24);
        textView.setText(text);
        // A weighted item gets width 0 so that only its weight sets its width; an unweighted one
        // wraps its text.
        bar.addView(textView, new LinearLayout.LayoutParams(weight > 0 ? 0 : LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, weight));
        return textView;
    }

    public void setVideoCollectVisibility(boolean visible) {
        collectText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setVideoCollectState(boolean collected) {
        collectText.setText(collected ? "已收藏" : "收藏");
        collectText.setSelected(collected);
    }

    public void setVideoTitle(String title) {
        titleText.setText(title);
    }

    public void setOnCollectVideoClickListener(OnCollectVideoClickListener listener) {
        collectText.setOnClickListener(v -> listener.onCollectVideoClick());
    }

    /**
     * 选择模式：显示“选择”按钮
     */
    public void setChooseMode(OnChooseClickListener listener) {
        chooseText.setVisibility(VISIBLE);
        chooseText.setOnClickListener(listener::onClick);
    }

    public void setDownloadSource(String compressedOssId, String videoExt) {
        this.downloadOssId = compressedOssId;
        this.downloadExt = videoExt;
        // An empty or null id hides the button, so download runs only with a non-empty id.
        downloadText.setVisibility(TextUtils.isEmpty(compressedOssId) ? GONE : VISIBLE);
    }

    private void download() {
        // The file is saved in the public Movies directory as the id plus the extension, e.g.
        // "abc" and "mp4" give abc.mp4, or just abc when there is no extension, and the
        // notification stays visible after it finishes.
        String url = ImageUtil.buildOssViewUrl(downloadOssId);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES,
                downloadOssId + (TextUtils.isEmpty(downloadExt) ? "" : "." + downloadExt));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager manager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        ToastUtils.showPureTextToast("开始下载");
    }

    // 系统播放器自行选择解码方式
    public void setEnableHardwareDecoder(boolean enable) {
    }

    public void setRenderMirrorMode(IPlayer.MirrorMode mode) {
        // A scale of -1 flips the surface along that axis; any other mode leaves both scales at 1.
        videoView.setScaleX(mode == IPlayer.MirrorMode.MIRROR_MODE_HORIZONTAL ? -1f : 1f);
        videoView.setScaleY(mode == IPlayer.MirrorMode.MIRROR_MODE_VERTICAL ? -1f : 1f);
    }

    public void setRenderRotate(IPlayer.RotateMode mode) {
        // The angle comes from the constant's declaration position: the first constant gives 0
        // degrees, the second 90, and so on.
        videoView.setRotation(mode.ordinal() * 90f);
    }

    // 本地与 URL 播放不做码率切换
    public void setDefaultBandWidth(int bandWidth) {
    }

    // 画面始终按比例完整显示（SCALE_ASPECT_FIT）
    public void setScaleMode(IPlayer.ScaleMode mode) {
    }

    /**
     * URL 或本地文件播放
     */
    public void setLocalSource(UrlSource source) {
        // The description and prepared flag are reset before the check, so an empty URI leaves the
        // view unprepared and the old source cannot be resumed.
        sourceDescription = source.getUri();
        prepared = false;
        // Any earlier error tip is cleared before the new source is tried.
        tipsView.hideTip();
        if (TextUtils.isEmpty(source.getUri())) {
            tipsView.showErrorTip(ErrorCode.ERROR_UNKNOWN.getValue(), "视频地址为空");
            return;
        }
        player.setDataSource(source);
        // prepare completes asynchronously; playback waits for the prepared listener.
        player.prepare();
        // The state line shows not playing until the player reports started.
        updateState(false);
    }

    /**
     * 点播凭证播放：播放地址由播放器按 vid 与凭证向点播服务解析
     */
    public void setAuthInfo(VidAuth vidAuth) {
        sourceDescription = vidAuth.getVid();
        prepared = false;
        tipsView.hideTip();
        // Only the play auth is checked; an empty vid is passed to the player as it is.
        if (TextUtils.isEmpty(vidAuth.getPlayAuth())) {
            tipsView.showErrorTip(ErrorCode.ERROR_UNKNOWN.getValue(), "播放凭证无效");
            return;
        }
        player.setDataSource(vidAuth);
        player.prepare();
        updateState(false);
    }

    private void start() {
        player.start();
    }

    private void updateState(boolean playing) {
        this.playing = playing;
        if (stateText != null) {
            // Three labels: playing, paused once prepared, and not played otherwise, each followed
            // by the source description.
            stateText.setText((playing ? "播放中：" : prepared ? "已暂停：" : "未播放：") + sourceDescription);
        }
    }

    public void resume() {
        // A tap while loading, after an error or before any source does nothing.
        if (prepared && sourceDescription != null) {
            start();
        }
    }

    public void pause() {
        // Does nothing before initPlayer has created the player.
        if (player != null) {
            player.pause();
        }
    }

    /**
     * 出错后停止播放，等待提示层的重试重新加载播放源
     */
    public void reset() {
        // Unlike pause and destroy, this has no null check and must only be called after
        // initPlayer.
        player.stop();
        prepared = false;
        updateState(false);
    }

    public void destroy() {
        // Stops and releases the player; does nothing to it if initPlayer never ran.
        if (player != null) {
            player.stop();
            player.release();
        }
        playing = false;
    }

    /**
     * 左半屏上下滑动调节亮度
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Brightness drags need the left half, a listener and a non-zero height, which also keeps
        // the division below from dividing by zero.
        if (event.getX() < getWidth() / 2f && onScreenBrightnessListener != null && getHeight() > 0) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                dragStartY = event.getY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // The change is the percentage of the view height moved since the last event,
                // truncated. Example: height 1000, up 50 px gives 5, so 40 becomes 45; at height
                // 800 a 7 px move gives 700 / 800 = 0.
                int change = (int) ((dragStartY - event.getY()) * 100 / getHeight());
                screenBrightness = Math.max(0, Math.min(100, screenBrightness + change));
                // The start point moves on every event, so small moves truncated to 0 are lost
                // rather than added up.
                dragStartY = event.getY();
                // The listener is called on every move, even when the value did not change.
                onScreenBrightnessListener.onScreenBrightnessChanged(screenBrightness);
                if (change != 0) {
                    // A drag is no tap: cancel the base handler's press, so the lift does not toggle play
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                // Moves are consumed here, while ACTION_DOWN and ACTION_UP still reach the base
                // handler, which is what makes a plain tap register as a click.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 仅全屏模式下由控件自己处理返回键（关闭页面），其余交给页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && needOnlyFullScreen) {
            if (tipsViewBackListener != null) {
                tipsViewBackListener.onBackClick();
            }
            // Returning false after the callback leaves the back event unhandled by this view, so
            // it continues on to the activity.
            return false;
        }
        return true;
    }
}
