package com.garsalix.anpeibao.SubActivity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.utils.FileUtil;
import com.garsalix.anpeibao.utils.ImageUtil;
import com.garsalix.anpeibao.utils.LogUtils;
import com.garsalix.anpeibao.view.ChangeView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 离线安全检查拍照页（不上传）
 * <p>
 * Opens the system camera as soon as it starts. The photo is turned upright, scaled down to at
 * most 1280 px on its longer side, stamped with today's date when the company's adId contains
 * "5105" (as the other check-photo screens do), and saved as JPEG in the app's cache. Nothing is
 * uploaded: the offline check keeps the local path and uploads it when the record is submitted.
 * <ul>
 * <li>result 1, "localurl": absolute path of the saved picture;</li>
 * <li>result 2, no data: the picture could not be read or saved (callers ask for a retake);</li>
 * <li>RESULT_CANCELED: the camera was cancelled or back was pressed.</li>
 * </ul>
 * No extras are read.
 */
public class TakePhotoOfflineActivity extends AppCompatActivity {

    /** 拍照成功 */
    public static final int RESULT_PHOTO = 1;
    /** 照片读取或保存失败 */
    public static final int RESULT_FAIL = 2;

    static final int REQUEST_CAPTURE = 100;
    static final int REQUEST_PICK = 101;
    static final int MAX_SIDE = 1280;
    private static final String STATE_FILE = "photoFile";

    /** The camera's output file; it becomes the saved picture. */
    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_FILE)) {
            // Recreated while the camera or gallery was open: its result is still on its way.
            String path = savedInstanceState.getString(STATE_FILE);
            photoFile = TextUtils.isEmpty(path) ? null : new File(path);
        } else if (fromGallery()) {
            openGallery();
        } else {
            openCamera();
        }
    }

    protected int getLayoutId() {
        return R.layout.photo_take_photo_offline;
    }

    /**
     * Whether the picture comes from the gallery instead of the camera. This screen always uses
     * the camera.
     */
    protected boolean fromGallery() {
        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_FILE, photoFile == null ? "" : photoFile.getAbsolutePath());
    }

    /**
     * A new, empty file under the app's cache "image" folder.
     */
    File newPhotoFile() {
        File base = getExternalCacheDir();
        if (base == null) {
            base = getCacheDir();
        }
        return new File(FileUtil.checkDirPath(base + "/image/"), System.currentTimeMillis() + ".jpg");
    }

    //打开相机，拍摄照片
    private void openCamera() {
        photoFile = newPhotoFile();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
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
            LogUtils.e("TakePhotoOffline", "openCamera: " + e.getMessage());
            Toast.makeText(getApplicationContext(), R.string.photo_camera_unavailable, Toast.LENGTH_SHORT).show();
            cancel();
        }
    }

    //打开图库，选择照片
    private void openGallery() {
        photoFile = null;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            startActivityForResult(Intent.createChooser(intent, getString(R.string.photo_choose_picture)), REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            cancel();
            return;
        }
        File source;
        File target;
        if (requestCode == REQUEST_CAPTURE) {
            // The camera wrote straight into photoFile; the returned intent carries no picture.
            if (photoFile == null || !photoFile.exists() || photoFile.length() == 0) {
                cancel();
                return;
            }
            source = photoFile;
            target = photoFile;
        } else {
            String path = data == null ? null : FileUtil.getRealFilePathFromUri(this, data.getData());
            if (TextUtils.isEmpty(path)) {
                cancel();
                return;
            }
            // The gallery's own file is left as it is; the processed copy goes to the cache.
            source = new File(path);
            target = newPhotoFile();
        }
        if (!savePhoto(source, target)) {
            Toast.makeText(getApplicationContext(), R.string.photo_read_failed, Toast.LENGTH_SHORT).show();
            fail();
            return;
        }
        photoFile = target;
        onPhotoSaved(target);
    }

    /**
     * The picture is saved in file. Here the local path goes back to the caller.
     */
    protected void onPhotoSaved(File file) {
        Intent intent = new Intent();
        intent.putExtra("localurl", file.getAbsolutePath());
        setResult(RESULT_PHOTO, intent);
        finish();
    }

    /**
     * Result 2 without data: callers show "上传失败,请您重新拍照重新上传".
     */
    protected void fail() {
        setResult(RESULT_FAIL);
        finish();
    }

    /**
     * Camera cancelled or back pressed: the caller's slot stays empty.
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
     * Decodes source (sampled down), turns it upright, scales it to at most MAX_SIDE px, stamps
     * the date where the company asks for it, and writes it to target as JPEG. False when source
     * is not a readable picture or target can't be written.
     */
    boolean savePhoto(File source, File target) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        if (longer <= 0) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longer / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            return false;
        }
        int degrees = rotationOf(source);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        bitmap = ImageUtil.compressScale(bitmap);

        //按格式化日期给图片加水印（adId 含 5105 的企业）
        SharedPreferences staticData = getSharedPreferences("StaticData", MODE_PRIVATE);
        String adId = staticData.getString("adId", "");
        String date = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        DisplayMetrics dm = getResources().getDisplayMetrics();
        bitmap = ImageUtil.drawTextToRightBottom(this, bitmap,
                adId != null && adId.contains("5105") ? date : "",
                ChangeView.adjustFontSize(dm.widthPixels, dm.heightPixels),
                getResources().getColor(R.color.organger), 5, 5);

        BufferedOutputStream out = null;
        try {
            out = new BufferedOutputStream(new FileOutputStream(target));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return target.length() > 0;
        } catch (IOException e) {
            LogUtils.e("TakePhotoOffline", "savePhoto: " + e.getMessage());
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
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
