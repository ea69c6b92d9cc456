/*
 * Process-wide singleton holding one export string, empty until set; each setExportText replaces
 * the previous text, and getExportText returns the last one set.
 */
package ixdalor.catatanrahasia.model;

/**
 * Carries the export text to the result screen.
 */
public class NoteShareHelper {
    private static final NoteShareHelper instance = new NoteShareHelper();
    private String exportText = "";

    public static NoteShareHelper getInstance() {
        return instance;
    }

    public String getExportText() {
        return exportText;
    }

    public void setExportText(String exportText) {
        this.exportText = exportText;
    }
}
