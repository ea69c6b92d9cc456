/*
 * Shows the about screen. It inflates the layout, installs the toolbar as the action bar with an
 * up arrow and a title, and closes itself when that arrow is pressed.
 */
package ixdalor.catatanrahasia.activitys;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import ixdalor.catatanrahasia.R;
import ixdalor.catatanrahasia.backup.ActivityUtils;

public class Tentangs extends AppCompatActivity {
    private Toolbar toolbar;
    private ActionBar actionBar;

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tentangaplikasi);

        ActivityUtils.setupActivity(this);

        toolbar = findViewById(R.id.toolbar);
        if(toolbar !=  null){
            setSupportActionBar(toolbar);
        }
        actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.judultentang);
    }

    @Override
    public boolean onOptionsItemSelected ( MenuItem item ) {
        boolean sendMenu = true;
        switch (item.getItemId()) {
            // The up arrow only finishes this activity, which returns to the screen below it;
            // other items go to the superclass.
            case android.R.id.home:
                finish();
                break;
            default:
            sendMenu = super.onOptionsItemSelected(item);
            break;
        }
        return sendMenu;
    }
}
