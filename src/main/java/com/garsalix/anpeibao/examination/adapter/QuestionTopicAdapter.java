/*
 * Shows a row of numbered topic cells in a RecyclerView, colouring each by the isSelect flag of
 * the matching item in datas. The number of cells comes from setDataNum, not from the list given
 * to setDatas, so callers set both, and each call redraws everything. A tap is passed to the
 * registered OnTopicClickListener only for a selected item, while notifyCurPosition and
 * notifyPrePosition redraw a single cell after its flag changes.
 */
package com.garsalix.anpeibao.examination.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.QuestionInvestigationBean;

import java.util.List;

public class QuestionTopicAdapter extends RecyclerView.Adapter<QuestionTopicAdapter.TopicViewHolder> {


    private Context mContext;
    private final LayoutInflater inflater;
    private final Resources resources;
    /**
     * The only source for getItemCount; it starts at 0, so nothing shows until setDataNum is
     * called.
     */
    private int num = 0;
    private OnTopicClickListener listener;
    private int curPosition;       // 当前选中的位置
    private int prePosition;
    private List<QuestionInvestigationBean.DataBean.UqItemListBean> datas;


    public void setDatas(List<QuestionInvestigationBean.DataBean.UqItemListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public QuestionTopicAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        resources = context.getResources();
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_topic_new, parent, false);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TopicViewHolder holder, final int position) {

        // position + 1 is added before the string join, so position 4 shows "5", not "41".
        holder.tv_id.setText(position + 1 + "");

        // While datas is still null every cell takes the unselected background.
        if (datas != null && datas.get(position).isSelect()) {
            holder.tv_id.setBackgroundResource(R.drawable.bg_topic_blue);
        } else {
            holder.tv_id.setBackgroundResource(R.drawable.bg_topic_no);

        }
        // Registered anew on every bind, capturing this position; taps on cells whose item is not
        // selected are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (datas != null && datas.get(position).isSelect()) {
                    listener.onClick(holder, position);
                }

            }
        });

    }

    public void setOnTopicClickListener(OnTopicClickListener listener) {
        this.listener = listener;
    }

    public interface OnTopicClickListener {
        void onClick(TopicViewHolder holder, int position);
    }

    // 刷新当前选中的item
    public void notifyCurPosition(int curPosition) {
        this.curPosition = curPosition;
        // Only this one cell is rebound, so its background is re-read from isSelect.
        notifyItemChanged(curPosition);
    }

    // 刷新选中前一次选中的item
    public void notifyPrePosition(int prePosition) {
        this.prePosition = prePosition;
        notifyItemChanged(prePosition);
    }

    public void setDataNum(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return num;
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_id;

        public TopicViewHolder(View view) {
            super(view);
            tv_id = (TextView) view.findViewById(R.id.tv_id);
        }
    }

}
