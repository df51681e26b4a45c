/*
 * Extends TwoBaseAty, returning 0 from getLayoutId and leaving initData and requestData empty, so
 * it adds no behaviour of its own.
 */
package com.garsalix.anpeibao.hidden.trouble.investigation;

import com.garsalix.anpeibao.activity.TwoBaseAty;

public class NewHiddentroubleinvestigationTestActivity extends TwoBaseAty {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }
}
