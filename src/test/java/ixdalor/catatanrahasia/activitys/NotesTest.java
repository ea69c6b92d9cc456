/*
 * Drives the note screens from MainActivity's list through the add screen, the preview dialog, the
 * editor, sharing, both delete modes and the about screen. It checks the views and also the notes
 * read back from the encrypted store. The helpers inherited from AppDriver step the activities.
 * Dialog buttons act on the latest dialog, so each press must follow the step that opened that
 * dialog. Notes are read through a store opened with the session's key. The list sorts by name, so
 * list positions and stored() order agree.
 */
package ixdalor.catatanrahasia.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import ixdalor.catatanrahasia.R;
import ixdalor.catatanrahasia.backup.NoteBackup;
import ixdalor.catatanrahasia.backup.RealmProvider;
import ixdalor.catatanrahasia.model.NoteRecord;
import ixdalor.catatanrahasia.model.SessionManager;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NotesTest extends AppDriver {
    /**
     * Opens a new instance on the encrypted store with the current session key, so it reads what
     * the activities last committed. It sorts by name so that first() is the alphabetically first
     * note, which matches list position 0.
     */
    private RealmResults<NoteRecord> stored() {
        RealmResults<NoteRecord> notes = Realm.getInstance(RealmProvider.openEncryptedRealm(app,
                SessionManager.getInstance().getSessionKey())).where(NoteRecord.class).findAll();
        notes.sort("name", Sort.ASCENDING);
        return notes;
    }

    /**
     * Builds the row from the adapter rather than reading an on-screen child, so it reflects the
     * adapter's data and selection state at the moment of the call.
     */
    private static View row(MainActivity main, int position) {
        return main.listviewcatatan.getAdapter().getView(position, null, main.listviewcatatan);
    }

    private static String rowName(MainActivity main, int position) {
        return ((TextView) row(main, position).findViewById(R.id.teks_namacatatan)).getText().toString();
    }

    private static boolean visible(Menu menu, int id) {
        return menu.findItem(id).isVisible();
    }

    /**
     * Reads a text view from the dialog the activity shows at that moment; the preview test uses
     * it for title, content and date.
     */
    private static String shown(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    /**
     * Taps the list item as a user would, then settles so that its dialog is showing before
     * buttons are pressed. That dialog is the preview for an unlocked note and the password prompt
     * for a locked one.
     */
    private static void openNote(MainActivity main, int position) {
        main.listviewcatatan.performItemClick(null, position, position);
        settle();
    }

    /** Picks an item of the delete menu: 0 selects notes to delete, 1 deletes all. */
    private static void contextMenu(MainActivity main, int item) {
        // The delete action shows a list dialog whose items are then clicked by position, so item
        // numbers follow that dialog's order.
        menu(main, R.id.action_hapus);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        settle();
    }

    /** Opens the note at that position, through its password when one is given, then the editor. */
    private SuntingCatatan edit(MainActivity main, int position, String password) {
        openNote(main, position);
        if (password != null) {
            type(R.id.edit_katasandi, password);
            press(DialogInterface.BUTTON_POSITIVE);
        }
        // The preview's positive button opens the editor; for a locked note this second press
        // comes after the password prompt was accepted, as in edit(main, 0, "kunci123").
        press(DialogInterface.BUTTON_POSITIVE);
        return next(SuntingCatatan.class);
    }

    @Test
    public void noteListSortsByNameAndItsMenuFollowsTheState() {
        MainActivity main = start();
        Menu menu = main.toolbars.getMenu();
        // With no notes the empty-list text shows; add and import are offered while delete and
        // export stay hidden until a note exists.
        assertEquals(View.VISIBLE, main.tekstanpadata.getVisibility());
        assertFalse(visible(menu, R.id.action_hapus) || visible(menu, R.id.action_ekspordataapl));
        assertTrue(visible(menu, R.id.action_tambahdata) && visible(menu, R.id.action_impordata));

        // Zaitun is added before Apel, yet Apel must be row 0, so the list orders by name, not by
        // insertion; the lock marker shows only on Apel, which has a password.
        addNote(main, "Zaitun", "isi zaitun", null);
        addNote(main, "Apel", "isi apel", "kunci123");
        assertEquals(View.GONE, main.tekstanpadata.getVisibility());
        assertEquals("Apel", rowName(main, 0));
        assertEquals("Zaitun", rowName(main, 1));
        assertEquals(View.VISIBLE, row(main, 0).findViewById(R.id.teks_statuskunci).getVisibility());
        assertEquals(View.GONE, row(main, 1).findViewById(R.id.teks_statuskunci).getVisibility());
        assertTrue(visible(menu, R.id.action_hapus) && visible(menu, R.id.action_ekspordataapl));
        assertFalse(visible(menu, R.id.action_hapusatu));

        // Back asks before leaving: the negative answer keeps the list open, and the positive one
        // finishes it.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void addNoteChecksItsFieldsAndPassword() {
        MainActivity main = start();
        menu(main, R.id.action_tambahdata);
        TambahCatatan add = next(TambahCatatan.class);
        // Each row breaks one field while the other is valid, giving {title, content, expected
        // toast}: the two-letter title "ab" fails on the title, and the two-letter content "is"
        // fails on the content.
        String[][] fields = {{"ab", "isi catatan", "toast_gagaljudul"}, {"Bank", "is", "toast_gagalisi"}};
        for (String[] f : fields) {
            add.editjudul.setText(f[0]);
            add.editisi.setText(f[1]);
            menu(add, R.id.action_simpan);
            assertToast(f[2]);
        }
        // Each row gives {password, confirmation, expected toast, status visibility}, where 8 is
        // View.GONE and 0 is View.VISIBLE. A five-character password and a mismatched confirmation
        // both leave the status row hidden; only the matching pair shows it.
        String[][] passwords = {
                {"12345", "12345", "toastregistergagal_passwordminimal6karakter", "8"},
                {"kunci123", "kunci124", "toast_gagalkatasandi", "8"},
                {"kunci123", "kunci123", "toast_sukseskatasandi", "0"},
        };
        for (String[] p : passwords) {
            setPassword(add, p[0], p[1]);
            assertToast(p[2]);
            assertEquals(Integer.parseInt(p[3]), add.mLinearLayoutKataSandiStatus.getVisibility());
        }
        add.editisi.setText("pin 1234");
        menu(add, R.id.action_simpan);
        assertToast("toast_simpan");
        assertTrue(add.isFinishing());

        // The saved note keeps title, content and password, is flagged locked, and holds its date
        // as a millisecond timestamp string no later than now.
        NoteRecord note = stored().first();
        assertEquals("Bank", note.getName());
        assertEquals("pin 1234", note.getContent());
        assertEquals("kunci123", note.getPassword());
        assertTrue(note.isLocked());
        assertTrue(Long.parseLong(note.getDate()) <= System.currentTimeMillis());
    }

    @Test
    public void openNoteShowsItsPreviewBehindItsPassword() {
        MainActivity main = start();
        addNote(main, "Apel", "isi apel", null);
        addNote(main, "Bank", "pin 1234", "kunci123");

        openNote(main, 0);
        // An unlocked note opens straight into its preview; the expected date text is built with
        // NoteBackup.formatDate from the stored date string.
        assertEquals("Apel", shown(R.id.teksjudulcatatan));
        assertEquals("isi apel", shown(R.id.teks_isicatatan));
        assertEquals(new NoteBackup().formatDate(stored().first().getDate()), shown(R.id.teks_tanggalcatatan));
        press(DialogInterface.BUTTON_NEGATIVE);

        // A wrong password gives a toast and no preview, so the note is tapped again before the
        // right password reveals its content.
        openNote(main, 1);
        type(R.id.edit_katasandi, "salah123");
        press(DialogInterface.BUTTON_POSITIVE);
        assertToast("dialogpass_lihat_toastgagal");
        openNote(main, 1);
        type(R.id.edit_katasandi, "kunci123");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("pin 1234", shown(R.id.teks_isicatatan));
    }

    @Test
    public void editNoteLoadsAndSavesItWithANewPassword() {
        MainActivity main = start();
        addNote(main, "Apel", "isi apel", null);
        SuntingCatatan editor = edit(main, 0, null);
        assertEquals("Apel", editor.editjudul.getText().toString());
        assertEquals("isi apel", editor.editisi.getText().toString());
        Menu menu = editor.toolbars.getMenu();
        // The remove-password item is hidden while the note has no password and appears once one
        // is set in the editor.
        assertFalse(visible(menu, R.id.action_hilangkanpasswords));

        // "Ap" is refused with the title toast and the editor stays open, so the later save with
        // "Apel merah" is the only one.
        editor.editjudul.setText("Ap");
        menu(editor, R.id.action_simpan);
        assertToast("toast_gagaljudul");
        setPassword(editor, "kunci123", "kunci123");
        assertEquals(View.VISIBLE, editor.mLinearLayoutKataSandiStatus.getVisibility());
        assertTrue(visible(menu, R.id.action_hilangkanpasswords));
        editor.editjudul.setText("Apel merah");
        menu(editor, R.id.action_simpan);
        assertTrue(editor.isFinishing());

        // The stored note carries the new title, the password set in the editor with the locked
        // flag, and a fresh date.
        NoteRecord note = stored().first();
        assertEquals("Apel merah", note.getName());
        assertEquals("kunci123", note.getPassword());
        assertTrue(note.isLocked());
        assertTrue(Long.parseLong(note.getDate()) <= System.currentTimeMillis());
    }

    @Test
    public void editorRemovesThePasswordAndAsksBeforeLeaving() {
        MainActivity main = start();
        addNote(main, "Bank", "pin 1234", "kunci123");
        SuntingCatatan editor = edit(main, 0, "kunci123");
        // Removing the password only changes the editor. Leaving by back and answering negative
        // finishes without saving, so the stored note stays locked.
        menu(editor, R.id.action_hilangkanpasswords);
        press(DialogInterface.BUTTON_POSITIVE);
        assertToast("toastkatasandihapus");
        assertEquals(View.GONE, editor.mLinearLayoutKataSandiStatus.getVisibility());
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(editor.isFinishing());
        assertTrue(stored().first().isLocked());

        // This pass removes the password again and leaves by the home button, where the positive
        // answer saves. The note is then unlocked and its password is an empty string rather than
        // null.
        editor = edit(main, 0, "kunci123");
        menu(editor, R.id.action_hilangkanpasswords);
        press(DialogInterface.BUTTON_POSITIVE);
        menu(editor, android.R.id.home);
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(editor.isFinishing());
        assertFalse(stored().first().isLocked());
        assertEquals("", stored().first().getPassword());
    }

    @Test
    public void editorDeletesTheOpenNote() {
        MainActivity main = start();
        addNote(main, "Apel", "isi apel", null);
        addNote(main, "Bank", "pin 1234", null);
        // Position 1 is Bank after sorting, so deleting from its editor must leave only Apel.
        SuntingCatatan editor = edit(main, 1, null);
        menu(editor, R.id.action_hapus);
        press(DialogInterface.BUTTON_POSITIVE);
        assertToast("toasthapusdetil");
        assertTrue(editor.isFinishing());
        assertEquals(1, stored().size());
        assertEquals("Apel", stored().first().getName());
    }

    @Test
    public void editorSharesTheNoteAsPlainText() {
        MainActivity main = start();
        addNote(main, "Belanja", "susu", null);
        SuntingCatatan editor = edit(main, 0, null);
        menu(editor, R.id.action_bagikan);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Plain sharing wraps a text intent in a chooser; the text is the title, two spaces, a
        // newline, a space and the content, so "Belanja" and "susu" give "Belanja  \n susu".
        assertEquals("Belanja  \n susu", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void editorSharesTheNoteAsSecretText() {
        MainActivity main = start();
        addNote(main, "Bank", "pin 1234", "kunci123");
        SuntingCatatan editor = edit(main, 0, "kunci123");
        menu(editor, R.id.action_bagikanteksacak);
        // After confirming, the secret text appears on EksporDataHasil. It must not contain the
        // content in clear, and NoteBackup.decrypt must turn it back into JSON with name, content
        // and password under namacatatan, isicatatan and passwordcatatan.
        press(DialogInterface.BUTTON_POSITIVE);
        EksporDataHasil result = next(EksporDataHasil.class);
        String secret = result.mEditTextHasil.getText().toString();
        assertFalse(secret.contains("pin 1234"));
        String json = new NoteBackup().decrypt(secret);
        assertTrue(json, json.contains("\"namacatatan\":\"Bank\"") && json.contains("\"isicatatan\":\"pin 1234\"")
                && json.contains("\"passwordcatatan\":\"kunci123\""));
    }

    @Test
    public void deleteCheckedKeepsNotesWithAPassword() {
        MainActivity main = start();
        addNote(main, "Apel", "isi apel", null);
        addNote(main, "Bank", "pin 1234", "kunci123");
        addNote(main, "Ceri", "isi ceri", null);
        // Item 0 enters selection mode: the toolbar swaps add for delete-selected and cancel, and
        // the rows show their checkboxes.
        contextMenu(main, 0);
        Menu menu = main.toolbars.getMenu();
        assertTrue(visible(menu, R.id.action_hapusatu) && visible(menu, R.id.action_hapusatubatal));
        assertFalse(visible(menu, R.id.action_tambahdata));
        // Apel (no password) and Bank (locked) are checked. After confirming, only Apel is gone,
        // so a checked note with a password survives and the rows read Bank, Ceri.
        for (int position = 0; position < 2; position++) {
            CheckBox check = row(main, position).findViewById(R.id.cek_pilihcatatan);
            assertEquals(View.VISIBLE, check.getVisibility());
            check.setChecked(true);
        }
        menu(main, R.id.action_hapusatu);
        press(DialogInterface.BUTTON_POSITIVE);
        assertToast("toasthapuspilih");
        assertEquals(2, stored().size());
        assertEquals("Bank", rowName(main, 0));
        assertEquals("Ceri", rowName(main, 1));
        // Confirming the delete also leaves selection mode, so the checkboxes hide again.
        assertEquals(View.GONE, row(main, 0).findViewById(R.id.cek_pilihcatatan).getVisibility());

        // Cancel leaves selection mode the same way and brings the add item back.
        contextMenu(main, 0);
        menu(main, R.id.action_hapusatubatal);
        assertEquals(View.GONE, row(main, 0).findViewById(R.id.cek_pilihcatatan).getVisibility());
        assertTrue(visible(menu, R.id.action_tambahdata));
    }

    @Test
    public void deleteAllKeepsNotesWithAPassword() {
        MainActivity main = start();
        addNote(main, "Apel", "isi apel", null);
        addNote(main, "Bank", "pin 1234", "kunci123");
        // Item 1 deletes every note without a password: of Apel and Bank only the locked Bank
        // stays. A second try, with only locked notes left, shows the failure toast and deletes
        // nothing.
        contextMenu(main, 1);
        press(DialogInterface.BUTTON_POSITIVE);
        assertToast("toasthapusemua");
        assertEquals(1, main.listviewcatatan.getAdapter().getCount());
        assertEquals("Bank", stored().first().getName());

        contextMenu(main, 1);
        press(DialogInterface.BUTTON_POSITIVE);
        assertToast("toastgagalhapusdatakunci");
        assertEquals(1, stored().size());
    }

    @Test
    public void aboutScreenOpensFromTheMenu() {
        MainActivity main = start();
        menu(main, R.id.action_tentangapp);
        Tentangs about = next(Tentangs.class);
        // The about screen titles its action bar with judultentang and closes from the home
        // button.
        assertEquals(app.getString(R.string.judultentang), about.getSupportActionBar().getTitle());
        menu(about, android.R.id.home);
        assertTrue(about.isFinishing());
    }
}
