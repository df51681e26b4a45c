/* Stand-in for JiaoZiVideoPlayer's Jzvd (cn.jzvd); no served version fits the app's calls (see LIBRARIES.md). Not the real library. */
package cn.jzvd;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * Stand-in for JiaoZiVideoPlayer's Jzvd (cn.jzvd); no served version fits the app's calls (see
 * LIBRARIES.md). Not the real library; written from the app's calls.
 *
 * It plays through the platform MediaPlayer on a SurfaceView, sending the data source's headers.
 * currentState follows the player: STATE_PREPARING (1) while loading, STATE_PLAYING (3),
 * STATE_PAUSE (5), STATE_AUTO_COMPLETE (6) at the end, STATE_ERROR (7) when the address cannot be
 * played (also on a platform without media playback). One player plays at a time: the static
 * calls act on it. Subclasses get the state changes through the protected onState... hooks.
 *
 * Positions are kept per url in the "JZVD_PROGRESS" preferences when a video pauses or is reset,
 * and a new start resumes there unless seekToInAdvance asks for a place; clearSavedProgress
 * drops them. There is no full-screen mode here, so backPress() has nothing to close and returns
 * false.
 */
public class Jzvd extends FrameLayout implements SurfaceHolder.Callback {

    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;

    public static final int STATE_IDLE = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARING_CHANGING_URL = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_AUTO_COMPLETE = 6;
    public static final int STATE_ERROR = 7;

    private static final String PROGRESS_PREFS = "JZVD_PROGRESS";

    /** The player that plays (or played last). */
    protected static Jzvd CURRENT_JZVD;

    public int currentState = STATE_IDLE;
    public int screen = SCREEN_NORMAL;
    public JZDataSource jzDataSource;
    /** Where the next start begins, in ms; 0 means the saved place or the beginning. */
    public long seekToInAdvance;

    protected MediaPlayer mediaPlayer;
    protected final SurfaceView surfaceView;
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SurfaceHolder surfaceHolder;
    private boolean resumeOnResume;

    public Jzvd(Context context) {
        this(context, null);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setUp(JZDataSource dataSource, int screen) {
        if (jzDataSource != null && dataSource != null && dataSource.url != null
                && dataSource.url.equals(jzDataSource.url) && currentState != STATE_IDLE) {
            return;
        }
        releasePlayer(true);
        this.jzDataSource = dataSource;
        this.screen = screen;
        setState(STATE_NORMAL);
    }

    public void setUp(String url, String title, int screen) {
        setUp(new JZDataSource(url, title), screen);
    }

    /** Stops any other player and starts loading this one's video. */
    public void startVideo() {
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) {
            CURRENT_JZVD.releasePlayer(true);
            CURRENT_JZVD.setState(STATE_NORMAL);
        }
        CURRENT_JZVD = this;
        releasePlayer(false);
        if (jzDataSource == null || jzDataSource.url == null || jzDataSource.url.isEmpty()) {
            setState(STATE_ERROR);
            return;
        }
        setState(STATE_PREPARING);
        openPlayer();
    }

    /** Switches to another address and continues from seekToInAdvance ms. */
    public void changeUrl(JZDataSource dataSource, long seekToInAdvance) {
        releasePlayer(false);
        this.jzDataSource = dataSource;
        this.seekToInAdvance = seekToInAdvance;
        CURRENT_JZVD = this;
        setState(STATE_PREPARING_CHANGING_URL);
        openPlayer();
    }

    private void openPlayer() {
        try {
            final MediaPlayer player = new MediaPlayer();
            mediaPlayer = player;
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (mp != mediaPlayer) {
                        return;
                    }
                    long start = seekToInAdvance > 0 ? seekToInAdvance : savedProgress(getContext(), jzDataSource.url);
                    seekToInAdvance = 0;
                    if (start > 0 && start < mp.getDuration()) {
                        mp.seekTo((int) start);
                    }
                    mp.start();
                    setState(STATE_PLAYING);
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mp != mediaPlayer) {
                        return;
                    }
                    saveProgress(getContext(), jzDataSource.url, 0);
                    setState(STATE_AUTO_COMPLETE);
                    onAutoCompletion();
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (mp == mediaPlayer) {
                        releasePlayer(false);
                        setState(STATE_ERROR);
                    }
                    return true;
                }
            });
            player.setDataSource(getContext(), Uri.parse(jzDataSource.url), jzDataSource.headerMap);
            if (surfaceHolder != null) {
                player.setDisplay(surfaceHolder);
            }
            player.prepareAsync();
        } catch (Exception e) {
            releasePlayer(false);
            setState(STATE_ERROR);
        }
    }

    /** Stops and frees the MediaPlayer; saveProgress keeps the place for the next start. */
    protected void releasePlayer(boolean saveProgress) {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player == null) {
            return;
        }
        if (saveProgress && jzDataSource != null && (currentState == STATE_PLAYING || currentState == STATE_PAUSE)) {
            try {
                saveProgress(getContext(), jzDataSource.url, player.getCurrentPosition());
            } catch (RuntimeException ignored) {
            }
        }
        try {
            player.release();
        } catch (RuntimeException ignored) {
        }
    }

    public void pause() {
        if (mediaPlayer != null && currentState == STATE_PLAYING) {
            try {
                mediaPlayer.pause();
                saveProgress(getContext(), jzDataSource.url, mediaPlayer.getCurrentPosition());
            } catch (RuntimeException ignored) {
            }
            setState(STATE_PAUSE);
        }
    }

    public void resume() {
        if (mediaPlayer != null && currentState == STATE_PAUSE) {
            try {
                mediaPlayer.start();
            } catch (RuntimeException ignored) {
            }
            setState(STATE_PLAYING);
        }
    }

    /** Current place in ms (0 without a player). */
    public long getCurrentPositionWhenPlaying() {
        if (mediaPlayer != null && (currentState == STATE_PLAYING || currentState == STATE_PAUSE)) {
            try {
                return mediaPlayer.getCurrentPosition();
            } catch (RuntimeException ignored) {
            }
        }
        return 0;
    }

    /** Length in ms (0 until known). */
    public long getDuration() {
        if (mediaPlayer != null && (currentState == STATE_PLAYING || currentState == STATE_PAUSE)) {
            try {
                return mediaPlayer.getDuration();
            } catch (RuntimeException ignored) {
            }
        }
        return 0;
    }

    public void seekTo(long position) {
        if (mediaPlayer != null && (currentState == STATE_PLAYING || currentState == STATE_PAUSE)) {
            try {
                mediaPlayer.seekTo((int) position);
            } catch (RuntimeException ignored) {
            }
        }
    }

    protected void setState(int state) {
        currentState = state;
        switch (state) {
            case STATE_NORMAL:
                onStateNormal();
                break;
            case STATE_PREPARING:
            case STATE_PREPARING_CHANGING_URL:
                onStatePreparing();
                break;
            case STATE_PLAYING:
                onStatePlaying();
                break;
            case STATE_PAUSE:
                onStatePause();
                break;
            case STATE_AUTO_COMPLETE:
                onStateAutoComplete();
                break;
            case STATE_ERROR:
                onStateError();
                break;
            default:
                break;
        }
    }

    protected void onStateNormal() {
    }

    protected void onStatePreparing() {
    }

    protected void onStatePlaying() {
    }

    protected void onStatePause() {
    }

    protected void onStateAutoComplete() {
    }

    protected void onStateError() {
    }

    /** Called when the video has played to its end. */
    public void onAutoCompletion() {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setDisplay(holder);
            } catch (RuntimeException ignored) {
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setDisplay(null);
            } catch (RuntimeException ignored) {
            }
        }
    }

    // ---------------------------------------------------------------- statics

    /** Stops and resets the current player. */
    public static void resetAllVideos() {
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.releasePlayer(true);
            CURRENT_JZVD.setState(STATE_NORMAL);
            CURRENT_JZVD = null;
        }
    }

    /** True when the player closed something (full screen) itself; never the case here. */
    public static boolean backPress() {
        return false;
    }

    /** Pauses the current player when it plays (call from the screen's onPause). */
    public static void goOnPlayOnPause() {
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.resumeOnResume = CURRENT_JZVD.currentState == STATE_PLAYING;
            CURRENT_JZVD.pause();
        }
    }

    /** Continues the current player if goOnPlayOnPause paused it. */
    public static void goOnPlayOnResume() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.resumeOnResume) {
            CURRENT_JZVD.resumeOnResume = false;
            CURRENT_JZVD.resume();
        }
    }

    /** Forgets the saved place of this url, or of all videos when url is null. */
    public static void clearSavedProgress(Context context, String url) {
        SharedPreferences prefs = context.getSharedPreferences(PROGRESS_PREFS, Context.MODE_PRIVATE);
        if (url == null) {
            prefs.edit().clear().apply();
        } else {
            prefs.edit().remove(url).apply();
        }
    }

    static void saveProgress(Context context, String url, long position) {
        if (url == null) {
            return;
        }
        context.getSharedPreferences(PROGRESS_PREFS, Context.MODE_PRIVATE).edit().putLong(url, position).apply();
    }

    static long savedProgress(Context context, String url) {
        if (url == null) {
            return 0;
        }
        return context.getSharedPreferences(PROGRESS_PREFS, Context.MODE_PRIVATE).getLong(url, 0);
    }

    /**
     * Accelerometer listener that a screen registers while a video shows. The real library turns
     * to full screen when the phone is turned; this player has no full-screen mode, so the
     * readings are ignored.
     */
    public static class JZAutoFullscreenListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }
}
