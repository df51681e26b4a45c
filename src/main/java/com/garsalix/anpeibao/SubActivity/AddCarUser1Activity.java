/*
 * Lets the user pick at most two people for a vehicle and returns the picks to the calling screen.
 * Candidates come either from people already linked to the vehicle ids in the intent, or from a
 * name search across the organisation. initData parses the extras, requestData sends the first
 * linked-people request, and onSuccess routes each reply by its request code into one of two
 * RecyclerViews. Both adapters write into the shared userNameLists and userIdLists, which the two
 * chip rows mirror. The commit button joins those lists into comma-separated extras.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.bean.BindCarUserBean;
import com.garsalix.anpeibao.bean.CheckUserBean;
import com.garsalix.anpeibao.http.Login;
import com.garsalix.anpeibao.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;

public class AddCarUser1Activity extends TwoBaseAty {
    @Bind(R.id.img_section_back)
    ImageView imgSectionBack;
    @Bind(R.id.ed_secion1)
    EditText edSecion1;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.ac_addCarUser_rl)
    RelativeLayout acAddCarUserRl;
    @Bind(R.id.ac_addCarUser_rv_bindEmployee)
    RecyclerView acAddCarUserRvBindEmployee;
    @Bind(R.id.ac_addCarUser_rv_allEmployee)
    RecyclerView acAddCarUserRvAllEmployee;
    @Bind(R.id.ac_addCarUser_tv_hint)
    TextView acAddCarUserTvHint;
    @Bind(R.id.ac_addCarUser_rb_bind)
    RadioButton acAddCarUserRbBind;
    @Bind(R.id.ac_addCarUser_rb_allEmployee)
    RadioButton acAddCarUserRbAllEmployee;
    @Bind(R.id.ac_addCarUser_tv_commit)
    TextView acAddCarUserTvCommit;
    @Bind(R.id.ac_addCarUser_tv_choose1)
    TextView acAddCarUserTvChoose1;
    @Bind(R.id.ac_addCarUser_tv_choose2)
    TextView acAddCarUserTvChoose2;
    @Bind(R.id.ac_addCarUser_rl_choose1)
    RelativeLayout acAddCarUserRlChoose1;
    @Bind(R.id.ac_addCarUser_rl_choose2)
    RelativeLayout acAddCarUserRlChoose2;
    /**
     * The search term is set only by the search button, but getAllEmployee always sends it.
     * Choosing the all-employees tab before any search therefore sends an empty term.
     */
    private String userNameStr = "";

    /**
     * These request codes are passed to Login and handed back to onSuccess, which uses them to
     * tell the three kinds of reply apart.
     */
    private static final int BIND_EMPLOYEE_LIST = 1;
    private static final int ALL_EMPLOYEE_LIST = 2;
    private static final int BIND_EMPLOYEE_LIST_AGAIN = 3;
    /**
     * vid holds the first id from the "vid" extra. vid1 holds the second one and stays null when
     * the extra has no comma.
     */
    private String vid;
    private String orgId;
    private String vid1;
    /**
     * The two lists are parallel: the name at index i belongs to the id at index i. The adapters'
     * click guard caps them at two entries each.
     */
    private List<String> userNameLists = new ArrayList<>();
    private List<String> userIdLists = new ArrayList<>();
    /**
     * Collects linked rows across the chained vid and vid1 requests, so the list shows both
     * vehicles' people together.
     */
    private List<BindCarUserBean.RowsBean> carUsers = new ArrayList<>();


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        //获取carid
        Bundle bundle = getIntent().getExtras();
        // The "vid" extra may carry two ids. For "12, 34", split gives ["12", " 34"], so vid
        // becomes "12" and vid1 becomes "34" after the trim.
        vid = bundle.getString("vid");
        String[] split = vid.split(",");
        vid = split[0];
        if(split.length>1) {
            vid1 =split[1].trim();
        }
        orgId = bundle.getString("orgId");
        // The search bar starts hidden because the linked-people list is shown first. Only the
        // all-employees tab reveals it.
        acAddCarUserRl.setVisibility(View.GONE);

    }


    @Override
    public void requestData() {
        // Only the first id is requested here. The request for vid1, if any, is chained from
        // onSuccess.
        getBindEmployee(vid, BIND_EMPLOYEE_LIST);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_car_user1;
    }

    @Override
    @OnClick({R.id.img_section_back, R.id.tv_search, R.id.ac_addCarUser_rb_bind, R.id.ac_addCarUser_rb_allEmployee,
            R.id.ac_addCarUser_tv_commit, R.id.ac_addCarUser_rl_choose1, R.id.ac_addCarUser_rl_choose2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_section_back:
                finish();
                break;
            case R.id.tv_search:
                // The trim makes a term made only of spaces count as empty, which shows a toast
                // instead of searching.
                userNameStr = edSecion1.getText().toString().trim();
                if (TextUtils.isEmpty(userNameStr)) {
                    showToast("请填写用户姓名");
                } else {
                    getAllEmployee();
                }
                break;
            case R.id.ac_addCarUser_rb_bind:
                // Going back to the linked tab hides the search bar and refetches. That refetch
                // also rebuilds carUsers from scratch.
                acAddCarUserRl.setVisibility(View.GONE);
                getBindEmployee(vid, BIND_EMPLOYEE_LIST);
                break;
            case R.id.ac_addCarUser_rb_allEmployee:
                acAddCarUserRl.setVisibility(View.VISIBLE);
                getAllEmployee();
                break;
            case R.id.ac_addCarUser_tv_commit:
                Intent intent = new Intent();
                // List.toString gives "[Ann, Bob]", strip removes the brackets, and removing
                // spaces gives "Ann,Bob". Spaces inside a name are dropped too. An empty list
                // yields "".
                String userName = StringUtils.strip(userNameLists.toString(), "[]").replace(" ", "");
                String userId = StringUtils.strip(userIdLists.toString(), "[]").replace(" ", "");
                intent.putExtra("userName", userName);
                intent.putExtra("userId", userId);
                // Result code 1 carries both strings back under the keys "userName" and "userId".
                setResult(1, intent);
                finish();
                break;
            case R.id.ac_addCarUser_rl_choose1:
                // The first chip removes index 0. With two picks, the remaining one moves to index
                // 0 while still being shown in chip 2.
                userNameLists.remove(0);
                userIdLists.remove(0);
                acAddCarUserTvChoose1.setText("");
                acAddCarUserRlChoose1.setVisibility(View.GONE);
                break;
            case R.id.ac_addCarUser_rl_choose2:
                // The second chip removes the last entry. With two picks, that is index 1.
                userNameLists.remove(userNameLists.size() - 1);
                userIdLists.remove(userIdLists.size() - 1);
                acAddCarUserTvChoose2.setText("");
                acAddCarUserRlChoose2.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void getAllEmployee() {
        // The organisation id and the current term are sent to getSearchUser. The reply comes back
        // to onSuccess tagged ALL_EMPLOYEE_LIST.
        showLoadingDialog("加载中 . . .");
        Login login = new Login();
        login.getSearchUser(orgId, userNameStr, "", "", "", "", 1, 10000, this, ALL_EMPLOYEE_LIST);
    }

    //已绑定的参数的员工列表
    private void getBindEmployee(String vid, int flag) {
        // The id parameter hides the field of the same name, so this method serves both vid and
        // vid1. The flag decides which onSuccess branch handles the reply.
        showLoadingDialog("加载中 . . .");
        Login login = new Login();
        login.findUserByVOrg(vid, "", orgId, "", this, flag);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // The dialog opened by the matching request is closed before any branch runs, including
        // replies that match none of the codes.
        super.onSuccess(result, call, response, requestCode);
        dismissLoadingDialog();
        if (requestCode == BIND_EMPLOYEE_LIST) {
            acAddCarUserRvBindEmployee.setVisibility(View.VISIBLE);
            acAddCarUserRvAllEmployee.setVisibility(View.GONE);
            BindCarUserBean bindCarUserBean = JSON.parseObject(result, BindCarUserBean.class);
            List<BindCarUserBean.RowsBean> lists = bindCarUserBean.getRows();
            // A missing rows array becomes an empty list, so the addAll and the size check below
            // work on a real list.
            if (lists == null) {
                lists = new ArrayList<>();
            }
            // The list is reset only here, so the follow-up BIND_EMPLOYEE_LIST_AGAIN reply
            // appends vid1's rows after vid's rows instead of replacing them. Resetting must come
            // before the addAll.
            this.carUsers = new ArrayList<>();
            carUsers.addAll(lists);
            // With a single id the list is drawn now. With a second id, drawing waits until the
            // BIND_EMPLOYEE_LIST_AGAIN reply, so the user sees one combined list.
            if(TextUtils.isEmpty(vid1)){
                if (lists == null || lists.size() == 0) {
                    acAddCarUserRvBindEmployee.setVisibility(View.GONE);
                    // When there are no rows, the hint text takes the place of the empty list.
                    acAddCarUserTvHint.setVisibility(View.VISIBLE);
                }
                LinearLayoutManager manager = new LinearLayoutManager(AddCarUser1Activity.this);
                acAddCarUserRvBindEmployee.setLayoutManager(manager);
                // In this single-id case, lists holds the same rows that were just copied into
                // carUsers.
                BindEmployeeAdapter adapter = new BindEmployeeAdapter(AddCarUser1Activity.this, lists);
                acAddCarUserRvBindEmployee.setAdapter(adapter);
            }else{
                getBindEmployee(vid1, BIND_EMPLOYEE_LIST_AGAIN);
            }
        } else if (requestCode == ALL_EMPLOYEE_LIST) {
            acAddCarUserRvBindEmployee.setVisibility(View.GONE);
            acAddCarUserRvAllEmployee.setVisibility(View.VISIBLE);
            CheckUserBean checkUserBean = JSON.parseObject(result, CheckUserBean.class);
            // Search results go straight into a new adapter. They do not touch carUsers or the
            // current picks.
            List<CheckUserBean.RowsBean> lists = checkUserBean.getRows();
            LinearLayoutManager manager = new LinearLayoutManager(AddCarUser1Activity.this);
            acAddCarUserRvAllEmployee.setLayoutManager(manager);
            AllEmployeeAdapter adapter = new AllEmployeeAdapter(AddCarUser1Activity.this, lists);
            acAddCarUserRvAllEmployee.setAdapter(adapter);
        } else if (requestCode == BIND_EMPLOYEE_LIST_AGAIN) {
            acAddCarUserRvBindEmployee.setVisibility(View.VISIBLE);
            acAddCarUserRvAllEmployee.setVisibility(View.GONE);
            BindCarUserBean bindCarUserBean = JSON.parseObject(result, BindCarUserBean.class);
            List<BindCarUserBean.RowsBean> lists = bindCarUserBean.getRows();
            // vid1's rows are appended after vid's rows. For example, 3 rows and 2 rows give a
            // 5-item list in that order.
            if (lists != null) {
                carUsers.addAll(lists);
            }
            // The hint appears only when neither vehicle returned any rows.
            if (carUsers == null || carUsers.size() == 0) {
                acAddCarUserRvBindEmployee.setVisibility(View.GONE);
                acAddCarUserTvHint.setVisibility(View.VISIBLE);
            }
            LinearLayoutManager manager = new LinearLayoutManager(AddCarUser1Activity.this);
            acAddCarUserRvBindEmployee.setLayoutManager(manager);
            BindEmployeeAdapter adapter = new BindEmployeeAdapter(AddCarUser1Activity.this, carUsers);
            acAddCarUserRvBindEmployee.setAdapter(adapter);
        }
    }

    /**
     * Adapter for linked people. A row click adds that person to the shared selection held by the
     * activity.
     */
    class BindEmployeeAdapter extends RecyclerView.Adapter<AddCarUser1Activity.ViewHolder> {
        private Context context;
        private List<BindCarUserBean.RowsBean> lists;

        public BindEmployeeAdapter(Context context, List<BindCarUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public AddCarUser1Activity.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //加载布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_add_caruser, parent, false);
            //创建对象
            AddCarUser1Activity.ViewHolder viewHolder = new AddCarUser1Activity.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(AddCarUser1Activity.ViewHolder holder, int position) {
            // The row is captured as final so the click listener added below adds the right person
            // even after the holder is reused.
            final BindCarUserBean.RowsBean rowsBean = lists.get(position);
            holder.name.setText(rowsBean.getUserName());
            holder.mobile.setText(rowsBean.getUserMobile());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Once two people are picked, further clicks do nothing. A repeat is refused
                    // only when exactly one is picked and its id matches this row's id.
                    if (userNameLists.size() < 2) {
                        //判断集合是否有此驾驶员
                        if (userIdLists.size() == 1 && userIdLists.get(0).equals(rowsBean.getUserId())) {
                            HelpUtil.showTiShiDialog(AddCarUser1Activity.this, "该驾驶员已选择");
                        } else {
                            userNameLists.add(rowsBean.getUserName());
                            userIdLists.add(rowsBean.getUserId());
                            // The chips are redrawn from the lists. One pick shows only chip 1.
                            // Two picks show chip 1 with index 0 and chip 2 with index 1.
                            if (userNameLists.size() == 1) {
                                acAddCarUserTvChoose1.setText(userNameLists.get(0));
                                acAddCarUserRlChoose1.setVisibility(View.VISIBLE);
                                acAddCarUserRlChoose2.setVisibility(View.GONE);
                            } else {
                                acAddCarUserTvChoose1.setText(userNameLists.get(0));
                                acAddCarUserTvChoose2.setText(userNameLists.get(1));
                                acAddCarUserRlChoose1.setVisibility(View.VISIBLE);
                                acAddCarUserRlChoose2.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            // The count comes straight from the list passed in, so a new adapter is set whenever
            // the data changes.
            return lists.size();
        }
    }

    /**
     * Adapter for search results, with the same selection rules as BindEmployeeAdapter. Both
     * adapters write into the same lists, so one pick can come from each tab.
     */
    class AllEmployeeAdapter extends RecyclerView.Adapter<AddCarUser1Activity.ViewHolder> {
        private Context context;
        private List<CheckUserBean.RowsBean> lists;

        public AllEmployeeAdapter(Context context, List<CheckUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public AddCarUser1Activity.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            //加载布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_add_caruser, parent, false);
            //创建对象
            AddCarUser1Activity.ViewHolder viewHolder = new AddCarUser1Activity.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(AddCarUser1Activity.ViewHolder holder, int position) {
            final CheckUserBean.RowsBean rowsBean = lists.get(position);
            holder.name.setText(rowsBean.getUserName());
            holder.mobile.setText(rowsBean.getUserMobile());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This is the same rule as in the linked list: at most two picks, and the one
                    // already picked cannot be picked again.
                    if (userNameLists.size() < 2) {
                        //判断集合是否有此驾驶员
                        if (userIdLists.size() == 1 && userIdLists.get(0).equals(rowsBean.getUserId())) {
                            HelpUtil.showTiShiDialog(AddCarUser1Activity.this, "该驾驶员已选择");
                        } else {
                            userNameLists.add(rowsBean.getUserName());
                            userIdLists.add(rowsBean.getUserId());
                            if (userNameLists.size() == 1) {
                                acAddCarUserTvChoose1.setText(userNameLists.get(0));
                                acAddCarUserRlChoose1.setVisibility(View.VISIBLE);
                                acAddCarUserRlChoose2.setVisibility(View.GONE);
                            } else {
                                acAddCarUserTvChoose1.setText(userNameLists.get(0));
                                acAddCarUserTvChoose2.setText(userNameLists.get(1));
                                acAddCarUserRlChoose1.setVisibility(View.VISIBLE);
                                acAddCarUserRlChoose2.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            return lists.size();
        }
    }

    /**
     * Holder shared by both adapters, which both inflate item_add_caruser. It caches the name and
     * mobile text views once per row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name, mobile;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_addCarUser_name);
            mobile = (TextView) itemView.findViewById(R.id.item_addCarUser_mobile);
        }
    }
}
