/* Stand-in for JiaoZiVideoPlayer's JzvdStd (cn.jzvd); no served version fits the app's calls. Not the real library. */
package cn.jzvd;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Stand-in for JiaoZiVideoPlayer's JzvdStd (cn.jzvd); no served version fits the app's calls. Not
 * the real library; written from the app's calls. The standard player face over Jzvd's playback:
 * a cover image (thumbImageView) until the video plays, a play/pause button, a loading spinner, a
 * seek bar and a retry panel shown when playing fails (a tap on it starts the video again unless
 * the app set its own click listener).
 *
 * The app reaches progressBar and mRetryLayout statically (JzvdStd.progressBar), so here they are
 * static fields that always belong to the player created last.
 */
public class JzvdStd extends Jzvd {

    public static SeekBar progressBar;
    public static LinearLayout mRetryLayout;

    public ImageView thumbImageView;
    public ImageView startButton;
    public ProgressBar loadingProgressBar;
    public TextView retryTextView;

    private final SeekBar ownProgressBar;
    private final LinearLayout ownRetryLayout;
    private boolean userSeeking;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (currentState == STATE_PLAYING || currentState == STATE_PAUSE) {
                long duration = getDuration();
                if (duration > 0 && !userSeeking) {
                    ownProgressBar.setProgress((int) (getCurrentPositionWhenPlaying() * 100 / duration));
                }
                mainHandler.postDelayed(this, 300);
            }
        }
    };

    public JzvdStd(Context context) {
        this(context, null);
    }

    /**
     * Builds its views in code, with no title, back or full-screen button. The real JzvdStd
     * inflates a layout that has those controls. So the title given to setUp is kept in
     * jzDataSource but never shown by this player.
     */
    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int pad = dp(8);

        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        loadingProgressBar = new ProgressBar(context);
        loadingProgressBar.setVisibility(GONE);
        addView(loadingProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setContentDescription("play");
        addView(startButton, new LayoutParams(dp(48), dp(48), Gravity.CENTER));
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentState == STATE_PLAYING) {
                    pause();
                } else if (currentState == STATE_PAUSE) {
                    resume();
                } else if (currentState != STATE_PREPARING && currentState != STATE_PREPARING_CHANGING_URL) {
                    startVideo();
                }
            }
        });

        ownProgressBar = new SeekBar(context);
        ownProgressBar.setMax(100);
        ownProgressBar.setPadding(pad, pad, pad, pad);
        addView(ownProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        ownProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                userSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                userSeeking = false;
                long duration = getDuration();
                if (duration > 0) {
                    seekTo(duration * seekBar.getProgress() / 100);
                }
            }
        });

        ownRetryLayout = new LinearLayout(context);
        ownRetryLayout.setOrientation(LinearLayout.VERTICAL);
        ownRetryLayout.setGravity(Gravity.CENTER);
        ownRetryLayout.setVisibility(GONE);
        retryTextView = new TextView(context);
        retryTextView.setTextColor(Color.WHITE);
        retryTextView.setText("视频加载失败，点击重试");
        retryTextView.setPadding(pad, pad, pad, pad);
        ownRetryLayout.addView(retryTextView);
        addView(ownRetryLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ownRetryLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startVideo();
            }
        });

        progressBar = ownProgressBar;
        mRetryLayout = ownRetryLayout;
        onStateNormal();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onStateNormal() {
        mainHandler.removeCallbacks(progressTask);
        thumbImageView.setVisibility(VISIBLE);
        startButton.setVisibility(VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        loadingProgressBar.setVisibility(GONE);
        ownRetryLayout.setVisibility(GONE);
        ownProgressBar.setProgress(0);
    }

    @Override
    protected void onStatePreparing() {
        startButton.setVisibility(GONE);
        loadingProgressBar.setVisibility(VISIBLE);
        ownRetryLayout.setVisibility(GONE);
    }

    @Override
    protected void onStatePlaying() {
        thumbImageView.setVisibility(GONE);
        loadingProgressBar.setVisibility(GONE);
        ownRetryLayout.setVisibility(GONE);
        startButton.setVisibility(VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_pause);
        mainHandler.removeCallbacks(progressTask);
        mainHandler.post(progressTask);
    }

    @Override
    protected void onStatePause() {
        startButton.setVisibility(VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
    }

    @Override
    protected void onStateAutoComplete() {
        mainHandler.removeCallbacks(progressTask);
        ownProgressBar.setProgress(100);
        thumbImageView.setVisibility(VISIBLE);
        startButton.setVisibility(VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
    }

    @Override
    protected void onStateError() {
        mainHandler.removeCallbacks(progressTask);
        loadingProgressBar.setVisibility(GONE);
        startButton.setVisibility(GONE);
        ownRetryLayout.setVisibility(VISIBLE);
    }
}
