package com.garsalix.anpeibao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Helpers of the exam and programme tests: a logged-in user and a screen started by its host. */
final class ExamsProgrammesSupport {
    private ExamsProgrammesSupport() {
    }

    /** Logs the seeded user U10001 in from the launcher; the home tab keeps the organisation O20001. */
    static void loggedIn() throws Exception {
        MainActivityTest.loggedIn("13800000001", "123456");
    }

    /** The screen started with the extras its host sends, created and shown. */
    static <T extends Activity> T start(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The visible text view under root that shows exactly text, or null. */
    static TextView textView(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = textView(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row of a list or grid that shows text, as a finger on that row would. */
    static void tapRow(View root, String text) {
        View view = textView(root, text);
        while (!(view.getParent() instanceof AdapterView) && !(view.getParent() instanceof
                com.android.frame.view.linearlistview.LinearListView)
                && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
    }

    /** A page that no screen of the build hosts, added to a plain activity with its arguments. */
    static androidx.fragment.app.FragmentActivity host(androidx.fragment.app.Fragment page, Bundle args) {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        page.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return host;
    }

    /** The row of a list that shows title. */
    static View row(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (textView(list.getChildAt(i), title) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }
}
