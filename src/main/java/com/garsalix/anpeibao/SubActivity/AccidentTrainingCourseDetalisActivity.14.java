package com.garsalix.anpeibao.SubActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.Video.MyJZVideoPlayerStandard;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.CourseDetailSubjectBean;
import com.garsalix.anpeibao.config.AppInterfaceConfig;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.garsalix.anpeibao.utils.UserManger;
import com.garsalix.anpeibao.view.LiumRadioGroup;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimerTask;

public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener , OnPageChangeListener,OnLoadCompleteListener{


    MyJZVideoPlayerStandard jcVideoPlayerStandard;//新的视频播放器
    private TimerTask timerTask;//程序计时器
    private int subformatTurnSecond;//计算播放视频的总秒数
    private String accessVideoUrl;//视频播放URL
    private int resultRequestCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_accident_training_course_detalis;
    }


    /**
     * Each call adds exactly one second to the stored watch time for the current course and
     * lesson, then decides whether to stop the timer or send a mark message. The stored "format"
     * value must already be hours:minutes:seconds with two colons. If it is empty or has no colon,
     * indexOf returns -1 and the substring/parseInt calls throw.
     */
    private void startPhotoThread() {

        if (!android.text.TextUtils.isEmpty(accessVideoUrl)) {
            jcVideoPlayerStandard.goOnPlayOnResume();
        }
        // All keys live in one preferences file per user, named with this activity name plus the
        // user id. The lesson key is "learnsn" in lower case.
        int otcSn = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE).getInt("otcSn", 0);
        int learnSn = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE).getInt("learnsn", 0);
        String format = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE).getString("format" + otcSn + learnSn, "");
        int i = format.indexOf(":");
        int i1 = format.indexOf(":", i + 1);
        //将时分秒算出总秒数进行保存1小时=60分钟=60*60秒,1分钟=60秒
        //将之前取出的format格式时间根据“：”拆分时分秒运用算法算成总秒数并加一秒，下次取出再++
        subformatTurnSecond = (Integer.parseInt(format.substring(0, i)) * 60 * 60) + (Integer.parseInt(format.substring(i + 1, i1)) * 60) + Integer.parseInt(format.substring(i1 + 1)) + 1;
        //用新的被加过一秒的总秒数，再转换成format格式的时：分：秒
        String stringTimeSecond = getStringTime(subformatTurnSecond);

        //新建变量存储format格式时间
        SharedPreferences.Editor editor1 = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE).edit();
        // The incremented time is saved before the limit check, so it is persisted even on the
        // call that cancels the timer.
        editor1.putString("format" + otcSn + learnSn, stringTimeSecond);
        editor1.commit();
        //取出上次的视频播放标记
        int photoMark = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE).getInt("photoMark", 0);
        // courseLength is in minutes and compared as courseLength * 60 seconds, for example 30
        // gives 1800. With no stored value it is 0, so the first call cancels the timer.
        int courseLength = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE).getInt("courseLength", 0);
        // resultRequestCode sets the lowest photoMark that still triggers a message. Case N only
        // reacts to photoMark from N up to 5. Case 1 neither cancels the timer nor sends anything.
        switch (resultRequestCode) {
            case 0:
                if (subformatTurnSecond >= courseLength * 60) {
                    timerTask.cancel();
                } else {
                    // In case 0, photoMark 1 sends message 0. Marks 2 to 5 send mark + 1, which is
                    // 3 to 6, the same as in the later cases.
                    if (photoMark == 1) {
                        // The thread only posts a message; the work runs wherever mHandler handles
                        // it.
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
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(3);
                            }
                        }).start();
                    } else if (photoMark == 3) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(4);
                            }
                        }).start();
                    } else if (photoMark == 4) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(5);
                            }
                        }).start();
                    } else if (photoMark == 5) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(6);
                            }
                        }).start();
                    }
                }
                break;
            case 1:
                break;
            case 2:
                if (subformatTurnSecond >= courseLength * 60) {
                    timerTask.cancel();
                } else {
                    if (photoMark == 2) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(3);
                            }
                        }).start();
                    } else if (photoMark == 3) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(4);
                            }
                        }).start();
                    } else if (photoMark == 4) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(5);
                            }
                        }).start();
                    } else if (photoMark == 5) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(6);
                            }
                        }).start();
                    }
                }
                break;
            case 3:
                if (subformatTurnSecond >= courseLength * 60) {
                    timerTask.cancel();
                } else {
                    if (photoMark == 3) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(4);
                            }
                        }).start();
                    } else if (photoMark == 4) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(5);
                            }
                        }).start();
                    } else if (photoMark == 5) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(6);
                            }
                        }).start();
                    }
                }
                break;
            case 4:
                if (subformatTurnSecond >= courseLength * 60) {
                    timerTask.cancel();
                } else {
                    if (photoMark == 4) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(5);
                            }
                        }).start();
                    } else if (photoMark == 5) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(6);
                            }
                        }).start();
                    }
                }
                break;
            case 5:
                if (subformatTurnSecond >= courseLength * 60) {
                    timerTask.cancel();
                } else {
                    if (photoMark == 5) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息到handler中通知主线程更新ui
                                mHandler.sendEmptyMessage(6);
                            }
                        }).start();
                    }
                }
                break;

        }

    }

    @Override
    public void loadComplete(int i) {
    }

    /**
     * Binds one question per row. qType 2 shows six checkboxes for multiple choice, and any other
     * type shows six radio buttons. Answer state is written into the row item through setSelect
     * and setLOOP.
     */
    public class SpecifiedCourseDetailSubjectApt extends CommonAdapter<CourseDetailSubjectBean.RowsBean> {
        private  Context context;
        private final List<CourseDetailSubjectBean.RowsBean> mList;
        private CheckBox checkBoxA,checkBoxB,checkBoxC,checkBoxD,checkBoxE,checkBoxF;
        private LinearLayout checkbox_ll;
        private RadioButton radioButtonA,radioButtonB,radioButtonC,radioButtonD,radioButtonE,radioButtonF;
        private LiumRadioGroup radioGroup;


        public SpecifiedCourseDetailSubjectApt(Context context, List<CourseDetailSubjectBean.RowsBean> mList, int layoutId) {
            super(context, mList, layoutId);
            this.context = context;
            this.mList=mList;
        }

        @Override
        public void convert(ViewHolder holder, CourseDetailSubjectBean.RowsBean item,  int position) {
            //显示题目
            TextView tv_course2 = holder.getView(R.id.tv_course2);
            ImageView img = holder.getView(R.id.img_course_item);
            // Questions are numbered from 1 in list order.
            tv_course2.setText((position + 1) + ". " + mList.get(position).getQuestionDesc());

            //显示图片
            if (TextUtils.isEmpty(mList.get(position).getUrl())) {
                img.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
                // URLs containing "aliyuncs.com" are loaded as given. Any other URL is first
                // passed through AppInterfaceConfig.getRequestUrl.
                if (mList.get(position).getUrl().contains("aliyuncs.com")) {
                    Picasso.with(context).load(Uri.parse(mList.get(position).getUrl())).placeholder(R.mipmap.no_data2).into(img);
                } else {
                    Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(mList.get(position).getUrl()))).placeholder(R.mipmap.no_data2).into(img);
                }
            }
            //找checkBox控件
            checkbox_ll = holder.getView(R.id.checkbox_ll);
            checkBoxA = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course0);
            checkBoxB = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course1);
            checkBoxC = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course2);
            checkBoxD = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course3);
            checkBoxE = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course4);
            checkBoxF = (CheckBox) checkbox_ll.findViewById(R.id.checkbox_course5);
            //        找Radio控件
            radioGroup=holder.getView(R.id.course_rg);
            radioButtonA = (RadioButton) radioGroup.findViewById(R.id.radioButton_course);
            radioButtonB = (RadioButton) radioGroup.findViewById(R.id.radioButton_course1);
            radioButtonC = (RadioButton) radioGroup.findViewById(R.id.radioButton_course2);
            radioButtonD = (RadioButton) radioGroup.findViewById(R.id.radioButton_course3);
            radioButtonE = (RadioButton) radioGroup.findViewById(R.id.radioButton_course4);
            radioButtonF = (RadioButton) radioGroup.findViewById(R.id.radioButton_course5);

            // The three arrays are matched by index, so slot 0 is option A through slot 5 option
            // F. They must stay the same length and order.
            final CheckBox[] checkBoxs = {checkBoxA,checkBoxB,checkBoxC,checkBoxD,checkBoxE,checkBoxF};
            RadioButton[]radioButtons= {radioButtonA,radioButtonB,radioButtonC,radioButtonD,radioButtonE,radioButtonF};
            String[] optionA = {mList.get(position).getOptionA(),mList.get(position).getOptionB(),mList.get(position).getOptionC(),
                    mList.get(position).getOptionD(),mList.get(position).getOptionE(),mList.get(position).getOptionF()};
            String[] numberA = {"A", "B", "C", "D", "E", "F"};
            if (mList.get(position).getqType() == 2) {
                checkbox_ll.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.GONE);
                buttonShow(checkBoxs,optionA,numberA);//内部方法，目的是显示或隐藏6个多选按钮
            } else {
                checkbox_ll.setVisibility(View.GONE);
                radioGroup.setVisibility(View.VISIBLE);
                buttonShow(radioButtons,optionA,numberA);//内部方法，目的是显示或隐藏6个单选按钮
            }

        /*设置学生试题作答监听----------------------------------------------------------------------------------------------*/
            final List<String> answers = new ArrayList<>();
            for (int i = 0; i < checkBoxs.length; i++) {
                final int finalI = i;
                checkBoxs[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unchecking removes the letter, and the question counts as unselected
                        // only once no letters remain.
                        if (!checkBoxs[finalI].isChecked()) {
                            answers.remove(numberA[finalI]);
                            if (answers.size() <= 0) {
                                item.setSelect(false);
                            }

                        } else {
                            // A wrong letter is unchecked and removed again at once, so answers
                            // only ever holds correct letters. The item stays marked selected even
                            // if the list ends up empty.
                            item.setSelect(true);
                            answers.add(numberA[finalI]);
                            //如果有一个错误答案选项被选中，取消选中，且不添加该选项
                            if (!mList.get(position).getRightOption().contains(numberA[finalI])) {
                                showToastDialog(numberA[finalI]);
                                checkBoxs[finalI].setChecked(false);
                                answers.remove(numberA[finalI]);
                            }
                        }
                        LogUtils.e("测试", "AccidentTrainingCourseDetalisActivity: " + listToStr(answers));
                        // The answer counts as right only when the sorted, joined letters equal
                        // getRightOption exactly. For example, picking C then A gives "AC", which
                        // matches "AC" but not "A,C" or "CA".
                        if (mList.get(position).getRightOption().equals(listToStr(answers))) {
                            item.setLOOP(true);
                        } else {
                            item.setLOOP(false);
                        }
                    }
                });
            }

            // Single choice: any change marks the question selected. A wrong pick shows the dialog
            // but stays checked, unlike the checkboxes.
            radioGroup.setOnCheckedChangeListener(new LiumRadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(LiumRadioGroup group, int checkedId) {
                    item.setSelect(true);
                    switch (checkedId) {
                        case R.id.radioButton_course:
                            // Exact match against one letter, so a multi-letter right option never
                            // counts as correct here.
                            if ("A".equals(mList.get(position).getRightOption())) {
                                item.setLOOP(true);
                            } else {
                                item.setLOOP(false);
                                showToastDialog("A");
                            }
                            break;
                        case R.id.radioButton_course1:
                            if ("B".equals(mList.get(position).getRightOption())) {
                                item.setLOOP(true);
                            } else {
                                item.setLOOP(false);
                                showToastDialog("B");
                            }
                            break;
                        case R.id.radioButton_course2:
                            if ("C".equals(mList.get(position).getRightOption())) {
                                item.setLOOP(true);
                            } else {
                                item.setLOOP(false);
                                showToastDialog("C");
                            }
                            break;
                        case R.id.radioButton_course3:
                            if ("D".equals(mList.get(position).getRightOption())) {
                                item.setLOOP(true);
                            } else {
                                item.setLOOP(false);
                                showToastDialog("D");
                            }
                            break;
                        case R.id.radioButton_course4:
                            if ("E".equals(mList.get(position).getRightOption())) {
                                item.setLOOP(true);
                            } else {
                                item.setLOOP(false);
                                showToastDialog("E");
                            }
                            break;
                        case R.id.radioButton_course5:

                            if ("F".equals(mList.get(position).getRightOption())) {
                                item.setLOOP(true);
                            } else {
                                item.setLOOP(false);
                                showToastDialog("F");
                            }
                            break;
                        default:
                            break;
                    }
                }
            });

        }

        /**
         * Takes Button[] so the same loop serves both CheckBox and RadioButton, which are both
         * Button subclasses. Options with empty text are hidden, and the rest read like "A. text".
         * optionA and numberA need at least button.length entries.
         */
        private void buttonShow(Button[] button, String[] optionA, String[] numberA) {
            for (int i = 0; i < button.length; i++) {
                if (TextUtils.isEmpty(optionA[i])) {
                    button[i].setVisibility(View.GONE);
                } else {
                    button[i].setVisibility(View.VISIBLE);
                    button[i].setText(numberA[i] + ". " + optionA[i]);
                }
            }

        }
//显示"不是正确答案"dialog框
        private void showToastDialog(String msg) {
            TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
            builder.setMessage(msg+"不是正确答案");
            builder.setTitle("提示:");
            builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
        /**
         * Sorts the passed list in place, so the caller's answers list is reordered as a side
         * effect. An empty list gives "".
         */
        private String listToStr(List<String> list){
            Collections.sort(list);
            String str="";
            for (int i = 0; i < list.size(); i++) {
                str+=list.get(i);
            }
            return str;
        }
    } // SpecifiedCourseDetailSubjectApt closes;


/**
 * Carries one string to handler under the Bundle key "value".
 */
public  class runn implements Runnable {

    //建立一个初始值
       String vv;

    public runn(String vv) {
        this.vv = vv;
    }

    @Override
       public void run() {
           //建立一个消息对象Message
           Message msg = new Message();
           //建立一个Bundle对象
           Bundle data = new Bundle();

           //设置data要传递的值
           data.putString("value", vv);

           //将Bundle添加至Messgae中，这样才能传递信息
           msg.setData(data);

           //用handler发送消息
           handler.sendMessage(msg);
    }
}


    /**
     * After the normal dispatch, each message calls updateProgress and queues another empty
     * message 0 one second later. The loop keeps itself going until those messages are removed.
     * Every message sent to it from outside starts another one-second chain of its own.
     */
    public class MusicHandler extends Handler {
    //handler接收到消息后就会执行此方法
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            //调用更新方法
            updateProgress();
            //延迟一秒再次发送空消息
            sendEmptyMessageDelayed(0, 1000);
        }
    }


}
