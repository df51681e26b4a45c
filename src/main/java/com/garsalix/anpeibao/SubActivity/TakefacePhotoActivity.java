package com.garsalix.anpeibao.SubActivity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.anpeibao.R;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * <pre>
 *     desc  : 拍摄人脸照片页
 * </pre>
 * Opens the camera (front facing where the camera app honours it) as soon as it starts. The
 * photo is turned upright, scaled to at most 1280 px on its longer side and saved as JPEG. The
 * result is code 1 with the file path in "filePath" and in "url" (callers read either); the same
 * picture, Base64 encoded, is left in IntentUtils for the callers that read it from there (the
 * face-check screens pass the result code up to their own callers). Cancelling returns
 * RESULT_CANCELED with no data.
 * Extras: "faceRecgMark" (int) and "photoUrl" (String) describe the caller's face check; this
 * screen only takes the picture, the callers upload and compare it.
 */
public class TakefacePhotoActivity extends AppCompatActivity {

    /**
     * Result code of a photo taken, as the callers check it.
     */
    public static final int RESULT_PHOTO = 1;
    static final int REQUEST_CAPTURE = 100;
    static final int MAX_SIDE = 1280;
    private static final String STATE_FILE = "photoFile";

    protected int faceRecgMark;
    protected String photoUrl;
    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        Bundle extras = getIntent().getExtras();
        faceRecgMark = extras == null ? 0 : extras.getInt("faceRecgMark");
        photoUrl = extras == null ? "" : extras.getString("photoUrl", "");
        if (savedInstanceState != null && savedInstanceState.getString(STATE_FILE) != null) {
            // Recreated while the camera was open: the camera still writes to the same file.
            photoFile = new File(savedInstanceState.getString(STATE_FILE));
        } else {
            openCamera();
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_takeface_photo;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString(STATE_FILE, photoFile.getAbsolutePath());
        }
    }

    private void openCamera() {
        File base = getExternalCacheDir();
        if (base == null) {
            base = getCacheDir();
        }
        File dir = new File(base, "image");
        dir.mkdirs();
        photoFile = new File(dir, System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 前置摄像头（相机应用支持时）
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
        intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Uri uri = FileProvider.getUriForFile(this, "com.garsalix.anpeibao.fileProvider", photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            }
            startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException | IllegalArgumentException | SecurityException e) {
            Toast.makeText(getApplicationContext(), "无法打开相机", Toast.LENGTH_SHORT).show();
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || photoFile == null || !photoFile.exists() || photoFile.length() == 0) {
            cancel();
            return;
        }
        String base64;
        try {
            base64 = prepare(photoFile);
        } catch (IOException e) {
            base64 = null;
        }
        if (base64 == null) {
            Toast.makeText(getApplicationContext(), "照片处理失败", Toast.LENGTH_SHORT).show();
            cancel();
            return;
        }
        IntentUtils.getInstance().setBitmap(base64);
        onPhotoReady(photoFile, base64);
    }

    /**
     * The photo is saved and encoded. Here it is handed back to the caller at once.
     */
    protected void onPhotoReady(File file, String base64) {
        Intent intent = new Intent();
        intent.putExtra("filePath", file.getAbsolutePath());
        intent.putExtra("url", file.getAbsolutePath());
        setResult(RESULT_PHOTO, intent);
        finish();
    }

    /**
     * Back or a cancelled camera: no data, so callers that only check for data do nothing.
     */
    protected void cancel() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    /**
     * Rewrites the photo upright and scaled down, and returns its JPEG bytes in Base64. Null when
     * the file is not a picture.
     */
    static String prepare(File file) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        if (longer <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longer / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        }
        int degrees = rotationOf(file);
        float scale = Math.min(1f, MAX_SIDE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (degrees != 0 || scale < 1f) {
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        byte[] jpeg = bytes.toByteArray();
        BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file));
        try {
            out.write(jpeg);
            out.flush();
        } finally {
            out.close();
        }
        return Base64.encodeToString(jpeg, Base64.NO_WRAP);
    }

    private static int rotationOf(File file) {
        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
