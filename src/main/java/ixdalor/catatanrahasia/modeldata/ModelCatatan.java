/*
 * Plain data holder for one note, with four strings, two flags and a getter and setter for each.
 * No setter checks its input, so nulls pass through unchanged, the strings start as null and both
 * flags start as false.
 */
package ixdalor.catatanrahasia.modeldata;

/**
 * A note as exported and imported; Gson names the fields in the export text.
 */
public class ModelCatatan {
    private String namacatatan;
    private String tanggalcatatan;
    private String isicatatan;
    private String passwordcatatan;
    /**
     * Marks the note as locked; EncryptNoteCallable copies it from katasandiAktif.
     */
    private boolean statuskunci;
    /**
     * EncryptNoteCallable always sets this to false on the notes it builds.
     */
    private boolean statushapus;

    public String getNamacatatan() {
        return namacatatan;
    }

    public void setNamacatatan(String namacatatan) {
        this.namacatatan = namacatatan;
    }

    public String getTanggalcatatan() {
        return tanggalcatatan;
    }

    public void setTanggalcatatan(String tanggalcatatan) {
        this.tanggalcatatan = tanggalcatatan;
    }

    public String getIsicatatan() {
        return isicatatan;
    }

    public void setIsicatatan(String isicatatan) {
        this.isicatatan = isicatatan;
    }

    public String getPasswordcatatan() {
        return passwordcatatan;
    }

    public void setPasswordcatatan(String passwordcatatan) {
        this.passwordcatatan = passwordcatatan;
    }

    public boolean isStatuskunci() {
        return statuskunci;
    }

    public void setStatuskunci(boolean statuskunci) {
        this.statuskunci = statuskunci;
    }

    public boolean isStatushapus() {
        return statushapus;
    }

    public void setStatushapus(boolean statushapus) {
        this.statushapus = statushapus;
    }
}
