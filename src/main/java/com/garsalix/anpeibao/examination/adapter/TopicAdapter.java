/*
 * Adapter for the answer-sheet grid. The cell count comes only from setDataNum, while setDatas
 * supplies the rows whose select flag decides which cells count as answered. The two can differ,
 * and cells beyond the data count as unanswered. To move the frame, the exam screen calls
 * notifyPrePosition for the cell being left and notifyCurPosition for the new one; each call
 * redraws just that cell.
 */
package com.garsalix.anpeibao.examination.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.DaikaoAndHavetestCourseBean;

import java.util.List;

/**
 * 考试答题卡：题号按格子排列（个数由 setDataNum 给出），已确认答案的题（select）填成蓝色，
 * 当前题加蓝框。只有已答的题可以点击跳转。
 */
public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {

    private final LayoutInflater inflater;
    /**
     * getItemCount returns this as it is, so the grid can be longer or shorter than datas.
     */
    private int num = 0;
    private OnTopicClickListener listener;
    /**
     * -1 means no cell is current.
     */
    private int curPosition = -1;
    private int prePosition = -1;
    private List<DaikaoAndHavetestCourseBean.RowsBean> datas;

    public TopicAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setDatas(List<DaikaoAndHavetestCourseBean.RowsBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * 题目个数
     */
    public void setDataNum(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    public void setOnTopicClickListener(OnTopicClickListener listener) {
        this.listener = listener;
    }

    public interface OnTopicClickListener {
        void onClick(TopicViewHolder holder, int position);
    }

    /**
     * 刷新当前题的格子
     */
    public void notifyCurPosition(int curPosition) {
        // Only the new cell is redrawn; the old one keeps its frame until notifyPrePosition
        // redraws it.
        this.curPosition = curPosition;
        notifyItemChanged(curPosition);
    }

    /**
     * 刷新上一次所在题的格子（去掉当前框）
     */
    public void notifyPrePosition(int prePosition) {
        this.prePosition = prePosition;
        // Skips the starting -1 and any position past the grid.
        if (prePosition >= 0 && prePosition < num) {
            notifyItemChanged(prePosition);
        }
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TopicViewHolder(inflater.inflate(R.layout.item_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final TopicViewHolder holder, int position) {
        holder.tv_id.setText(String.valueOf(position + 1));
        final boolean answered = isAnswered(position);
        // The answered style wins over the current one, so an answered current cell shows filled
        // and not framed.
        if (answered) {
            holder.tv_id.setBackgroundResource(R.drawable.topic_bg_answered);
            holder.tv_id.setTextColor(Color.WHITE);
        } else if (position == curPosition) {
            holder.tv_id.setBackgroundResource(R.drawable.topic_bg_current);
            holder.tv_id.setTextColor(Color.parseColor("#1F80C4"));
        } else {
            holder.tv_id.setBackgroundResource(R.drawable.topic_bg_unanswered);
            holder.tv_id.setTextColor(Color.parseColor("#333333"));
        }
        // A new listener is set on every bind. It reads the holder's adapter position at click
        // time, not the position it was bound at, so it stays right after items move.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // Clicks on unanswered cells are ignored, and NO_POSITION covers a holder that is
                // being removed.
                if (pos != RecyclerView.NO_POSITION && isAnswered(pos) && listener != null) {
                    listener.onClick(holder, pos);
                }
            }
        });
    }

    private boolean isAnswered(int position) {
        // false when datas is unset or shorter than the position.
        return datas != null && position < datas.size() && datas.get(position).isSelect();
    }

    @Override
    public int getItemCount() {
        return num;
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_id;

        public TopicViewHolder(View view) {
            super(view);
            tv_id = (TextView) view.findViewById(R.id.item_topic_tv_id);
        }
    }
}
