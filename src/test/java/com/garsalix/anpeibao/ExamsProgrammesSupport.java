package com.garsalix.anpeibao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Helpers of the exams-programmes tests: a logged-in user and a screen started by its host. */
final class ExamsProgrammesSupport {
    private ExamsProgrammesSupport() {
    }

    /** Logs the seeded user U10001 in and keeps the organisation as the unhosted tabs keep it. */
    static void loggedIn() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit()
                .putString("orgId", "O20001").putString("adId", "620000").commit();
    }

    /** The screen started with the extras its host sends, created and shown. */
    static <T extends Activity> T start(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
