package com.garsalix.anpeibao.SubActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.activity.TwoBaseAty;
import com.githang.statusbar.StatusBarCompat;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 裁剪头像：把传入的图片裁成居中的正方形。
 * Callers put the picture's Uri in the intent data (a file Uri from the camera or a content Uri
 * from the gallery) and start this for a result; they also pass an int "type", which is 0 in all
 * of them and does not change the crop. The screen previews the square; confirm writes it as a
 * JPEG in the app's cache and returns RESULT_OK with that file's Uri as the result data, which
 * the callers turn back into a path and upload. Cancel or back returns RESULT_CANCELED.
 */
public class ClipImageActivity extends TwoBaseAty {

    /**
     * Longest side of the saved picture, in px.
     */
    static final int MAX_SIDE = 800;

    ImageView ivPreview;
    TextView tvCancel;
    TextView tvConfirm;

    private Bitmap clipped;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clip_image;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#000000"));
        ivPreview = (ImageView) findViewById(R.id.ac_clipImage_iv);
        tvCancel = (TextView) findViewById(R.id.ac_clipImage_tv_cancel);
        tvConfirm = (TextView) findViewById(R.id.ac_clipImage_tv_confirm);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void requestData() {
        Uri uri = getIntent().getData();
        Bitmap source = uri == null ? null : decode(uri);
        if (source == null) {
            Toast.makeText(getApplicationContext(), "图片加载失败", Toast.LENGTH_SHORT).show();
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        clipped = centerSquare(source, MAX_SIDE);
        ivPreview.setImageBitmap(clipped);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_clipImage_tv_cancel:
                setResult(Activity.RESULT_CANCELED);
                finish();
                break;
            case R.id.ac_clipImage_tv_confirm:
                if (clipped == null) {
                    return;
                }
                try {
                    File file = save(clipped);
                    Intent intent = new Intent();
                    intent.setData(Uri.fromFile(file));
                    setResult(Activity.RESULT_OK, intent);
                } catch (IOException e) {
                    Toast.makeText(getApplicationContext(), "图片保存失败", Toast.LENGTH_SHORT).show();
                    setResult(Activity.RESULT_CANCELED);
                }
                finish();
                break;
        }
    }

    /**
     * Reads the picture, sampled down so its longer side is near 2 * MAX_SIDE. Null when the Uri
     * cannot be read or is not an image.
     */
    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, bounds);
            in.close();
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            if (longer <= 0) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (longer / (options.inSampleSize * 2) >= MAX_SIDE * 2) {
                options.inSampleSize *= 2;
            }
            in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /**
     * The largest centred square of the source, scaled down to at most maxSide on a side.
     */
    static Bitmap centerSquare(Bitmap source, int maxSide) {
        int side = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - side) / 2;
        int y = (source.getHeight() - side) / 2;
        Bitmap square = Bitmap.createBitmap(source, x, y, side, side);
        if (side > maxSide) {
            square = Bitmap.createScaledBitmap(square, maxSide, maxSide, true);
        }
        return square;
    }

    private File save(Bitmap bitmap) throws IOException {
        File base = getExternalCacheDir();
        if (base == null) {
            base = getCacheDir();
        }
        File dir = new File(base, "clip");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "clip_" + System.currentTimeMillis() + ".jpg");
        BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file));
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } finally {
            out.close();
        }
        return file;
    }
}
