/*
 * Binds a list of Item objects to item_ocr_card rows, showing at most maxCount of them.
 * notifyDataChanged swaps the list and redraws every row. Each row shows the uploaded photo
 * address through Glide, or else the item's bitmap, and shows the plus hint until the item is
 * complete. Taps report the row's current adapter position to the OnItemClickListener.
 */
package com.garsalix.anpeibao.thirdparty.ocr.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.thirdparty.ocr.model.Item;

import java.util.List;

/**
 * 证件拍摄列表：每项显示证件照片（拍到的照片、已上传的照片或示意图）、标题和说明，
 * 还没拍好时显示 "点击拍摄"，点击一项回调 OnItemClickListener。
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ItemHolder> {

    private final Context context;
    /**
     * May be null. getItemCount then reports 0 rows, so onBindViewHolder never reads it.
     */
    private List<Item> data;
    /** 最多显示的项数（身份证为正反两面） */
    private final int maxCount;
    private OnItemClickListener onItemClickListener;

    public RecyclerAdapter(Context context, List<Item> data, int maxCount) {
        this.context = context;
        this.data = data;
        this.maxCount = maxCount;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 换成新的数据并刷新
     */
    public void notifyDataChanged(List<Item> data) {
        // The list is held by reference, and notifyDataSetChanged rebinds every visible row.
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the row keeps its layout params and RecyclerView
        // attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ocr_card, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemHolder holder, int position) {
        Item item = data.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvSubTitle.setText(item.getSubTitle());
        // 服务器上已有的照片优先，直到拍了新照片（setIconBitmap 会清掉地址）
        if (!TextUtils.isEmpty(item.getIdcPhoto())) {
            Glide.with(context).load(item.getIdcPhoto()).into(holder.ivIcon);
        } else {
            // A null bitmap clears the image, so a recycled row does not keep the previous item's
            // picture.
            holder.ivIcon.setImageBitmap(item.getIconBitmap());
        }
        // Hides the plus hint once isPlusComplete is true, and shows it again for a recycled row
        // whose item is not complete.
        holder.tvPlus.setVisibility(item.isPlusComplete() ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time because the bound position can shift after
                // changes. NO_POSITION, for a row that is being removed, is ignored.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Items past maxCount are never bound. For example, three items with maxCount 2 give two
        // rows.
        return data == null ? 0 : Math.min(data.size(), maxCount);
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvTitle;
        final TextView tvSubTitle;
        final TextView tvPlus;

        ItemHolder(View view) {
            super(view);
            ivIcon = (ImageView) view.findViewById(R.id.item_ocr_iv_icon);
            tvTitle = (TextView) view.findViewById(R.id.item_ocr_tv_title);
            tvSubTitle = (TextView) view.findViewById(R.id.item_ocr_tv_subtitle);
            tvPlus = (TextView) view.findViewById(R.id.item_ocr_tv_plus);
        }
    }
}
