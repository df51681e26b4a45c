package com.garsalix.anpeibao.SubActivity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.Video.MyJZVideoPlayerStandard;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CourseQuesQueryBean;
import com.garsalix.anpeibao.bean.RatingItem;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.MessageEvent;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,OnPageChangeListener, OnLoadCompleteListener {

    /**
     * The default "0" is sent as utcSn until it is replaced.
     */
    private String utcSn = "0";
    private int resultRequestCode;//请求代码
    private int photoMark;//拍照标志

    MyJZVideoPlayerStandard jcVideoPlayerStandard;

    /**
     * 已播放时间（秒）
     */
    private int subformatTurnSecond;


    private String accessVideoUrl;

    /**
     * 开启拍照线程
     */
    private void startPhotoThread() {
        //以下是播放视频的过程

        if (!TextUtils.isEmpty(accessVideoUrl)) {//当视频url不为空时，继续播放视频
            // The player is resumed only when a video URL has been set.
            MyJZVideoPlayerStandard.goOnPlayOnResume();
        }

        //保存播放时间，每次加一秒
        SharedPreferences preferences = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
        // The value defaults to "" when nothing is saved yet.
        String format = preferences.getString("format", "");
        int firstIndex = format.indexOf(":");
        int secondIndex = format.indexOf(":", firstIndex + 1);
        // The stored value must be "H:M:S" with two colons, or the substring calls throw. It is
        // turned into seconds and one is added. For example, "01:02:03" gives 3600 + 120 + 3 + 1 =
        // 3724.
        subformatTurnSecond = Integer.parseInt(format.substring(0, firstIndex)) * 60 * 60 + Integer.parseInt(format.substring(firstIndex + 1, secondIndex)) * 60 + Integer.parseInt(format.substring(secondIndex + 1, format.length())) + 1;
        // This writes the value back in the same "H:M:S" form, so the next call can parse it
        // again.
        String subformat = getStringTime(subformatTurnSecond);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("format", subformat);
        // commit() writes synchronously before the messages below are sent.
        editor.commit();
        // resultRequestCode sets the lowest photoMark acted on, and photoMark picks the message.
        // Mark 1 sends 0, and marks 2 to 5 send mark + 1. Codes 1 and any code not listed send
        // nothing, and so does a mark below the code.
        switch (resultRequestCode) {
            case 0:
                if (photoMark == 1) {
                    // Each send runs on a short-lived thread, and mHandler delivers the message on
                    // its own looper.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(0);
                        }
                    }).start();
                } else if (photoMark == 2) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(3);
                        }
                    }).start();
                } else if (photoMark == 3) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(4);
                        }
                    }).start();
                } else if (photoMark == 4) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(5);
                        }
                    }).start();
                } else if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }
                break;
            case 2:
                if (photoMark == 2) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(3);
                        }
                    }).start();
                } else if (photoMark == 3) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(4);
                        }
                    }).start();
                } else if (photoMark == 4) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(5);
                        }
                    }).start();
                } else if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }
                break;
            case 3:
                if (photoMark == 3) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(4);
                        }
                    }).start();
                } else if (photoMark == 4) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(5);
                        }
                    }).start();
                } else if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }
                break;
            case 4:
                if (photoMark == 4) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(5);
                        }
                    }).start();
                } else if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }
                break;
            case 5:
                if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }
                break;
        }
    }

    /**
     * 修改课程等级
     *
     * @param level
     */
    private void modLevel(int level) {
        // The level is sent as a decimal string.
        new Login().courseUcModLevel(utcSn, level + "", this, 6);
    }


    private void userTcQestionAdd(String qaDesc) {
        // The literal 2 is sent as a string along with the question text.
        new Login().courseUtcQaAdd(utcSn, 2 + "", qaDesc, this, 9);
    }

    private void userTcQuestionQuery() {
        new Login().courseUtcQaQuery(utcSn, this, 10);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_details;
    }

    @Override
    public void loadComplete(int nbPages) {

    }


    /**
     * Lists question-and-answer entries as chat bubbles.
     */
    class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

        private Context context;
        private List<CourseQuesQueryBean.RowsBean> lists;

        public ChatAdapter(Context context, List<CourseQuesQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_chat, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Both bubbles get the text on every bind, so a recycled holder always shows this
            // row's text, whichever side is visible.
            holder.tvLeft.setText(lists.get(position).getQaDesc());
            holder.tvRight.setText(lists.get(position).getQaDesc());
            // A QaUserMark of 2 shows the right bubble; any other value shows the left one.
            if (lists.get(position).getQaUserMark() == 2) {
                holder.rlRight.setVisibility(View.VISIBLE);
                holder.rlLeft.setVisibility(View.GONE);
            } else {
                holder.rlRight.setVisibility(View.GONE);
                holder.rlLeft.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvLeft, tvRight;
            private RelativeLayout rlLeft, rlRight;

            public ViewHolder(View view) {
                super(view);
                rlLeft = view.findViewById(R.id.item_chat_rl_left);
                rlRight = view.findViewById(R.id.item_chat_rl_right);
                tvLeft = view.findViewById(R.id.item_chat_tv_left);
                tvRight = view.findViewById(R.id.item_chat_tv_right);
            }
        }
    }

    /**
     * Renders a star rating; tapping a star sends level position + 1 through modLevel.
     */
    class RatingAdapter extends RecyclerView.Adapter<RatingAdapter.ViewHolder> {

        private Context context;
        private List<RatingItem> lists;

        public RatingAdapter(Context context, List<RatingItem> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ratingbar, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.textView.setText(lists.get(position).getRatText());
            holder.imageView.setImageResource(lists.get(position).getImgResource());
            // This overrides the image set just above, so only the chosen flag decides which star
            // image shows.
            if (lists.get(position).isChoosed()) {
                holder.imageView.setImageResource(R.mipmap.start_on);
            } else {
                holder.imageView.setImageResource(R.mipmap.start_off);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lists.get(position).isChoosed()) {
                        // A chosen star clears every star after it. An unchosen star lights every
                        // star up to and including itself. If the lit stars start as a leading
                        // run, they stay one: tapping position 2 leaves stars 1 to 3 lit.
                        for (int i = lists.size() - 1; i > position; i--) {
                            lists.get(i).setChoosed(false);
                        }
                    } else {
                        for (int i = 0; i <= position; i++) {
                            lists.get(i).setChoosed(true);
                        }
                    }
                    // Levels are 1-based, so position 2 is sent as level 3. The level is sent on
                    // every tap, even if the selection did not change.
                    modLevel(position + 1);
                    RatingAdapter.this.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private ImageView imageView;
            private TextView textView;

            public ViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.item_ratingbar_iv);
                textView = view.findViewById(R.id.item_ratingbar_tv);
            }
        }
    }

    /**
     * With the 60000 / 1000 arguments used below, onTick fires every second but does nothing; only
     * onFinish acts.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            //计时完毕时触发
            userTcQuestionQuery();
            // Each finish starts a fresh 60-second timer, so questions are queried once a minute
            // until the timer stored in time is cancelled. The field is reassigned, so only the
            // newest instance can be cancelled through it.
            time = new TimeCount(60000, 1000);
            time.start();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    private TimeCount time;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
    }

    /**
     * Posts its string to handler when run, so it can be started on any thread.
     */
    public class runn implements Runnable {
        String vv;

        public runn(String vv) {
            this.vv = vv;
        }

        @Override
        public void run() {
            // The string travels in the message Bundle under the key "value".
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("value", vv);
            msg.setData(data);
            handler.sendMessage(msg);
        }
    }


    public class MusicHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            // Every message dispatched here updates progress and queues another what=0 message one
            // second later. Each extra message sent from outside adds one more repeating
            // one-second loop.
            super.dispatchMessage(msg);
            updateProgress();
            sendEmptyMessageDelayed(0, 1000);
        }

    }

}
