/*
 * Abstract activity base that adds nothing to BaseActivity.
 */
package com.garsalix.anpeibao.activity;

import com.android.frame.ui.BaseActivity;

public abstract class TwoBaseAty extends BaseActivity {
}
