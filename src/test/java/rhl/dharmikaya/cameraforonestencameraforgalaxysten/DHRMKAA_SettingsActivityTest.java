/*
 * Tests the camera app's settings screen under Robolectric by opening it, driving its rows,
 * switches and pop-up lists, then checking both the shown text and what lands in the shared
 * preferences file "Path". Every setting is stored there as a string, with flags kept as "1" or
 * "0". The small helpers open a fresh screen, read that file, and tap a row and choose an entry in
 * the list dialog it shows. Opening a second screen after a change checks that the screen reads
 * back what was stored.
 */
package rhl.dharmikaya.cameraforonestencameraforgalaxysten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DHRMKAA_SettingsActivityTest {

    /**
     * setup() drives the activity through create, start, resume and making it visible, so its
     * views hold the stored values before any assertion runs.
     */
    private static Activity open() {
        return Robolectric.buildActivity(DHRMKAA_SettingsActivity.class).setup().get();
    }

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the file name must match the one the screen uses, or the tests
        // would read a different store.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Path", 0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean checked(Activity activity, int id) {
        return ((Switch) activity.findViewById(id)).isChecked();
    }

    /** Taps the row, picks the list position in the Dialog that it shows and returns the Dialog. */
    private static Dialog pick(Activity activity, int row, int position) {
        activity.findViewById(row).performClick();
        // The latest dialog is the one the tapped row just opened, since each tap shows a new one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView list = dialog.findViewById(R.id.listview);
        // A row view is built from the adapter because the list is not laid out in the test; the
        // position is passed as both position and id, so the click listener sees the same index
        // either way.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // The dialog must close itself after a choice; later asserts also rely on the listener
        // having stored the value first.
        assertFalse(dialog.isShowing());
        return dialog;
    }

    private static int createdFrom(android.graphics.drawable.Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * Shared by the empty-store test and the reset test, so both define the same defaults; for
     * example the timer shows "0" and the name field is empty.
     */
    private static void assertDefaults(Activity activity) {
        assertEquals("Rear Camera", text(activity, R.id.txtdefaultCamera));
        assertEquals("16:9 2592x1458", text(activity, R.id.txtrearPictureSize));
        assertEquals("1920x1080", text(activity, R.id.txtrearVideoSize));
        assertEquals("16:9 2592x1458", text(activity, R.id.txtfrontPictureSize));
        assertEquals("1920x1080", text(activity, R.id.txtfrontVideoSize));
        assertEquals("0", text(activity, R.id.txtTimer));
        assertFalse(checked(activity, R.id.switchTimeandDate));
        assertFalse(checked(activity, R.id.switchGrid));
        assertFalse(checked(activity, R.id.switchShotby));
        assertEquals("", text(activity, R.id.edtShotByName));
    }

    @Test
    public void opensWithDefaultsWhenNothingIsStored() {
        assertDefaults(open());
    }

    @Test
    public void opensWithStoredValues() {
        // Every key the screen reads is filled with a non-default value, so a key that is not read
        // back would show its default and fail below.
        prefs().edit().putString("Default Camera", "Front Camera")
                .putString("RearPictureRatio", "4:3").putString("RearPictureSize", "4608x3456")
                .putString("RearVideoSize", "1920 x 1080")
                .putString("FrontPictureRatio", "4:3").putString("FrontPictureSize", "2048x1536")
                .putString("FrontVideoSize", "1920 x 1080")
                .putString("Timer", "10").putString("TimeandDate", "1").putString("switchGrid", "1")
                .putString("ShotBy", "1").putString("shotbyname", "Ann").commit();
        Activity activity = open();
        assertEquals("Front Camera", text(activity, R.id.txtdefaultCamera));
        // On opening, ratio and size are joined with a single space, "4:3" plus "4608x3456" giving
        // "4:3 4608x3456"; after a pick the text uses the other form checked in the picker tests.
        assertEquals("4:3 4608x3456", text(activity, R.id.txtrearPictureSize));
        assertEquals("1920 x 1080", text(activity, R.id.txtrearVideoSize));
        assertEquals("4:3 2048x1536", text(activity, R.id.txtfrontPictureSize));
        assertEquals("1920 x 1080", text(activity, R.id.txtfrontVideoSize));
        assertEquals("10", text(activity, R.id.txtTimer));
        assertTrue(checked(activity, R.id.switchTimeandDate));
        assertTrue(checked(activity, R.id.switchGrid));
        assertTrue(checked(activity, R.id.switchShotby));
        assertEquals("Ann", text(activity, R.id.edtShotByName));
    }

    @Test
    public void backArrowClosesTheScreen() {
        Activity activity = open();
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void defaultCameraPickIsStoredAndShownAgain() {
        Activity activity = open();
        Dialog dialog = pick(activity, R.id.lldefaultCamera, 1);
        ListView list = dialog.findViewById(R.id.listview);
        // The default camera list has two entries; position 1 is the one after "Rear Camera",
        // which stores and shows "Front Camera".
        assertEquals(2, list.getCount());
        assertEquals("Rear Camera", list.getItemAtPosition(0));
        // The drawable's created-from resource id tells which image the dialog's title holds,
        // which a Drawable itself does not expose.
        assertEquals(R.drawable.name_default, createdFrom(((ImageView) dialog.findViewById(R.id.title1)).getDrawable()));
        assertEquals("Front Camera", prefs().getString("Default Camera", null));
        assertEquals("Front Camera", text(activity, R.id.txtdefaultCamera));
        // A freshly opened screen reads the value back from the store, not from the first screen's
        // views.
        assertEquals("Front Camera", text(open(), R.id.txtdefaultCamera));
    }

    @Test
    public void rearPictureSizePickStoresSizeAndRatio() {
        Activity activity = open();
        // Position 2 in the five-entry rear list stores size "4608x3456" with ratio "4:3", shown
        // as "4:3 (4608 x 3456)".
        Dialog dialog = pick(activity, R.id.llrearPictureSize, 2);
        assertEquals(5, ((ListView) dialog.findViewById(R.id.listview)).getCount());
        assertEquals("4608x3456", prefs().getString("RearPictureSize", null));
        assertEquals("4:3", prefs().getString("RearPictureRatio", null));
        assertEquals("4:3 (4608 x 3456)", text(activity, R.id.txtrearPictureSize));
    }

    @Test
    public void rearVideoSizePickStoresSizeAndRatio() {
        Activity activity = open();
        Dialog dialog = pick(activity, R.id.llrearVideoSize, 0);
        // The video dialog is told apart by its background image rather than by its entries.
        assertEquals(R.drawable.popup_video, createdFrom(dialog.findViewById(R.id.customlistlayout1).getBackground()));
        assertEquals("1920 x 1080", prefs().getString("RearVideoSize", null));
        assertEquals("16:9", prefs().getString("RearVideoRatio", null));
        assertEquals("16:9 (1920 x 1080)", text(activity, R.id.txtrearVideoSize));
    }

    @Test
    public void frontPictureSizePickStoresSizeAndRatio() {
        Activity activity = open();
        // Position 3 of the front list maps to "2048x1536"; the same position in the rear list is
        // not checked here.
        Dialog dialog = pick(activity, R.id.llfrontPictureSize, 3);
        assertEquals(5, ((ListView) dialog.findViewById(R.id.listview)).getCount());
        assertEquals("2048x1536", prefs().getString("FrontPictureSize", null));
        assertEquals("4:3", prefs().getString("FrontPictureRatio", null));
        assertEquals("4:3 (2048 x 1536)", text(activity, R.id.txtfrontPictureSize));
    }

    @Test
    public void frontVideoSizePickStoresSizeAndRatio() {
        Activity activity = open();
        pick(activity, R.id.llfrontVideoSize, 0);
        assertEquals("1920 x 1080", prefs().getString("FrontVideoSize", null));
        assertEquals("16:9", prefs().getString("FrontVideoRatio", null));
        assertEquals("16:9 (1920 x 1080)", text(activity, R.id.txtfrontVideoSize));
    }

    @Test
    public void timerPickStoresBareSecondsAndShowsLabel() {
        Activity activity = open();
        // Position 3 stores the bare seconds "10" while the row shows "10S"; a stored "10" read on
        // opening shows as plain "10".
        pick(activity, R.id.llTimer, 3);
        assertEquals("10", prefs().getString("Timer", null));
        assertEquals("10S", text(activity, R.id.txtTimer));
    }

    /**
     * Starts from the default off state, so the first tap must store "1" and turn the switch on,
     * and the second must store "0" and turn it off; key and switch must move together.
     */
    private static void assertRowFlips(int row, int switchId, String key) {
        Activity activity = open();
        activity.findViewById(row).performClick();
        assertEquals("1", prefs().getString(key, null));
        assertTrue(checked(activity, switchId));
        activity.findViewById(row).performClick();
        assertEquals("0", prefs().getString(key, null));
        assertFalse(checked(activity, switchId));
    }

    @Test
    public void timeAndDateRowFlipsItsSwitch() {
        assertRowFlips(R.id.lltimeanddate, R.id.switchTimeandDate, "TimeandDate");
    }

    @Test
    public void gridRowFlipsItsSwitch() {
        assertRowFlips(R.id.llGrid, R.id.switchGrid, "switchGrid");
    }

    @Test
    public void shotBySwitchStoresStateAndName() {
        Activity activity = open();
        ((TextView) activity.findViewById(R.id.edtShotByName)).setText("Ann");
        // Tapping the switch stores both the flag and the name typed before it, so the name must
        // be set first.
        activity.findViewById(R.id.switchShotby).performClick();
        assertEquals("1", prefs().getString("ShotBy", null));
        assertEquals("Ann", prefs().getString("shotbyname", null));

        Activity reopened = open();
        assertTrue(checked(reopened, R.id.switchShotby));
        assertEquals("Ann", text(reopened, R.id.edtShotByName));
        // Turning the switch off writes "0" but leaves the stored name "Ann" in place.
        reopened.findViewById(R.id.switchShotby).performClick();
        assertEquals("0", prefs().getString("ShotBy", null));
        assertEquals("Ann", prefs().getString("shotbyname", null));
        assertFalse(checked(reopened, R.id.switchShotby));
    }

    @Test
    public void resetCancelKeepsAndYesClearsAndShowsDefaults() {
        // Values are stored first so that cancel has something to keep and reset has something to
        // clear.
        prefs().edit().putString("Timer", "5").putString("switchGrid", "1").commit();
        Activity activity = open();
        activity.findViewById(R.id.llResetSettings).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to reset all settings to default?", ((TextView) dialog.findViewById(R.id.text1)).getText().toString());
        // Cancel closes the dialog and must leave the store untouched, so "Timer" still reads "5".
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("5", prefs().getString("Timer", null));

        activity.findViewById(R.id.llResetSettings).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.done).performClick();
        assertFalse(dialog.isShowing());
        // Confirming empties the whole store rather than writing defaults back, so getAll() has no
        // keys.
        assertTrue(prefs().getAll().isEmpty());
        assertTrue(activity.isFinishing());
        // Reset closes this screen and starts the next one; building that started intent shows the
        // defaults read from the empty store.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertDefaults(Robolectric.buildActivity(DHRMKAA_SettingsActivity.class, next).setup().get());
    }
}
