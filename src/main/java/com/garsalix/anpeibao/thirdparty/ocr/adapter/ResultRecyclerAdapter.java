/*
 * Shows each ResultItem as a name and value row in item_ocr_result. The list is held by reference
 * and only read, so updateResultData alone does not redraw anything.
 */
package com.garsalix.anpeibao.thirdparty.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.thirdparty.ocr.model.ResultItem;

import java.util.List;

/**
 * 识别结果列表：每行 "字段名  值"。
 */
public class ResultRecyclerAdapter extends RecyclerView.Adapter<ResultRecyclerAdapter.ResultHolder> {

    private List<ResultItem> data;

    public ResultRecyclerAdapter(List<ResultItem> data) {
        this.data = data;
    }

    /**
     * 换成新的结果（调用方随后 notifyDataSetChanged）
     */
    public void updateResultData(List<ResultItem> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from the parent's context with attachToRoot false, so the row keeps its layout
        // params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ocr_result, parent, false);
        return new ResultHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ResultHolder holder, int position) {
        ResultItem item = data.get(position);
        holder.tvName.setText(item.getName());
        holder.tvValue.setText(item.getValue());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be created before any result exists.
        return data == null ? 0 : data.size();
    }

    static class ResultHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvValue;

        ResultHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.item_ocr_result_tv_name);
            tvValue = (TextView) view.findViewById(R.id.item_ocr_result_tv_value);
        }
    }
}
