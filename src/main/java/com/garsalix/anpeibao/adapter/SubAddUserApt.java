/*
 * Keeps an editable list of exam users: convert binds name and department and wires a delete
 * control on each row. mList is the very list passed to the constructor, so deletions change it
 * directly and the caller's list loses the row too.
 */
package com.garsalix.anpeibao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.bean.SectionInspectionCouseBean;

import java.util.List;

/**
 * 检查人员列表：每行显示姓名（tv_name2）和部门（tv_name3），第一行是当前用户，不能删除；
 * 其余行点 "删除"（tv_delete）从列表里移除。
 */
public class SubAddUserApt extends CommonAdapter<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> {

    /**
     * The constructor's list itself, not a copy; every deletion is visible to whoever else holds
     * it.
     */
    private final List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> mList;

    public SubAddUserApt(Context context, List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.mList = datas;
    }

    @Override
    public void convert(ViewHolder holder, final SectionInspectionCouseBean.DataBean.UserLExamUsersBean item, final int position) {
        TextView tvName = holder.getView(R.id.tv_name2);
        TextView tvDept = holder.getView(R.id.tv_name3);
        TextView tvDelete = holder.getView(R.id.tv_delete);
        tvName.setText(item.getUserName());
        tvDept.setText(item.getDeptName());
        // Row 0 hides its delete control and other rows show it again, which matters because a
        // recycled row view keeps whatever visibility it had last.
        tvDelete.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener keeps the position it was bound with; the check stops row 0 being
                // removed and stops a stale position, e.g. a second tap on position 2 after the
                // list shrank to 2, from throwing IndexOutOfBoundsException.
                if (position > 0 && position < mList.size()) {
                    mList.remove(position);
                    // Rebinding after removal gives every row a fresh captured position, so rows
                    // below the removed one shift down by one.
                    notifyDataSetChanged();
                }
            }
        });
    }
}
