/*
 * Starts the manager's record list and meeting form directly through Robolectric, without extras.
 * It checks their titles, the screens their buttons open, and how the meeting length moves the end
 * time. Each screen a button opens is fetched with startNext and identified by its title text.
 */
package com.garsalix.anpeibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.garsalix.anpeibao.activity.onetimethreecards.manager.TcmanageCUserActivity;
import com.garsalix.anpeibao.activity.onetimethreecards.manager.TcmanageCreatemeetActivity;
import com.garsalix.anpeibao.activity.onetimethreecards.manager.TcmanageRecordActivity;
import com.garsalix.anpeibao.activity.onetimethreecards.manager.TcmanageSUserActivity;
import com.garsalix.anpeibao.activity.onetimethreecards.manager.TcmanageWDActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The manager's one-meeting-three-cards screens, started as Android starts them (nothing in the
 * app opens the record list or the meeting form): the record list and the meeting form with its
 * attendee pickers.
 */
@RunWith(RobolectricTestRunner.class)
public class TcmanageRecordActivityTest extends BackendTestBase {

    @Test
    public void recordListOpensTheJobCardDetail() {
        TcmanageRecordActivity record = Robolectric.buildActivity(TcmanageRecordActivity.class).setup().get();
        assertEquals("一会三卡", ((TextView) record.findViewById(R.id.ac_whiteTitle_tv_title)).getText().toString());

        // The add button on the list opens the job-card detail screen.
        click(record.findViewById(R.id.ac_tcManage_tv_add));
        TcmanageWDActivity detail = startNext(TcmanageWDActivity.class);
        assertEquals("作业要点卡详情", ((TextView) detail.findViewById(R.id.ac_whiteTitle_tv_title)).getText().toString());

        // The back arrow finishes the list screen.
        click(record.findViewById(R.id.ac_whiteTitle_iv_back));
        assertTrue(record.isFinishing());
    }

    @Test
    public void meetingFormPicksAttendeesAndLength() throws Exception {
        TcmanageCreatemeetActivity meet = Robolectric.buildActivity(TcmanageCreatemeetActivity.class).setup().get();
        TextView start = meet.findViewById(R.id.ac_manageCM_tv_startTime);
        TextView end = meet.findViewById(R.id.ac_manageCM_tv_endTime);
        // Both times are shown to the minute. The default end is one hour (3600000 ms) after the
        // start, so a 09:00 start shows 10:00.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        long startMs = format.parse(start.getText().toString()).getTime();
        assertEquals(startMs + 3600000L, format.parse(end.getText().toString()).getTime());

        // A three-hour meeting ends three hours after its start.
        Spinner length = meet.findViewById(R.id.ac_manageCM_tv_meetLength);
        // Index 2 of the length spinner stands for three hours. Idling runs the selection callback
        // that rewrites the end time, so a 09:00 start now ends at 12:00.
        length.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(startMs + 3 * 3600000L, format.parse(end.getText().toString()).getTime());

        // Picking attendees by hand opens the picker; seeing them opens the attendee list.
        click(meet.findViewById(R.id.ac_manageCM_tv_chooseUser));
        assertEquals("选择参会人员", ((TextView) startNext(TcmanageCUserActivity.class)
                .findViewById(R.id.ac_whiteTitle_tv_title)).getText().toString());
        click(meet.findViewById(R.id.ac_manageCM_tv_seeUser));
        assertEquals("查看参会人员", ((TextView) startNext(TcmanageSUserActivity.class)
                .findViewById(R.id.ac_whiteTitle_tv_title)).getText().toString());
    }
}
