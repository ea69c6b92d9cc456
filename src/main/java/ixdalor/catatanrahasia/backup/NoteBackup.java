/*
 * Moves notes between the encrypted Realm database and a portable string. Export reads every
 * NoteRecord and copies its fields into ModelCatatan objects. It then turns that list into either
 * a labelled plain-text listing or Gson JSON encrypted with AES and encoded as Base64. Import
 * reverses the encrypted path: decrypt, then parse with Gson through NoteListType, then insert one
 * NoteRecord per entry. Both database methods need the Context from the one-argument constructor
 * and the session key from SessionManager, which RealmProvider turns into the Realm encryption
 * key.
 */
package ixdalor.catatanrahasia.backup;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;

import ixdalor.catatanrahasia.model.NoteRecord;
import ixdalor.catatanrahasia.model.SessionManager;
import ixdalor.catatanrahasia.modeldata.ModelCatatan;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class NoteBackup {
    /**
     * Only the one-argument constructor sets this; exportNotes and importNotes pass it to
     * RealmProvider, so instances built without a Context should be used only for the formatting,
     * hashing and cipher helpers.
     */
    private Context context;
    private Gson gson;

    public NoteBackup (Context context)
    {
        this.context = context;
        this.gson = new Gson();
    }

    public NoteBackup ()
    {
        this.gson = new Gson();
    }

    /**
     * Writes one block per note: name, date, content and password, each under its own heading,
     * followed by a row of equals signs. The result is assigned only after the loop finishes, so
     * any exception inside it discards all output and the method returns "". A null password or a
     * non-numeric date are examples of such exceptions. An empty list also yields "".
     */
    private String buildPlainText (List<ModelCatatan> modelCatatanList)
    {
        String hasil = "";
        StringBuilder stringBuilder = new StringBuilder();
        try {
            int l = modelCatatanList.size();
            for (int i = 0; i < l; i++) {
                ModelCatatan record = modelCatatanList.get(i);

                String namaCatatan = record.getNamacatatan();
                String tanggalCatatan = record.getTanggalcatatan();
                String isiCatatan = record.getIsicatatan();
                String passCatatan = record.getPasswordcatatan();

                // Passwords shorter than two characters print as "-", so both "" and "7" become
                // "-"; a null password throws here instead.
                if (passCatatan.length() < 2) {
                    passCatatan = "-";
                }

                // The stored date is a millisecond count held as text, so it is rewritten into a
                // readable form before printing.
                tanggalCatatan = formatDate(tanggalCatatan);


                stringBuilder.append("\n");
                stringBuilder.append("Nama Catatan").append("\n");
                stringBuilder.append(namaCatatan).append("\n");
                stringBuilder.append("\n");
                stringBuilder.append("Tanggal Catatan").append("\n");
                stringBuilder.append(tanggalCatatan).append("\n");
                stringBuilder.append("\n");
                stringBuilder.append("Isi Catatan").append("\n");
                stringBuilder.append(isiCatatan).append("\n");
                stringBuilder.append("\n");
                stringBuilder.append("Password Catatan").append("\n");
                stringBuilder.append(passCatatan).append("\n");
                stringBuilder.append("\n");
                stringBuilder.append("===================================").append("\n");
            }

            hasil = stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hasil;
    }

    /**
     * @param y    year
     * @param m    month, from 0 to 11
     * @param d    day of month, from 1 to 31
     * @param h    hour, from 0 to 23
     * @param mn   minute, from 0 to 59
     * @param sc   second, from 0 to 59
     * @return Time in milliseconds
     */
    public long toMillis(int y, int m, int d, int h, int mn, int sc) {
        // Calendar.set leaves the millisecond field untouched, so the result carries the current
        // time's millisecond (0 to 999) on top of the given second.
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
        calendar.set(y, m, d, h, mn, sc);
        Date date = calendar.getTime();
        return date.getTime();
    }

    /**
     * Parses the text as epoch milliseconds and formats it in the device's default time zone and
     * locale, for example "0" in UTC with an English locale gives "01 January 1970". Non-numeric
     * text throws NumberFormatException, which is not caught here.
     */
    public String formatDate(String tanggal) {
        long date = Long.valueOf(tanggal);

        Calendar clCurrent = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
        clCurrent.setTimeInMillis(date);
        Date currentDate = clCurrent.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        String strDate = simpleDateFormat.format(currentDate);

        return strDate;
    }

    /**
     * Gson writes the list as a JSON array, which encrypt then turns into Base64 text; a failure
     * in either step yields "".
     */
    public String toEncryptedJson (List<ModelCatatan> modelCatatanList)
    {
        String hasil = "";
        try {
            String jsonRep = gson.toJson(modelCatatanList);
            hasil = encrypt(jsonRep);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hasil;
    }

    public String exportNotes (boolean isEncrypted)
    {
        List<ModelCatatan> modelCatatanList = new ArrayList<ModelCatatan>();
        String hasil = "";
        String key = SessionManager.getInstance().getSessionKey();
        Realm realm = Realm.getInstance(RealmProvider.openEncryptedRealm(context, key));
        // All records are read, including those flagged as deleted, and each one becomes a
        // ModelCatatan.
        RealmResults<NoteRecord> valueSet = realm.where(NoteRecord.class).findAll();
        valueSet.sort("name", Sort.ASCENDING);
        int l = valueSet.size();
        for (int i = 0; i < l; i++) {
            NoteRecord record = valueSet.get(i);
            String tanggal = record.getDate();
            String catatan = record.getName();
            String isi = record.getContent();
            String kunci = record.getPassword();
            boolean statusKunci    = record.isLocked();
            boolean statusHapus = record.isDeleted();
            ModelCatatan modelCatatan = new ModelCatatan();
            modelCatatan.setStatuskunci(statusKunci);
            modelCatatan.setStatushapus(statusHapus);
            modelCatatan.setTanggalcatatan(tanggal);
            modelCatatan.setNamacatatan(catatan);
            modelCatatan.setIsicatatan(isi);
            modelCatatan.setPasswordcatatan(kunci);

            modelCatatanList.add(modelCatatan);
        }

        // The flag picks between the reversible encrypted form that importNotes accepts and the
        // human-readable listing, which cannot be imported.
        if (isEncrypted) {
            hasil = toEncryptedJson(modelCatatanList);
        } else {
            hasil = buildPlainText(modelCatatanList);
        }

        // Closed only after every field has been copied out of the managed records into the list.
        realm.close();

        return hasil;
    }

    /**
     * Hashes the bytes of the string in the platform's default charset with SHA-1, then writes the
     * result as hex and pads it on the left with zeros to 64 characters. SHA-1 yields at most 40
     * hex digits, so a successful result always begins with at least 24 zeros. If the digest is
     * unavailable, the input comes back unchanged.
     */
    public String hashSha1 (String str) {
        String hex = str;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(str.getBytes());
            // The signum 1 makes the digest read as a positive number; BigInteger drops leading
            // zero digits, which the loop below restores.
            hex = new BigInteger(1, digest.digest()).toString(16);

            while (hex.length() < 64) {
                hex = "0" + hex;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return hex;
    }

    /**
     * The key is the bytes of a fixed string in the platform charset, used with the provider's
     * default transformation for "AES". Cipher.init throws unless those bytes are 16, 24 or 32
     * long. Android's Base64.DEFAULT inserts line breaks into long output. Any failure is
     * swallowed, and the result is then "".
     */
    public String encrypt(String value) {
        String result = "";
        String strkey = "REPLACE_WITH_KEY";

        try {
            SecretKeySpec skeyspec = new SecretKeySpec(strkey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, skeyspec);

            byte[] encrypted = cipher.doFinal(value.getBytes("utf-8"));

            byte[] msgRepr = Base64.encode(encrypted, Base64.DEFAULT);

            result = new String(msgRepr, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Must use the same key bytes and transformation as encrypt to recover the text. Malformed
     * Base64, a wrong key or bad padding all end in "" rather than an exception.
     */
    public String decrypt(String value) {
        String originalString = "";
        String strkey = "REPLACE_WITH_KEY";

        try {
            byte[] decodedValue = Base64.decode(value, Base64.DEFAULT);
            SecretKeySpec skeyspec = new SecretKeySpec(strkey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, skeyspec);

            byte[] decryptedValue = cipher.doFinal(decodedValue);

            originalString = new String(decryptedValue, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return originalString;
    }

    public boolean importNotes (String inputText)
    {
        List<ModelCatatan> modelCatatanList = new ArrayList<ModelCatatan>();
        String jsonDecrypted = "";

        boolean isDecrypted = false;
        // decrypt catches its own errors and returns "", so this flag becomes true even when
        // decryption failed. Such a failure surfaces at the parse step instead, because Gson
        // returns null for empty input.
        try {
            jsonDecrypted = decrypt(inputText);
            isDecrypted = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean isParsedJson = false;

        if (isDecrypted) {
            try {
                // NoteListType carries the full List<ModelCatatan> type, which Gson needs to build
                // ModelCatatan elements rather than untyped maps.
                Type listType = new NoteListType().getType();
                modelCatatanList = gson.fromJson(jsonDecrypted, listType);
                isParsedJson = modelCatatanList != null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        boolean isResultMigrated = false;

        // Each entry is inserted as a new record with no matching against existing notes, so
        // importing the same backup twice stores every note twice.
        if (isParsedJson) {
            String key = SessionManager.getInstance().getSessionKey();
            Realm realm = Realm.getInstance(RealmProvider.openEncryptedRealm(context, key));
            int l = modelCatatanList.size();
            for (int i = 0; i < l; i++) {
                ModelCatatan dtKatatan = modelCatatanList.get(i);

                String tanggal = dtKatatan.getTanggalcatatan();
                String namaCatatan = dtKatatan.getNamacatatan();
                String isiCatatan = dtKatatan.getIsicatatan();
                String passwordCatatan = dtKatatan.getPasswordcatatan();
                boolean statusKunci = dtKatatan.isStatuskunci();
                boolean statusHapus = dtKatatan.isStatushapus();


                NoteRecord noteRecord = new NoteRecord();
                noteRecord.setDate(tanggal);
                noteRecord.setName(namaCatatan);
                noteRecord.setContent(isiCatatan);
                noteRecord.setPassword(passwordCatatan);
                noteRecord.setLocked(statusKunci);
                noteRecord.setDeleted(statusHapus);

                // One transaction per note, so if a later insert throws, the notes committed
                // before it remain in the database.
                realm.beginTransaction();
                realm.copyToRealm(noteRecord);
                realm.commitTransaction();
            }

            realm.close();
            // Reported as success whenever parsing succeeded, including for an empty list that
            // inserts nothing.
            isResultMigrated = true;
        }

        return isResultMigrated;
    }
}
