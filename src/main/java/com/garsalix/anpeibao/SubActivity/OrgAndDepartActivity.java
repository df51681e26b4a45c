/*
 * Second step of user registration: collects the department and post, then forwards them with the
 * incoming extras to the driver-registration screen. Nothing is loaded from the network. All work
 * happens in onClick, where confirm checks that a department was entered. If it is empty, a prompt
 * dialog is shown and the user stays on this screen.
 */
package com.garsalix.anpeibao.SubActivity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.garsalix.anpeibao.utils.TiShiDialog;
import com.githang.statusbar.StatusBarCompat;

import butterknife.Bind;

//用户注册
public class OrgAndDepartActivity extends TwoBaseAty {
    @Bind(R.id.ac_whiteTitle_tv_title)
    TextView acWhiteTitleTvTitle;
    @Bind(R.id.ac_whiteTitle_iv_back)
    ImageView acWhiteTitleIvBack;
    @Bind(R.id.ac_orgDepart_et_depart)
    EditText acOrgDepartEtDepart;
    @Bind(R.id.ac_orgDepart_et_post)
    EditText acOrgDepartEtPost;
    @Bind(R.id.ac_orgDepart_tv_confirm)
    TextView acOrgDepartTvConfirm;


    @Override
    public int getLayoutId() {
        return R.layout.activity_orgdepart;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));

        // The title is set in code because the layout's title view is a shared white title bar.
        acWhiteTitleTvTitle.setText("用户注册");

    }

    /**
     * Nothing to fetch; this step only collects input.
     */
    @Override
    public void requestData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_whiteTitle_iv_back:
                finish();
                break;
            case R.id.ac_orgDepart_tv_confirm:
                String depart = acOrgDepartEtDepart.getText().toString().trim();
                String post = acOrgDepartEtPost.getText().toString().trim();
                // Values are trimmed first, so a department of only spaces counts as empty; the
                // post may be left blank.
                if (depart.equals("")) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(OrgAndDepartActivity.this);
                    builder.setMessage("输入部门或单位全称");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                } else {
                    // The bundle passed in is reused, so the earlier registration values reach the
                    // next screen along with depart and post.
                    Bundle bundle = getIntent().getExtras();
                    bundle.putString("depart", depart);
                    bundle.putString("post", post);
                    startActivity(DriverRegistrationActivity.class,bundle);
                    // This step is closed after forwarding, so going back from driver registration
                    // skips it.
                    finish();
                }
                break;
        }

    }
}
