package com.garsalix.anpeibao.thematic.learning.finishedfragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.garsalix.anpeibao.bean.LearnthematiclearningBean;
import com.garsalix.anpeibao.utils.interfacepack.DialogListener;

/**
 * Keeps the clicked row position for onSure.
 */
class LearnthematiclearnedFragment$3$2 implements DialogListener {
  final LearnthematiclearnedFragment$3 outer;

  final int position;

  LearnthematiclearnedFragment$3$2(LearnthematiclearnedFragment$3 outer, int position) {
    this.outer = outer;
    this.position = position;
  }

  @Override
  public void onSure() {
    SharedPreferences sp = outer.this$0.getContext().getSharedPreferences("LearnthematiclearningFragment",
                                                                          Context.MODE_PRIVATE);
    // stId defaults to 0 if it was never stored.
    int stId = sp.getInt("stId", 0);
    // position must be within the adapter's current list, or getItem throws.
    int tcSn = ((LearnthematiclearningBean.RowsBean) outer.this$0.learningthematicAdapter.getItem(position)).getTcSn();

    Bundle bundle = new Bundle();
    bundle.putInt("tcsn", tcSn);
    bundle.putInt("stId", stId);
  }

  @Override
  public void onFail() {

  }
}
