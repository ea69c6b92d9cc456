package ixdalor.catatanrahasia.activitys;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import bolts.Task;

import ixdalor.catatanrahasia.R;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user does: screens started from the intents the app sends, real clicks, and
 * the Bolts tasks and posted runnables run to their end.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppDriver {
    static final String USER = "pengguna";
    static final String PASSWORD = "rahasia1";

    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    final Application app = RuntimeEnvironment.getApplication();

    /** Runs the main looper, delayed posts included, until no background task is left. */
    static void settle() {
        ThreadPoolExecutor background = (ThreadPoolExecutor) Task.BACKGROUND_EXECUTOR;
        for (int quiet = 0; quiet < 3; ) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            quiet = background.getActiveCount() == 0 ? quiet + 1 : 0;
        }
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        settle();
        return controller.get();
    }

    /** The screen comes back to the front, as when the one it opened finishes. */
    static void resume(Activity activity) {
        CONTROLLERS.get(activity).pause().resume();
        settle();
    }

    /** Opens the screen the app started last, which must be the given one. */
    <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** Asserts that the string of that name was toasted since the last check. */
    void assertToast(String name) {
        String text = app.getString(app.getResources().getIdentifier(name, "string", app.getPackageName()));
        assertTrue(text, ShadowToast.showedToast(text));
        ShadowToast.reset();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void type(int id, String text) {
        ((EditText) dialog().findViewById(id)).setText(text);
    }

    static void press(int button) {
        dialog().getButton(button).performClick();
        settle();
    }

    static void menu(Activity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        settle();
    }

    /** First start, then registration; leaves the login screen started. */
    LoadingRegister register(String user, String password, String confirmation) {
        open(Loading.class, null);
        LoadingRegister register = next(LoadingRegister.class);
        register.mEditText_namapengguna.setText(user);
        register.mEditText_passwords.setText(password);
        register.mEditText_passwordkonfirmasi.setText(confirmation);
        register.mButton_buatpengaman.performClick();
        settle();
        return register;
    }

    LoadingLogin login(String user, String password) {
        LoadingLogin login = next(LoadingLogin.class);
        login.mEditTextNamaPengguna.setText(user);
        login.mEditTextPassword.setText(password);
        login.tombol_masuk.performClick();
        settle();
        return login;
    }

    /** Registers, logs in and opens the note list. */
    MainActivity start() {
        register(USER, PASSWORD, PASSWORD);
        login(USER, PASSWORD);
        return next(MainActivity.class);
    }

    /** Sets a note password in the editor's password dialog. */
    static void setPassword(Activity editor, String password, String confirmation) {
        menu(editor, R.id.action_tambahpass);
        type(R.id.edit_passawal, password);
        type(R.id.edit_passulang, confirmation);
        press(AlertDialog.BUTTON_POSITIVE);
    }

    /** Adds a note from the list's add item, with a password when one is given. */
    void addNote(MainActivity main, String title, String content, String password) {
        menu(main, R.id.action_tambahdata);
        TambahCatatan add = next(TambahCatatan.class);
        add.editjudul.setText(title);
        add.editisi.setText(content);
        if (password != null) {
            setPassword(add, password, password);
        }
        menu(add, R.id.action_simpan);
        resume(main);
    }
}
