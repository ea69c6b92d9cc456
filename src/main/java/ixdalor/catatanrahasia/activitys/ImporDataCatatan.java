/*
 * Screen that imports notes from text the user types or pastes. The constructor creates the click
 * listener and the done runnable, and onCreate binds the views and attaches that one listener to
 * both the convert and clear buttons. importText reads the field, and when the text is long
 * enough, startImport shows a progress dialog, runs ImportCallable in the background and then runs
 * ImportResultContinuation on the UI thread. refreshClipboardState runs on each onResume and
 * before each paste. It records whether the clipboard holds text and invalidates the menu, so
 * onPrepareOptionsMenu shows or hides the paste item.
 */
package ixdalor.catatanrahasia.activitys;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import bolts.Task;

import butterknife.Bind;
import butterknife.ButterKnife;

import ixdalor.catatanrahasia.R;
import ixdalor.catatanrahasia.dialogs.DialogImportSuccess;
import ixdalor.catatanrahasia.backup.ActivityUtils;
import ixdalor.catatanrahasia.backup.NoteBackup;

public class ImporDataCatatan extends AppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.edit_hasilekspor)
    EditText mEditTextTeksAcak;

    @Bind(R.id.tombol_mulaiimpor)
    Button mButtonKonversi;

    @Bind(R.id.tombol_bersihkan)
    Button mButtonBersihkan;

    NoteBackup noteBackup;

    String importedText;

    ProgressDialog progressDialog;
    private ActionBar actionBar;
    boolean importSucceeded = false;
    /**
     * Read by onPrepareOptionsMenu and changed only in refreshClipboardState.
     */
    private boolean hasClipText = false;
    private String clipText;

    private ClipboardManager clipboardManager;
    Runnable importDoneRunnable;
    View.OnClickListener buttonClickListener;

    /**
     * Runs before onCreate, so buttonClickListener already exists when onCreate attaches it to the
     * buttons.
     */
    public ImporDataCatatan() {
        clipText = "";
        importDoneRunnable = new ImportDoneRunnable(this);
        buttonClickListener = new ImportClickListener(this);
    }

    final void importText() {
        importedText = mEditTextTeksAcak.getText().toString();
        // Text of length 0 or 1 counts as too short: "a" shows the failure toast, while "ab"
        // starts the import.
        if (importedText.length() > 1) {
            startImport();
        } else {
            Toast.makeText(this, R.string.impor_toast_gagal, Toast.LENGTH_SHORT).show();
        }
    }

    private void startImport() {
        showImportProgress();
        Task.callInBackground(new ImportCallable(this)).continueWith(new ImportResultContinuation(this), Task.UI_THREAD_EXECUTOR);
    }

    private void showImportProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Mengimpor data...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    final void showImportSuccessDialog() {
        DialogImportSuccess dialog = new DialogImportSuccess();
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager().beginTransaction(), "impor berhasil");
    }


    private void refreshClipboardState() {
        // cek apakah clipboard ada isinya
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        hasClipText =
                clipboardManager.hasPrimaryClip() &&
                        clipboardManager
                                .getPrimaryClipDescription()
                                .hasMimeType("text/*");
        // Invalidating makes the system call onPrepareOptionsMenu again, so the paste item follows
        // the new hasClipText.
        supportInvalidateOptionsMenu();
    }

    private void pasteFromClipboard() {
        // paste teks dari clipboard
        refreshClipboardState(); // cek clipboard
        if (hasClipText) {
            try {
                // Only the first clip item is read; if getText returns null, the toString call
                // throws, and the catch logs it and leaves the field unchanged.
                clipText = clipboardManager
                        .getPrimaryClip()
                        .getItemAt(0)
                        .getText()
                        .toString();
                // The field's content is replaced, not appended to.
                mEditTextTeksAcak.setText(clipText);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_imporcatatanacak);
        ButterKnife.bind(this);
        ActivityUtils.setupActivity(this);

        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
        }

        actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.impordata_judul);
        actionBar.setSubtitle(R.string.impordata_judulsub);

        noteBackup = new NoteBackup(this);
        mButtonKonversi.setOnClickListener(buttonClickListener);
        mButtonBersihkan.setOnClickListener(buttonClickListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_impordata, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // pasteFromClipboard checks the clipboard again itself, so a clip removed since the
            // last onResume is not read.
            case R.id.action_pastedataimpor:
                ActivityUtils.hideKeyboard(this, mButtonBersihkan);
                pasteFromClipboard();
                break;
            case android.R.id.home:
                ActivityUtils.hideKeyboard(this, mButtonBersihkan);
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Both handled items reach this line, marking the selection as consumed.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_pastedataimpor);
        // The paste item is hidden and disabled together, so it cannot be triggered while the
        // clipboard holds no text.
        if (hasClipText) {
            item.setEnabled(true).setVisible(true);
        } else {
            item.setEnabled(false).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume because the clipboard may have changed while the user was in
        // another app.
        refreshClipboardState();


    }
}
