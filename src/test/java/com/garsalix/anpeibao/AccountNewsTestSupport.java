package com.garsalix.anpeibao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Helpers of the account and news tests: a screen started as Android starts it (an intent with the
 * extras its code reads), and the dialog that shows a view.
 */
final class AccountNewsTestSupport {
    private AccountNewsTestSupport() {
    }

    static <T extends Activity> T launch(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The organisation the user works in, as the screens that choose it keep it ("StaticData"
     * preferences: orgId, orgName).
     */
    static void workIn(String orgId, String orgName) {
        RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit()
                .putString("orgId", orgId).putString("orgName", orgName).commit();
    }

    static Dialog dialogWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog shows " + id);
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
