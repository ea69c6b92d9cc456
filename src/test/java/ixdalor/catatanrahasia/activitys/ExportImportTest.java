/*
 * Robolectric tests of exporting notes as text and importing them back, driven through AppDriver.
 * Most tests register, log in and add a note, then go through the export screen, its password
 * dialog and the result screen. They check the text produced, the clipboard, the share chooser,
 * and the notes that come back to the list after an import. The last test feeds the import screen
 * text that is too short or not an export.
 */
package ixdalor.catatanrahasia.activitys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import ixdalor.catatanrahasia.R;
import ixdalor.catatanrahasia.backup.NoteBackup;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExportImportTest extends AppDriver {
    private ClipboardManager clipboard() {
        return (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** Exports in the given spinner mode with the given password; returns the export screen. */
    private EksporDataCatatan export(MainActivity main, int mode, String password) {
        menu(main, R.id.action_ekspordataapl);
        EksporDataCatatan export = next(EksporDataCatatan.class);
        // mode is a spinner index; the description shown for it is checked against the same index
        // of arrayekspor_modedeskripsi before exporting.
        export.mSpinnerMode.setSelection(mode);
        settle();
        assertEquals(app.getResources().getStringArray(R.array.arrayekspor_modedeskripsi)[mode],
                export.mTextViewDeskripsi.getText().toString());
        export.mButtonEkspor.performClick();
        settle();
        // This password is typed into the dialog opened by the export button; export does not
        // check the outcome, so each caller does.
        type(R.id.edit_katasandi, password);
        press(DialogInterface.BUTTON_POSITIVE);
        return export;
    }

    @Test
    public void exportAsPlainTextShowsTheNotesOnTheResultScreen() {
        MainActivity main = start();
        addNote(main, "Belanja", "susu dan roti", null);
        // Index 0 yields labelled plain text, as the contains checks below show.
        export(main, 0, PASSWORD);
        EksporDataHasil result = next(EksporDataHasil.class);
        String text = result.mEditTextHasil.getText().toString();
        // The date is formatted with the same NoteBackup helper, so the expected string matches
        // whatever format that helper uses.
        String date = new NoteBackup().formatDate(main.noteResults.first().getDate());
        // A note without its own password is written with a dash in the password section.
        assertTrue(text, text.contains("Nama Catatan\nBelanja\n") && text.contains("Isi Catatan\nsusu dan roti\n")
                && text.contains("Tanggal Catatan\n" + date + "\n") && text.contains("Password Catatan\n-\n"));
    }

    @Test
    public void exportRefusesAWrongPassword() {
        MainActivity main = start();
        addNote(main, "Belanja", "susu dan roti", null);
        export(main, 0, "salah123");
        // This text is matched literally rather than through a string resource as in assertToast,
        // so a wording change breaks it.
        assertTrue(ShadowToast.showedToast("Gagal mengekspor data, kata sandi salah"));
        // A refused export must not open the result screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void resultScreenCopiesAndShares() {
        MainActivity main = start();
        addNote(main, "Belanja", "susu dan roti", null);
        // Mode 1 is used here; copy and share must both carry the result text unchanged.
        export(main, 1, PASSWORD);
        EksporDataHasil result = next(EksporDataHasil.class);
        String text = result.mEditTextHasil.getText().toString();
        result.mButtonSalin.performClick();
        assertEquals(text, clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        result.mButtonBagikan.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text sits in the intent wrapped in the chooser's EXTRA_INTENT, not on the
        // chooser itself.
        assertEquals(text, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void encryptedExportImportsBackIntoTheSameNotes() {
        MainActivity main = start();
        // A note with its own password shows that both the lock and the password survive the round
        // trip.
        addNote(main, "Bank", "pin 1234", "kunci123");
        export(main, 1, PASSWORD);
        String secret = next(EksporDataHasil.class).mEditTextHasil.getText().toString();
        // The mode 1 output must not contain the note content in the clear.
        assertFalse(secret.contains("pin 1234"));
        // Putting the text on the clipboard lets the import screen's paste item fill its field.
        clipboard().setPrimaryClip(ClipData.newPlainText("ekspor", secret));

        menu(main, R.id.action_impordata);
        ImporDataCatatan imports = next(ImporDataCatatan.class);
        assertTrue(imports.mToolbar.getMenu().findItem(R.id.action_pastedataimpor).isVisible());
        menu(imports, R.id.action_pastedataimpor);
        assertEquals(secret, imports.mEditTextTeksAcak.getText().toString());
        imports.mButtonKonversi.performClick();
        settle();
        // Confirming the dialog that conversion opens must finish the import screen.
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(imports.isFinishing());

        resume(main);
        // Import adds rather than replaces: the original note plus the imported copy make two,
        // alike in every field checked, the date included.
        assertEquals(2, main.noteResults.size());
        for (int i = 0; i < 2; i++) {
            assertEquals("Bank", main.noteResults.get(i).getName());
            assertEquals("pin 1234", main.noteResults.get(i).getContent());
            assertEquals("kunci123", main.noteResults.get(i).getPassword());
            assertTrue(main.noteResults.get(i).isLocked());
        }
        assertEquals(main.noteResults.get(0).getDate(), main.noteResults.get(1).getDate());
    }

    @Test
    public void importRefusesShortOrForeignTextAndClears() {
        MainActivity main = start();
        menu(main, R.id.action_impordata);
        ImporDataCatatan imports = next(ImporDataCatatan.class);
        // A one-character text gets the short-input toast, while longer text that is not an export
        // gets the impor_dialog_gagal string instead.
        imports.mEditTextTeksAcak.setText("a");
        imports.mButtonKonversi.performClick();
        settle();
        assertToast("impor_toast_gagal");
        imports.mEditTextTeksAcak.setText("bukan teks ekspor");
        imports.mButtonKonversi.performClick();
        settle();
        assertToast("impor_dialog_gagal");
        // A failed import keeps the screen open, so the clear button can still be tested.
        assertFalse(imports.isFinishing());
        imports.mButtonBersihkan.performClick();
        assertEquals("", imports.mEditTextTeksAcak.getText().toString());
    }
}
