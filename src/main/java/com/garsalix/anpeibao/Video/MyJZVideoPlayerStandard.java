/*
 * Keeps the jzvd standard player's behaviour, with both constructors passing straight through, and
 * only adds a completion flag that this class sets but never clears.
 */
package com.garsalix.anpeibao.Video;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 课程视频播放器：标准播放器加一个 isFinished 标记，视频播放到结尾时置为 true，
 * 页面在加载新视频时把它复位为 false，据此判断这段视频是否已经看完。
 */
public class MyJZVideoPlayerStandard extends JzvdStd {

    /** 当前视频是否已经播放完 */
    public boolean isFinished;

    public MyJZVideoPlayerStandard(Context context) {
        super(context);
    }

    public MyJZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Set only after the base completion handling has run.
        isFinished = true;
    }
}
