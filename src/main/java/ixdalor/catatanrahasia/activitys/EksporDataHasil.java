/*
 * Shows the exported note text and lets the user copy it or share it. onCreate binds the views,
 * sets up the toolbar and gets the clipboard service. It attaches CopyClickListener and
 * ShareClickListener to the two buttons, and finally loads the text from the NoteShareHelper
 * singleton into the edit field with all of it selected. copyToClipboard and shareText both read
 * sharedText, so they rely on loadExportedText having run. onDestroy empties the shared text.
 */
package ixdalor.catatanrahasia.activitys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ShareCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import ixdalor.catatanrahasia.R;
import ixdalor.catatanrahasia.model.NoteShareHelper;
import ixdalor.catatanrahasia.backup.ActivityUtils;

public class EksporDataHasil extends AppCompatActivity {
    /**
     * A copy of the shared export text taken in loadExportedText; copy and share use this value,
     * not the edit field, so changes typed into the field are neither copied nor shared.
     */
    private String sharedText;
    private ClipboardManager clipboardManager;
    private ActionBar actionBar;
    private ClipData clipData;
    View.OnClickListener shareClickListener;
    View.OnClickListener copyClickListener ;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.edit_hasilekspor)
    EditText mEditTextHasil;

    @Bind(R.id.tombol_salinhasil)
    Button mButtonSalin;

    @Bind(R.id.tombolbagikan)
    Button mButtonBagikan;

    private void loadExportedText() {
        sharedText = NoteShareHelper.getInstance().getExportText();
        mEditTextHasil.setText(sharedText);
        mEditTextHasil.selectAll();
    }

    final void copyToClipboard() {
        clipData = ClipData.newPlainText("hasilEksporDatas", sharedText);
        clipboardManager.setPrimaryClip(clipData);
        mEditTextHasil.requestFocus();
        // Moving the cursor to 0 and then selecting all highlights the whole text again after the
        // copy.
        mEditTextHasil.setSelection(0);
        mEditTextHasil.selectAll();
    }

    final void shareText() {
        Intent sendIntent;
        ShareCompat.IntentBuilder builder;
        builder = ShareCompat.IntentBuilder.from(this);
        builder.setType("text/plain");
        // Concatenating with "" means a null sharedText is sent as the text "null" rather than as
        // null.
        builder.setText(sharedText + "");
        builder.setChooserTitle("Bagikan catatan");
        sendIntent = builder.createChooserIntent();

        // Any exception from starting the chooser is only logged, so sharing fails without closing
        // the screen.
        try { // coba mulai activity memilih
            startActivity(sendIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hasileksporcatatan);
        ButterKnife.bind(this);

        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
        }
        actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.ekspor_judulmulai);
        // Obtained before the buttons get their listeners, because copyToClipboard uses
        // clipboardManager directly.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        copyClickListener = new CopyClickListener(this);
        shareClickListener = new ShareClickListener(this);

        mButtonSalin.setOnClickListener(copyClickListener);
        mButtonBagikan.setOnClickListener(shareClickListener);
        loadExportedText();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NoteShareHelper.getInstance().setExportText("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                ActivityUtils.hideKeyboard(this, mButtonSalin);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
