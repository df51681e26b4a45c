/*
 * Opens the plan course study screen through an explicit intent that carries each extra its code
 * reads, built by open. The PDF tests control what the screen downloads by rewriting course 3's
 * fileUrl on the backend, and restore it in finally blocks because the backend keeps the change
 * for later tests in this class. They then check the app's cache file for that URL through
 * FileParseUtil. The photo test seeds the screen's own shared preferences and feeds a made-up
 * camera result back through Robolectric.
 */
package com.garsalix.anpeibao.SubActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.anpeibao.CourseStudyTestSupport;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.utils.FileParseUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A plan course's study screen (CourseDetailsActivity, which nothing in the build opens), started as
 * Android starts it with the extras its code reads: the course shows and its study seconds count;
 * a photo taken at a photo time is kept in its slot (the slots start empty).
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailsActivityTest extends CourseStudyTestSupport {

    /**
     * tcsn picks the course and photoMark sets the number of photos asked for (0 for none, 2 in
     * the photo test); the remaining extras are fixed.
     */
    private CourseDetailsActivity open(int tcsn, int photoMark) {
        Bundle bundle = new Bundle();
        bundle.putInt("tcsn", tcsn);
        bundle.putInt("minPer", 100);
        bundle.putString("orgId", "O20001");
        bundle.putString("setYm", "2026-12");
        bundle.putInt("photoMark", photoMark);
        bundle.putInt("signMark", 0);
        bundle.putInt("learnsn", 1);
        bundle.putInt("faceRecgMark", 0);
        bundle.putInt("qpSn", 0);
        bundle.putString("photoUrl", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class)
                .putExtras(bundle);
        return started(CourseDetailsActivity.class, intent);
    }

    @Test
    public void courseShowsAndItsStudySecondsCount() throws Exception {
        logIn("13800000001", "123456");
        CourseDetailsActivity screen = open(302, 0);

        TextView name = screen.findViewById(R.id.tv_course);
        waitFor(() -> "车辆日常检查要点".equals(name.getText().toString()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.wb_course).getVisibility());
        TextView counted = screen.findViewById(R.id.tv_course3);
        // Any digit from 1 to 9 in the counter means at least one second has been counted,
        // whatever the display format; an all-zero counter never matches.
        waitFor(() -> counted.getText().toString().matches(".*[1-9].*"));
    }

    @Test
    public void aPdfLeftEmptyByAnEarlierDownloadIsFetchedAgain() throws Exception {
        logIn("13800000001", "123456");
        // The cache path is derived from the URL, so the empty file made here is the one the
        // screen looks for when it opens course 3.
        File cached = FileParseUtil.getCacheFile(RuntimeEnvironment.getApplication(), server.getBaseUrl() + "files/meeting-cases.pdf");
        // createNewFile returns false if the file already exists, so this also shows that no
        // earlier run left the file behind.
        assertTrue(cached.createNewFile());
        open(3, 0);
        // A non-zero length shows that the empty file was not taken as a finished download.
        waitFor(() -> cached.length() > 0);
    }

    @Test
    public void aPdfAnsweredWithAnErrorIsToldAndNotKept() throws Exception {
        logIn("13800000001", "123456");
        // Written in the same ${BASE} form as the value restored afterwards, and pointing at a
        // file the backend does not have.
        courseFile("${BASE}files/no-such-course.pdf");
        try {
            open(3, 0);
            waitForDownloadFailure();
        } finally {
            courseFile("${BASE}files/meeting-cases.pdf");
        }
        // No cache file may be left behind for the URL whose download failed.
        assertFalse(FileParseUtil.getCacheFile(RuntimeEnvironment.getApplication(), server.getBaseUrl() + "files/no-such-course.pdf").exists());
    }

    @Test
    public void aPdfDownloadCutOffMidwayIsToldAndNotKept() throws Exception {
        logIn("13800000001", "123456");
        // A one-shot server on a free port announces 100000 bytes but sends only a short PDF
        // header and then closes, so the download ends short.
        try (ServerSocket cut = new ServerSocket(0)) {
            new Thread(() -> {
                try (Socket s = cut.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
                    // Reads request lines up to the blank line that ends the headers, so the reply
                    // goes out only after the whole request has arrived.
                    while (!in.readLine().isEmpty()) {
                    }
                    s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\n%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
                } catch (IOException ignored) {
                }
            }).start();
            String url = "http://localhost:" + cut.getLocalPort() + "/files/cut.pdf";
            courseFile(url);
            try {
                open(3, 0);
                waitForDownloadFailure();
            } finally {
                courseFile("${BASE}files/meeting-cases.pdf");
            }
            // As with the error response, the cut-off download leaves no cache file for its URL.
            assertFalse(FileParseUtil.getCacheFile(RuntimeEnvironment.getApplication(), url).exists());
        }
    }

    /** Sets course 3's document at the stand-in, as the course admin would. */
    private static void courseFile(String url) throws IOException {
        // Posts sn and fileUrl to the backend's course modify endpoint and closes the response
        // without checking it.
        new OkHttpClient().newCall(new Request.Builder().url(server.getBaseUrl() + "course/course/mod")
                .post(new FormBody.Builder().add("sn", "3").add("fileUrl", url).build()).build()).execute().close();
    }

    private static void waitForDownloadFailure() throws InterruptedException {
        // The null check covers the time before any dialog has opened; after that, the latest
        // dialog must show the download-failed text.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("文件下载失败"));
    }

    @Test
    public void photoTakenForATwoPhotoCourseIsKeptInTheFirstSlot() throws Exception {
        logIn("13800000001", "123456");
        // studied 19 seconds at an earlier sitting: the first photo time (20 to 30 s) comes soon
        RuntimeEnvironment.getApplication().getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE)
                .edit().putString("format", "00:00:19").commit();
        // photoMark 2 together with the stored 00:00:19 means counting resumes at 19 s.
        CourseDetailsActivity screen = open(302, 2);

        // The photo prompt is a popup window, so it is looked up through the application's shadow.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.img_photo1));
        // Taking the started intent both shows that the photo screen was asked for and gives the
        // request to answer.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(TakefacePhotoActivity.class.getName(), camera.getComponent().getClassName());
        // A small grey JPEG on disk serves as the photo, because the screen reads the image from
        // the path passed under url.
        File photo = File.createTempFile("face", ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivered with the photo screen's own RESULT_PHOTO code, the path under url.
        shadowOf(screen).receiveResult(camera, TakefacePhotoActivity.RESULT_PHOTO,
                new Intent().putExtra("url", photo.getAbsolutePath()));

        ImageView slot = screen.findViewById(R.id.id_show_camera_iv);
        // The slot's content description becomes the photo's path once the image is set, which is
        // the signal the wait uses.
        waitFor(() -> photo.getAbsolutePath().equals(String.valueOf(slot.getContentDescription())));
        assertNotNull(slot.getDrawable());
        // The screen also keeps an image URL in its preferences; any non-empty value passes.
        assertNotEquals("", screen.getSharedPreferences("CourseDetailsActivity", Context.MODE_PRIVATE)
                .getString("imgurl", ""));
    }
}
