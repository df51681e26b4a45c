/*
 * Logs in, stores orgId, writes a small PDF into the cache and registers PickedFiles so that
 * picker answers resolve through it. The test then opens the commendation screen with selfCheckId
 * and commendId and waits for its title. It picks a document twice. On the first pick
 * PickedFiles.path is null, so the query gives no row and nothing is uploaded. On the second pick
 * the path is set, which adds one attach row for COM1 and turns the button into a delete action.
 * The static path is the only state the test shares with the provider, so it has to be set before
 * each result is delivered.
 */
package com.garsalix.anpeibao.selfinspection;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.anpeibao.BackendTestBase;
import com.garsalix.anpeibao.R;
import com.garsalix.anpeibao.selfbusinessinspection.BusinessSelfinspectionCommendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A commendation's attachment: the file picked in the system picker is uploaded to the stand-in
 * and recorded for the commendation, then shown.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessSelfinspectionCommendActivityTest extends BackendTestBase {

    /** The picker's answer: one row whose _data column is the picked file's path; none without a path. */
    public static class PickedFiles extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself, so the test can only
         * reach it through the class; null makes query return an empty cursor.
         */
        public static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor always has just the _data column, whatever projection was asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            if (path != null) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PDF, matching the bytes the test writes.
            return "application/pdf";
        }

        /**
         * Insert, delete and update do nothing, and the tests here only query the provider.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void uploadsAnAttachmentOfTheCommendation() throws Exception {
        SelfInspectionScreens.logIn(BackendTestBase::waitFor);
        // commit() writes synchronously, so orgId is stored before the screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE)
                .edit().putString("orgId", SelfInspectionScreens.ORG_ID).commit();
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "表彰决定.pdf");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A minimal PDF header and end marker, so the picked file is non-empty and starts like
            // a PDF.
            out.write("%PDF-1.4\n%%EOF\n".getBytes("UTF-8"));
        }
        // Reset because a static field keeps its value beyond one test, and the first pick must
        // see no row.
        PickedFiles.path = null;
        Robolectric.setupContentProvider(PickedFiles.class, "picked.files");

        Bundle extras = new Bundle();
        extras.putString("selfCheckId", "SC1");
        extras.putString("commendId", "COM1");
        BusinessSelfinspectionCommendActivity a = SelfInspectionScreens.start(BusinessSelfinspectionCommendActivity.class, extras);
        View root = a.getWindow().getDecorView();
        TextView upload = a.findViewById(R.id.ac_busSelfIns_tv_commUploadFile1);
        // Waiting for the title means the commendation is loaded before the upload button is used.
        waitFor(() -> "平安交通示范企业".contentEquals(((TextView) a.findViewById(R.id.ac_busSelfIns_et_commendTitle)).getText()));

        // A picked document whose query gives no row has no path: it is passed over.
        click(upload);
        Intent first = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(first, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.files/1")));
        // The store already holds one attach row, and the count staying at 1 shows the pick
        // without a path uploaded nothing.
        assertEquals(1, server.store().rows("attach").size());
        // Reuses the check from BusinessSelfinspectionActivityTest against this screen's upload
        // button.
        BusinessSelfinspectionActivityTest.uploadsADocumentWithoutAType(a, R.id.ac_busSelfIns_tv_commUploadFile1);

        // From here on the query returns one row with the real file's path.
        PickedFiles.path = picked.getAbsolutePath();
        click(upload);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picked.files/1")));

        // One new row on top of the one already stored makes two.
        waitFor(() -> server.store().rows("attach").size() == 2);
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject row : server.store().rows("attach")) {
            // Filtering by businessId leaves out the earlier row, and exactly one row must belong
            // to commendation COM1.
            if ("COM1".equals(row.getString("businessId"))) {
                mine.add(row);
            }
        }
        assertEquals(1, mine.size());
        // The picked name 表彰决定.pdf is stored split into name 表彰决定 and type pdf.
        assertEquals("表彰决定", mine.get(0).getString("attachName"));
        assertEquals("pdf", mine.get(0).getString("fileType"));
        assertTrue(mine.get(0).getString("data").contains("/files/"));
        // The button's text turns to the delete label only after the upload has been recorded.
        waitFor(() -> "删除附件".contentEquals(upload.getText()));
        assertTrue(visibleTexts(root).contains("表彰决定.pdf 上传成功"));
    }
}
