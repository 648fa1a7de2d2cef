package rhl.dharmikaya.cameraforonestencameraforgalaxysten;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as a phone's launcher would, through the manifest's
 * MAIN/LAUNCHER activity, and prints what its screen shows. Run by the README's start command;
 * not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest has no MAIN/LAUNCHER activity, and the next line then
        // throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The intent carries only a class name, so the class is loaded by name to build the
        // activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        print(activity.findViewById(android.R.id.content));
    }

    /** Prints a row of views on one line, and each view of a larger layout on its own line. */
    private static void print(View view) {
        if (!(view instanceof ViewGroup)) {
            System.out.println(describe(view));
            return;
        }
        ViewGroup group = (ViewGroup) view;
        StringBuilder row = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            // A single nested child makes every child print on its own line, and the row built so
            // far is dropped.
            if (group.getChildAt(i) instanceof ViewGroup) {
                for (int j = 0; j < group.getChildCount(); j++) {
                    print(group.getChildAt(j));
                }
                return;
            }
            row.append(i == 0 ? "" : ": ").append(describe(group.getChildAt(i)));
        }
        System.out.println(row);
    }

    private static String describe(View view) {
        // Switches and edit fields are also TextViews, so they must be tested before the plain
        // TextView case.
        if (view instanceof CompoundButton) {
            return ((TextView) view).getText() + " [" + (((CompoundButton) view).isChecked() ? "on" : "off") + "]";
        } else if (view instanceof EditText) {
            return ((EditText) view).getHint() + " [" + ((EditText) view).getText() + "]";
        } else if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // Images and other views print their content description, or "<null>" when they have none.
        return "<" + view.getContentDescription() + ">";
    }
}
