/*
 * List adapter over a Realm query of notes: each row shows the note's name, a locked marker and,
 * only in selection mode, a check box. Check states live in a Boolean list that is filled once at
 * construction, one entry per result, and indexed by row position. getView rebinds recycled rows
 * and stores each row's position in its box's tag, and onCheckedChanged writes the new state back
 * at that index.
 */
package ixdalor.catatanrahasia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import ixdalor.catatanrahasia.R;
import ixdalor.catatanrahasia.model.NoteRecord;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the note list: the name, whether the note has a password and, in selection mode, a
 * check box whose state is kept at the row's index in getSelectionStates.
 */
public class NoteListAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {
    private final LayoutInflater inflater;
    private final RealmResults<NoteRecord> notes;
    private final boolean selectionMode;
    /**
     * Holds one false per note at construction. getSelectionStates returns this same list object,
     * so callers see later toggles.
     */
    private final List<Boolean> selectionStates = new ArrayList<>();

    /**
     * automaticUpdate is the flag of Realm's list adapters; the list is rebuilt on every refresh.
     */
    public NoteListAdapter(Context context, RealmResults<NoteRecord> notes, boolean automaticUpdate,
                           boolean selectionMode) {
        this.inflater = LayoutInflater.from(context);
        this.notes = notes;
        this.selectionMode = selectionMode;
        for (int i = 0; i < notes.size(); i++) {
            selectionStates.add(false);
        }
    }

    public List<Boolean> getSelectionStates() {
        return selectionStates;
    }

    @Override
    public int getCount() {
        return notes.size();
    }

    @Override
    public Object getItem(int position) {
        return notes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order, not any key of the note.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A row is inflated only when none is recycled; a recycled row still shows another note,
        // so every field below is set again.
        if (row == null) {
            row = inflater.inflate(R.layout.item_catatan, parent, false);
        }
        NoteRecord note = notes.get(position);
        ((TextView) row.findViewById(R.id.teks_namacatatan)).setText(note.getName());
        row.findViewById(R.id.teks_statuskunci).setVisibility(note.isLocked() ? View.VISIBLE : View.GONE);

        CheckBox check = row.findViewById(R.id.cek_pilihcatatan);
        check.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        // Cleared first because setChecked on a recycled box would otherwise fire onCheckedChanged
        // with the old row's tag and overwrite that row's state.
        check.setOnCheckedChangeListener(null);
        check.setChecked(selectionStates.get(position));
        // onCheckedChanged receives only the button, so the tag carries the row index to it.
        check.setTag(position);
        check.setOnCheckedChangeListener(this);
        return row;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The tag is the Integer set in getView; unboxing it gives the index to overwrite.
        selectionStates.set((Integer) button.getTag(), isChecked);
    }
}
