/*
 * Splash screen that shows the launcher image and then picks the next screen from the status
 * Realm. onCreate loads the image with Glide, opens the Realm from RealmProvider.openStatusRealm
 * and calls checkAccountAndNavigate. That method reads the SettingRecord rows, sets nextIntent and
 * posts navigateRunnable with a one-second delay. onDestroy closes the Realm.
 */
package ixdalor.catatanrahasia.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import ixdalor.catatanrahasia.R;
import ixdalor.catatanrahasia.model.SettingRecord;
import ixdalor.catatanrahasia.backup.RealmProvider;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Activity loading/splash screen
 */
public class Loading extends AppCompatActivity {
    private RealmResults<SettingRecord> accountList;
    private RealmQuery<SettingRecord> accountQuery;
    private Realm realm;
    private RealmConfiguration realmConfig;
    private Handler handler;

    Intent nextIntent;

    @Bind(R.id.gambarsplashs)
    ImageView gambarsplashers;

    /**
     * Built when the activity is constructed; every branch of checkAccountAndNavigate sets
     * nextIntent before posting this runnable with a 1000 ms delay.
     */
    private Runnable navigateRunnable = new LoadingStartRunnable(this) ;

    private void checkAccountAndNavigate() {
        accountQuery = realm.where(SettingRecord.class);
        accountList = accountQuery.findAll();
        // Only the first SettingRecord is examined. LoadingLogin is chosen only when it is both
        // enabled and locked; any other combination, such as enabled but unlocked, leads to
        // LoadingRegister.
        if (accountList.size() > 0) { // sudah ada data
            SettingRecord record = accountList.first();
            boolean enabled = record.isEnabled();
            boolean locked = record.isLocked();

            if (enabled && locked) { // data ada, maka tampilkan activity login
                nextIntent = new Intent(Loading.this, LoadingLogin.class);
                handler = new Handler();
                handler.postDelayed(navigateRunnable, 1000);
            } else {
                nextIntent = new Intent(Loading.this, LoadingRegister.class);
                handler = new Handler();
                handler.postDelayed(navigateRunnable, 1000);
            }
        } else { // belum ada data
            // create a new record instance with default values
            SettingRecord record = new SettingRecord();
            record.setEnabled(false);
            record.setLocked(false);

            // The default record is written inside a transaction, so on the next launch a row
            // exists and the branch above is taken.
            realm.beginTransaction();
            realm.copyToRealm(record);
            realm.commitTransaction();

            nextIntent = new Intent(Loading.this, LoadingRegister.class);
            handler = new Handler();
            handler.postDelayed(navigateRunnable, 1000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashs);
        ButterKnife.bind(this);

        // set picture
        Glide.with(this)
                .load(R.drawable.ic_launcher_splashers)
                .into(gambarsplashers);

        realmConfig = RealmProvider.openStatusRealm(this);
        realm = Realm.getInstance(realmConfig);

        checkAccountAndNavigate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isClosed check keeps a Realm that is already closed from being closed a second time.
        if (!realm.isClosed()) {
            realm.close();
        }
    }
}
