package com.garsalix.anpeibao.thematic.learning.finishedfragment;

import android.content.DialogInterface;

/**
 * Button listener that only dismisses the dialog. It keeps the enclosing listener in outer.
 */
class LearnthematiclearnedFragment$3$1 implements DialogInterface.OnClickListener {
  final LearnthematiclearnedFragment$3 outer;

  LearnthematiclearnedFragment$3$1(LearnthematiclearnedFragment$3 outer) {
    this.outer = outer;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
