/* Stand-in for zxing-library's CaptureActivity (com.yzq.zxinglibrary), which the registry does not serve. Not the real library. */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for zxing-library's CaptureActivity (com.yzq.zxinglibrary), which the registry does not
 * serve. Not the real library: it cannot scan, as it has no camera code. Instead the user types
 * the code's text; "确定" returns it as RESULT_OK with the string extra "codedContent" (the key the
 * real scanner uses), "取消" or back returns RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {

    /** Result extra holding the code's text. */
    public static final String CODED_CONTENT = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView hint = new TextView(this);
        hint.setText("此设备无法扫码，请输入二维码内容");
        root.addView(hint);

        final EditText input = new EditText(this);
        input.setSingleLine(true);
        root.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        Button ok = new Button(this);
        ok.setText("确定");
        root.addView(ok);
        Button cancel = new Button(this);
        cancel.setText("取消");
        root.addView(cancel);
        setContentView(root);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    input.setError("请输入内容");
                    return;
                }
                Intent data = new Intent();
                data.putExtra(CODED_CONTENT, text);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }
}
