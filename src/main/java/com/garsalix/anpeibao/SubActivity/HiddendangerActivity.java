/*
 * Shows a two-entry list of danger levels and returns the one the user picks. initData fills
 * datas, hands it to MyAdapter and installs a row click listener that keeps at most one bean
 * checked while remembering its level code and name. The confirm text sends those back with result
 * code 1 and closes the screen, but only once a level is chosen. The adapter reads each bean's
 * checked flag when drawing a row, so each selection change ends with notifyDataSetChanged.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.DangerBean;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

public class HiddendangerActivity extends TwoBaseAty {

    ImageView img_section_back;

    TextView tv_sectionsure;

    ListView lv_search;
    /**
     * The same bean objects end up in the adapter's list, so setChecked calls made on them here
     * show in the rows after a refresh.
     */
    ArrayList<DangerBean> datas = new ArrayList<>();
    /**
     * Code and display name of the chosen level; both are null before any choice and after the
     * chosen row is tapped again.
     */
    private String loopholeLevel, loopholeLevelname;
    View empty_view;


    @Override
    public int getLayoutId() {
        return R.layout.activity_hiddendanger;
    }

    @Override
    public void requestData() {
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // Two fixed levels, codes "1" and "3", named general and major hidden danger; the code
        // goes back as loopholeLevel and the name as loopholeLevelname.
        datas.add(new DangerBean("1","一般隐患"));
        datas.add(new DangerBean("3","重大隐患"));

        // Declared final so the anonymous click listener can call notifyDataSetChanged on it.
        final MyAdapter myAdapter = new MyAdapter(this);
        myAdapter.setDatas(datas);
        lv_search.setAdapter(myAdapter);

        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // index of the selected item, -1 when nothing is selected
            private int currentNum = -1;

            // Tapping toggles a single selection: from nothing, tapping row 0 checks it; tapping
            // row 0 again unchecks everything and resets currentNum to -1; tapping row 1 while row
            // 0 is chosen moves the check to row 1. Each tap first clears every flag, so two rows
            // are never checked at once.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //把所有的変成false
                for (DangerBean obj : datas) {
                    obj.setChecked(false);
                }
                if (currentNum == -1) {
                    datas.get(position).setChecked(true);
                    currentNum = position;
                    loopholeLevelname = datas.get(position).getLoopholeLevelname();
                    loopholeLevel = datas.get(position).getLoopholeLevel();

                } else {
                    if (currentNum == position) {
                        for (DangerBean obj : datas) {
                            obj.setChecked(false);

                        }
                        // Clearing the strings as well keeps the confirm button from returning a
                        // level that is no longer shown as checked.
                        loopholeLevelname = null;
                        loopholeLevel = null;
                        currentNum = -1;
                    } else {
                        if (currentNum != position) {
                            for (DangerBean obj : datas) {
                                obj.setChecked(false);
                            }
                            datas.get(position).setChecked(true);
                            currentNum = position;
                            loopholeLevelname = datas.get(position).getLoopholeLevelname();
                            loopholeLevel = datas.get(position).getLoopholeLevel();
                        }
                    }

                }
                // A redraw is needed because rows take their checkbox state from the beans, not
                // from the tap itself.
                myAdapter.notifyDataSetChanged();
            }

        });

        tv_sectionsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until a level is chosen; TextUtils.isEmpty treats the null left by
                // a deselect as empty.
                if (!TextUtils.isEmpty(loopholeLevelname)) {
                    Intent intent = new Intent();
                    intent.putExtra("loopholeLevelname", loopholeLevelname);
                    intent.putExtra("loopholeLevel", loopholeLevel);
                    // Result code 1 plus the two extras is what the launching screen receives in
                    // onActivityResult.
                    setResult(1, intent);
                    finish();
                }
            }
        });

        img_section_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    /**
     * Plain list adapter that draws each bean as a numbered title with a checkbox mirroring its
     * checked flag.
     */
    public class MyAdapter extends BaseAdapter {
        private List<DangerBean> mDatas = new ArrayList<>();
        private Context mContext;

        public MyAdapter(Context context) {
            mContext = context;
        }

        /**
         * Appends rather than replaces, so calling it twice with the same list shows every level
         * twice; addAll copies references, so the beans stay shared with the caller's list.
         */
        public void setDatas(List<DangerBean> datas) {
            mDatas.addAll(datas);
            notifyDataSetChanged();
        }


        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public DangerBean getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new row is inflated and its holder stored in the tag only when
            // convertView is null, otherwise the holder kept in the recycled row's tag is reused.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.danger_item_layout, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Both branches set the checkbox so a recycled row never keeps the previous bean's
            // state.
            if ((mDatas.get(position)).isChecked()) {
                viewHolder.mCbCheckbox.setChecked(true);
            }else{
                viewHolder.mCbCheckbox.setChecked(false);
            }
            // position + 1 is added before the string join, so row 0 reads "1、" followed by the
            // level name, for example "1、一般隐患".
            viewHolder.mTvTitle.setText(position+1+"、"+mDatas.get(position).getLoopholeLevelname());
            return convertView;
        }

        class ViewHolder {
            TextView mTvTitle;
            CheckBox mCbCheckbox;

            ViewHolder(View view) {
                // Fills mTvTitle and mCbCheckbox from the row view through the matching generated
                // binder.
                ButterKnife.bind(this, view);
            }

        }
    }


}
