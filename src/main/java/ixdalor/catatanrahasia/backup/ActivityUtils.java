package ixdalor.catatanrahasia.backup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.io.File;

public class ActivityUtils {

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Keeps the soft keyboard hidden as the screen opens.
    public static void setupActivity(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    // The backup folder, in the app's own storage, which needs no extra permission.
    public static void createBackupFolder(Activity activity) {
        File folder = new File(activity.getFilesDir(), "backup");
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }
}
