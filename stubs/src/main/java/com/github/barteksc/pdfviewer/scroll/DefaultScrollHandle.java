/* Stand-in for android-pdf-viewer's DefaultScrollHandle (com.github.barteksc.pdfviewer), not served. Not the real library. */
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for android-pdf-viewer's DefaultScrollHandle (com.github.barteksc.pdfviewer), not
 * served. Not the real library. A small label at the PDFView's right edge that shows the current
 * page number (1-based).
 */
public class DefaultScrollHandle extends TextView {

    public DefaultScrollHandle(Context context) {
        super(context);
        setTextColor(Color.BLACK);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#DDDDDD"));
        background.setCornerRadius(pad);
        setBackground(background);
    }

    /** Shows the 0-based page as a 1-based number. */
    public void setPageNum(int page) {
        setText(String.valueOf(page + 1));
    }
}
