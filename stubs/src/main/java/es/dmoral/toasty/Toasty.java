/* Stand-in for the Toasty library (es.dmoral.toasty), which the registry does not serve. Not the real library. */
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Toast;

/**
 * Stand-in for the Toasty library (es.dmoral.toasty), which the registry does not serve. Not the
 * real library; only the call the app makes. success returns a real Toast carrying the message,
 * tinted green where the platform still gives the toast a view; withIcon puts a check mark in
 * front of the text.
 */
public class Toasty {

    private static final int SUCCESS_COLOR = Color.parseColor("#388E3C");

    private Toasty() {
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        CharSequence text = withIcon ? "\u2714 " + message : message;
        Toast toast = Toast.makeText(context, text, duration);
        View view = toast.getView();
        if (view != null && view.getBackground() != null) {
            view.getBackground().setColorFilter(SUCCESS_COLOR, PorterDuff.Mode.SRC_IN);
        }
        return toast;
    }
}
