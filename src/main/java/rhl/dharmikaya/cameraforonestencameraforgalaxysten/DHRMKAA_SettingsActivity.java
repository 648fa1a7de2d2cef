/*
 * Shows and edits camera options kept as strings in the private SharedPreferences file named by
 * PREFS_NAME. onCreate reads every key with a default and fills the labels and switches from them.
 * It then wires each row either to a toggle that writes "0" or "1", or to a helper that opens a
 * list dialog. Each dialog maps the tapped position to fixed strings, commits them at once and
 * updates the matching label, so storage and screen change together. Reset clears the whole file
 * and restarts this activity, which then shows the defaults passed to getString.
 */
package rhl.dharmikaya.cameraforonestencameraforgalaxysten;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class DHRMKAA_SettingsActivity extends AppCompatActivity {
    /**
     * Tap targets for each option. Most open a picker dialog, while the time-and-date and grid
     * rows flip their switch and save the new state.
     */
    LinearLayout llrearPictureSize, llrearVideoSize, llfrontPictureSize, llfrontVideoSize, lldefaultCamera, lltimeanddate, llResetSettings,llTimer,llGrid;
    /**
     * Labels showing the current choice. They are set from stored values in onCreate and from the
     * list text after a pick, so the two formats differ, e.g. "16:9 2592x1458" at start versus
     * "16:9 (4608 x 2592)" after a pick.
     */
    TextView txtrearPictureSize, txtrearVideoSize, txtfrontPictureSize, txtfrontVideoSize, txtdefaultCamera,
            txtTimer;
    /**
     * Switches mirror flags stored as "0" for off or any other string for on.
     */
    Switch switchTimeandDate, switchGrid, switchShotby;
    /**
     * Being static, this field refers to the text box of the most recently created settings
     * screen. Its text is saved under "shotbyname" only when the shot-by switch is tapped, not as
     * the user types.
     */
    public static EditText edtShotByName;
    /**
     * Back arrow; tapping it runs the same path as the system back action.
     */
    ImageView back;
    LinearLayout llRateus, llshare, llprivacy;
    // Shared Preferences
    public static final String PREFS_NAME = "Path";


    /**
     * Sets up a full-screen window without a title bar that keeps the screen on, then binds views,
     * loads stored values and attaches listeners. The window feature is requested before
     * setContentView, because title features must be requested before content is added.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.dhrmkaa_activity_settings);

        llrearPictureSize = findViewById(R.id.llrearPictureSize);
        llrearVideoSize = findViewById(R.id.llrearVideoSize);
        llfrontPictureSize = findViewById(R.id.llfrontPictureSize);
        llfrontVideoSize = findViewById(R.id.llfrontVideoSize);
        lldefaultCamera = findViewById(R.id.lldefaultCamera);
        lltimeanddate = findViewById(R.id.lltimeanddate);
        llResetSettings = findViewById(R.id.llResetSettings);
        llTimer = findViewById(R.id.llTimer);
        llGrid = findViewById(R.id.llGrid);

        txtrearPictureSize = findViewById(R.id.txtrearPictureSize);
        txtrearVideoSize = findViewById(R.id.txtrearVideoSize);
        txtfrontPictureSize = findViewById(R.id.txtfrontPictureSize);
        txtfrontVideoSize = findViewById(R.id.txtfrontVideoSize);
        txtdefaultCamera = findViewById(R.id.txtdefaultCamera);
        switchTimeandDate = findViewById(R.id.switchTimeandDate);
        switchGrid = findViewById(R.id.switchGrid);
        txtTimer = findViewById(R.id.txtTimer);
        edtShotByName = findViewById(R.id.edtShotByName);
        switchShotby = findViewById(R.id.switchShotby);
        back = findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();


            }
        });

        // Shared Preferences
        final SharedPreferences pref = getSharedPreferences(PREFS_NAME, 0); // 0 - for private mode
        // Every read supplies a default, so a fresh install or a cleared file yields Rear Camera,
        // 16:9 picture sizes, 1920x1080 video, a zero timer and all flags off.
        String default_camera = pref.getString("Default Camera", "Rear Camera");
        String rear_picture_ratio = pref.getString("RearPictureRatio", "16:9");
        String rear_picture_size = pref.getString("RearPictureSize", "2592x1458");
        String rear_video_ratio = pref.getString("RearVideoRatio", "16:9");
        String rear_video_size = pref.getString("RearVideoSize", "1920x1080");

        String front_picture_ratio = pref.getString("FrontPictureRatio", "16:9");
        String front_picture_size = pref.getString("FrontPictureSize", "2592x1458");
        String front_video_ratio = pref.getString("FrontVideoRatio", "16:9");
        String front_video_size = pref.getString("FrontVideoSize", "1920x1080");

        // Flags are strings, not booleans: "0" means off, and the checks below treat any other
        // value as on.
        String timeanddate = pref.getString("TimeandDate", "0");
        String grid = pref.getString("switchGrid", "0");

        // The timer holds seconds as a bare number such as "5". The label shows it as is here,
        // without the "S" suffix used in the picker list.
        String timer = pref.getString("Timer", "0");

        String shotby = pref.getString("ShotBy", "0");
        String shotbyname = pref.getString("shotbyname", "");
        // Both branches restore the saved name, so the name stays visible even while the switch is
        // off.
        if (shotby.equals("0")) {
            switchShotby.setChecked(false);
            edtShotByName.setText(shotbyname);
        } else {
            switchShotby.setChecked(true);
            edtShotByName.setText(shotbyname);
        }

        if (timeanddate.equals("0")) {
            switchTimeandDate.setChecked(false);
        } else {
            switchTimeandDate.setChecked(true);
        }

        if (grid.equals("0")) {
            switchGrid.setChecked(false);
        } else {
            switchGrid.setChecked(true);
        }

        txtdefaultCamera.setText(default_camera);
        // Picture labels join ratio and size with a space, so "16:9" and "2592x1458" give "16:9
        // 2592x1458". Video labels show the size only.
        txtrearPictureSize.setText(rear_picture_ratio + " " + rear_picture_size);
        txtrearVideoSize.setText(rear_video_size);
        txtfrontPictureSize.setText(front_picture_ratio + " " + front_picture_size);
        txtfrontVideoSize.setText(front_video_size);

        txtTimer.setText(timer);


        // This listener is on the switch itself, which has already toggled by the time onClick
        // runs. The new state is derived from the stored flag instead: a tap with "0" saved stores
        // "1" and checks the switch, keeping view and storage in step.
        switchShotby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads through pref, the same file the editor below writes, so each tap sees the
                // previous tap's commit.
                String value = pref.getString("ShotBy", "0");
                // The name is captured on every toggle, in both directions, so turning the option
                // off still saves whatever text is in the box.
                String shotname = edtShotByName.getText().toString();
                if (value.equals("0")) {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("ShotBy", "1");
                    editor.putString("shotbyname", shotname);
                    // commit writes synchronously before returning, so the new value is stored
                    // before the switch state is set.
                    editor.commit();
                    switchShotby.setChecked(true);
                } else {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("ShotBy", "0");
                    editor.putString("shotbyname", shotname);
                    editor.commit();
                    switchShotby.setChecked(false);
                }


            }
        });

        // Asks for confirmation in a dialog before erasing. Cancelling only dismisses it and
        // leaves every stored value untouched.
        llResetSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reset confirmation uses the same MaterialDialogSheet style as the pickers
                // below.
                final Dialog dialog = new Dialog(DHRMKAA_SettingsActivity.this, R.style.MaterialDialogSheet);
                dialog.setContentView(R.layout.dhrmkaa_dialog_reset);
                LinearLayout customlistlayout = dialog.findViewById(R.id.customlistlayout1);
                // The dialog size scales a 1080x1920 design to the real screen. On a 1440x2560
                // display, 1440*973/1080 gives 1297 and 2560*626/1920 gives 834 pixels, because
                // integer division drops the fractions.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 973 / 1080, getResources().getDisplayMetrics().heightPixels * 626 / 1920);
                layoutParams.gravity = Gravity.CENTER;
                customlistlayout.setLayoutParams(layoutParams);
                TextView txtresetcamera = dialog.findViewById(R.id.text1);
                // The message is set in code, so it replaces any text the dialog layout gives this
                // view.
                txtresetcamera.setText("Are you sure you want to reset all settings to default?");
                ImageView done = dialog.findViewById(R.id.done);
                ImageView cancel = dialog.findViewById(R.id.cancel);
                done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                        // clear removes every key in this file, not just the ones shown here, so
                        // each later getString returns its default.
                        editor.clear();
                        editor.commit();
                        // The screen is started afresh, so its labels and switches show the
                        // defaults.
                        dialog.dismiss();
                        startActivity(new Intent(DHRMKAA_SettingsActivity.this, DHRMKAA_SettingsActivity.class));
                        // Finishing after the restart removes the old instance, so going back does
                        // not return to a screen still showing the erased values.
                        finish();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();


            }
        });

        // The row carries this listener, not the switch. It reads the switch's current state,
        // stores the opposite flag and then sets the switch to match: a checked switch stores "0"
        // and becomes unchecked.
        lltimeanddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = switchTimeandDate.isChecked();
                if (isChecked == true) {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("TimeandDate", "0");
                    editor.commit();
                    switchTimeandDate.setChecked(false);
                } else {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("TimeandDate", "1");
                    editor.commit();
                    switchTimeandDate.setChecked(true);
                }

            }
        });

        // Uses the same row-toggle pattern as time-and-date, stored under the key "switchGrid",
        // which is also the key onCreate reads.
        llGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = switchGrid.isChecked();
                if (isChecked == true) {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("switchGrid", "0");
                    editor.commit();
                    switchGrid.setChecked(false);
                } else {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("switchGrid", "1");
                    editor.commit();
                    switchGrid.setChecked(true);
                }
            }
        });

        // The remaining rows each open a list dialog. The helpers below share one shape: a fixed
        // list, a scaled dialog, a mapping from position to value, a commit, a label update and a
        // dismiss.
        lldefaultCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseDefaultCamera();
            }
        });

        llrearPictureSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseRearPictureSize();
            }
        });

        llrearVideoSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseRearVideoSize();
            }
        });

        llfrontPictureSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseFrontPictureSize();
            }
        });

        llfrontVideoSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseFrontVideoSize();
            }
        });

        llTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseTimer();
            }
        });

    }

    /**
     * Offers the two camera names and stores the chosen one unchanged under "Default Camera", the
     * same string the label then shows.
     */
    private void ChooseDefaultCamera() {
        final String Array[] = new String[]{"Rear Camera", "Front Camera"};

        final Dialog dialog = new Dialog(DHRMKAA_SettingsActivity.this, R.style.MaterialDialogSheet);
        dialog.setContentView(R.layout.dhrmkaa_dialog_default);
        LinearLayout customlistlayout = dialog.findViewById(R.id.customlistlayout1);
        // This dialog is shorter, 540/1920 of the screen height, since it lists only two entries;
        // on a 1920-pixel-tall screen that is 540 pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 973 / 1080, getResources().getDisplayMetrics().heightPixels * 540 / 1920);
        layoutParams.gravity = Gravity.CENTER;
        customlistlayout.setLayoutParams(layoutParams);
        ImageView imgTitle = dialog.findViewById(R.id.title1);
        imgTitle.setImageResource(R.drawable.name_default);
        ListView listView = dialog.findViewById(R.id.listview);

        // The adapter shows the final Array, which the click handler also indexes by position, so
        // list order and handler branches must stay aligned when entries are added or reordered.
        ArrayAdapter adapter = new ArrayAdapter(DHRMKAA_SettingsActivity.this, R.layout.dhrmkaa_layout, R.id.textview2, Array);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position maps straight to the array index. Any other position skips both
                // branches and only closes the dialog.
                if (i == 0) {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("Default Camera", "Rear Camera");
                    editor.commit();
                    txtdefaultCamera.setText(Array[0]);

                } else if (i == 1) {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("Default Camera", "Front Camera");
                    editor.commit();
                    txtdefaultCamera.setText(Array[1]);
                }
                // The dialog closes after every tap, whether or not a value changed.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Lists five rear picture sizes. Each pick writes size and ratio together, with sizes in the
     * compact "4608x2592" form, while the label takes the list wording "16:9 (4608 x 2592)".
     */
    private void ChooseRearPictureSize() {
        final String Array[] = new String[]{
                "16:9 (4608 x 2592)",
                "16:9 (3840 x 2160)",
                "4:3 (4608 x 3456)",
                "4:3 (3200 x 2400)",
                "4:3 (1440 x 1080)"
        };
        final Dialog dialog = new Dialog(DHRMKAA_SettingsActivity.this, R.style.MaterialDialogSheet);
        dialog.setContentView(R.layout.dhrmkaa_dialog);
        LinearLayout customlistlayout = dialog.findViewById(R.id.customlistlayout1);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 973 / 1080, getResources().getDisplayMetrics().heightPixels * 832 / 1920);
        layoutParams.gravity = Gravity.CENTER;
        customlistlayout.setLayoutParams(layoutParams);
        ImageView imgTitle = dialog.findViewById(R.id.title1);
        imgTitle.setImageResource(R.drawable.name_picture_s);
        ListView listView = dialog.findViewById(R.id.listview);
        ArrayAdapter adapter = new ArrayAdapter(DHRMKAA_SettingsActivity.this, R.layout.dhrmkaa_layout, R.id.textview2, Array);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    // Both keys go into one editor, so a single commit stores them together and
                    // the ratio always matches the size picked.
                    editor.putString("RearPictureSize", "4608x2592");
                    editor.putString("RearPictureRatio", "16:9");
                    editor.commit();
                    txtrearPictureSize.setText(Array[0]);
                } else if (i == 1) {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("RearPictureSize", "3840x2160");
                    editor.putString("RearPictureRatio", "16:9");
                    editor.commit();
                    txtrearPictureSize.setText(Array[1]);
                } else if (i == 2) {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("RearPictureSize", "4608x3456");
                    editor.putString("RearPictureRatio", "4:3");
                    editor.commit();
                    txtrearPictureSize.setText(Array[2]);
                } else if (i == 3) {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("RearPictureSize", "3200x2400");
                    editor.putString("RearPictureRatio", "4:3");
                    editor.commit();
                    txtrearPictureSize.setText(Array[3]);
                } else if (i == 4) {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("RearPictureSize", "1440x1080");
                    editor.putString("RearPictureRatio", "4:3");
                    editor.commit();
                    txtrearPictureSize.setText(Array[4]);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Single-entry picker for the rear video size. It stores the size in the spaced form "1920 x
     * 1080" together with the ratio "16:9".
     */
    private void ChooseRearVideoSize() {
        final String Array[] = new String[]{
                "16:9 (1920 x 1080)"
        };
        final Dialog dialog = new Dialog(DHRMKAA_SettingsActivity.this, R.style.MaterialDialogSheet);
        dialog.setContentView(R.layout.dhrmkaa_dialog_video);
        LinearLayout customlistlayout = dialog.findViewById(R.id.customlistlayout1);
        // This dialog's container gets the video popup background from code. Its height is
        // 405/1920 of the screen, which is 405 pixels on a 1920-pixel-tall display.
        customlistlayout.setBackground(getResources().getDrawable(R.drawable.popup_video));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 973 / 1080, getResources().getDisplayMetrics().heightPixels * 405 / 1920);
        layoutParams.gravity = Gravity.CENTER;
        customlistlayout.setLayoutParams(layoutParams);
        ImageView imgTitle = dialog.findViewById(R.id.title1);
        imgTitle.setImageResource(R.drawable.name_video);
        ListView listView = dialog.findViewById(R.id.listview);
        ArrayAdapter adapter = new ArrayAdapter(DHRMKAA_SettingsActivity.this, R.layout.dhrmkaa_layout, R.id.textview2, Array);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("RearVideoSize", "1920 x 1080");
                    editor.putString("RearVideoRatio", "16:9");
                    editor.commit();
                    txtrearVideoSize.setText(Array[0]);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Uses the same five-entry pattern as the rear picture picker, with front sizes and the Front
     * keys. The smallest entry, 1440x1080, matches the rear list.
     */
    private void ChooseFrontPictureSize() {

        final String Array[] = new String[]{
                "16:9 (2592 x 1458)",
                "16:9 (1920 x 1080)",
                "4:3 (2592 x 1944)",
                "4:3 (2048 x 1536)",
                "4:3 (1440 x 1080)"
        };
        final Dialog dialog = new Dialog(DHRMKAA_SettingsActivity.this, R.style.MaterialDialogSheet);
        dialog.setContentView(R.layout.dhrmkaa_dialog);
        LinearLayout customlistlayout = dialog.findViewById(R.id.customlistlayout1);
        // The tall dialog, 832/1920 of the height, gives room for five rows, as in the rear
        // picture and timer pickers.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 973 / 1080, getResources().getDisplayMetrics().heightPixels * 832 / 1920);
        layoutParams.gravity = Gravity.CENTER;
        customlistlayout.setLayoutParams(layoutParams);
        ImageView imgTitle = dialog.findViewById(R.id.title1);
        ListView listView = dialog.findViewById(R.id.listview);
        ArrayAdapter adapter = new ArrayAdapter(DHRMKAA_SettingsActivity.this, R.layout.dhrmkaa_layout, R.id.textview2, Array);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("FrontPictureSize", "2592x1458");
                    editor.putString("FrontPictureRatio", "16:9");
                    editor.commit();
                    txtfrontPictureSize.setText(Array[0]);
                } else if (i == 1) {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("FrontPictureSize", "1920x1080");
                    editor.putString("FrontPictureRatio", "16:9");
                    editor.commit();
                    txtfrontPictureSize.setText(Array[1]);
                } else if (i == 2) {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("FrontPictureSize", "2592x1944");
                    editor.putString("FrontPictureRatio", "4:3");
                    editor.commit();
                    txtfrontPictureSize.setText(Array[2]);
                } else if (i == 3) {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("FrontPictureSize", "2048x1536");
                    editor.putString("FrontPictureRatio", "4:3");
                    editor.commit();
                    txtfrontPictureSize.setText(Array[3]);
                } else if (i == 4) {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("FrontPictureSize", "1440x1080");
                    editor.putString("FrontPictureRatio", "4:3");
                    editor.commit();
                    txtfrontPictureSize.setText(Array[4]);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Mirrors the rear video picker but writes FrontVideoSize and FrontVideoRatio and updates the
     * front video label.
     */
    private void ChooseFrontVideoSize() {
        final String Array[] = new String[]{
                "16:9 (1920 x 1080)"
        };
        final Dialog dialog = new Dialog(DHRMKAA_SettingsActivity.this, R.style.MaterialDialogSheet);
        dialog.setContentView(R.layout.dhrmkaa_dialog_video);
        LinearLayout customlistlayout = dialog.findViewById(R.id.customlistlayout1);
        customlistlayout.setBackground(getResources().getDrawable(R.drawable.popup_video));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 973 / 1080, getResources().getDisplayMetrics().heightPixels * 405 / 1920);
        layoutParams.gravity = Gravity.CENTER;
        customlistlayout.setLayoutParams(layoutParams);
        ImageView imgTitle = dialog.findViewById(R.id.title1);
        imgTitle.setImageResource(R.drawable.name_video);
        ListView listView = dialog.findViewById(R.id.listview);
        ArrayAdapter adapter = new ArrayAdapter(DHRMKAA_SettingsActivity.this, R.layout.dhrmkaa_layout, R.id.textview2, Array);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("FrontVideoSize", "1920 x 1080");
                    editor.putString("FrontVideoRatio", "16:9");
                    editor.commit();
                    txtfrontVideoSize.setText(Array[0]);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Offers delays from 0 to 15 seconds. The key stores the bare number, so position 3 stores
     * "10", while the label gets the list text "10S".
     */
    private void ChooseTimer() {

        final String Array[] = new String[]{
                "0S",
                "3S",
                "5S",
                "10S",
                "15S"
        };
        final Dialog dialog = new Dialog(DHRMKAA_SettingsActivity.this, R.style.MaterialDialogSheet);
        dialog.setContentView(R.layout.dhrmkaa_dialog);
        LinearLayout customlistlayout = dialog.findViewById(R.id.customlistlayout1);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 973 / 1080, getResources().getDisplayMetrics().heightPixels * 832 / 1920);
        layoutParams.gravity = Gravity.CENTER;
        customlistlayout.setLayoutParams(layoutParams);
        ImageView imgTitle = dialog.findViewById(R.id.title1);
        imgTitle.setImageResource(R.drawable.name_timer);
        ListView listView = dialog.findViewById(R.id.listview);
        ArrayAdapter adapter = new ArrayAdapter(DHRMKAA_SettingsActivity.this, R.layout.dhrmkaa_layout, R.id.textview2, Array);
        listView.setAdapter(adapter);
        // The list gets wrap-content size with a 40-pixel left margin, replacing the layout params
        // it had from the dialog layout. setMargins takes pixels, so the offset does not scale
        // with density.
        LinearLayout.LayoutParams listLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        listLayoutParams.setMargins(40, 0, 0, 0);
        listView.setLayoutParams(listLayoutParams);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each branch pairs a stored number with the label at the same index, e.g.
                // position 2 stores "5" and shows "5S".
                if (i == 0) {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("Timer", "0");
                    editor.commit();
                    txtTimer.setText(Array[0]);
                } else if (i == 1) {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("Timer", "3");
                    editor.commit();
                    txtTimer.setText(Array[1]);
                } else if (i == 2) {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("Timer", "5");
                    editor.commit();
                    txtTimer.setText(Array[2]);
                } else if (i == 3) {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("Timer", "10");
                    editor.commit();
                    txtTimer.setText(Array[3]);
                } else if (i == 4) {
                    SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, 0).edit();
                    editor.putString("Timer", "15");
                    editor.commit();
                    txtTimer.setText(Array[4]);
                }
                // Dismissal runs after any tap, including one outside the five handled positions.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
