/*
 * A FrameLayout subclass that adds nothing beyond a constructor taking only a Context.
 */
package com.garsalix.anpeibao.thirdparty.tbs;

import android.content.Context;
import android.widget.FrameLayout;

public class SuperFileView2 extends FrameLayout {

    public SuperFileView2(Context context){
        super(context);
    }

}
