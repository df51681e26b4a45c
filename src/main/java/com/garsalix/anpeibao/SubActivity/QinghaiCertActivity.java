/*
 * Shows the activity_qinghai_cert layout with no data setup or requests of its own, since both
 * hooks are empty.
 */
package com.garsalix.anpeibao.SubActivity;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;

public class QinghaiCertActivity extends TwoBaseAty {
    @Override
    public int getLayoutId() {
        return R.layout.activity_qinghai_cert;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }
}
