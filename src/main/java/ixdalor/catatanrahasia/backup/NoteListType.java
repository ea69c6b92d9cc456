/*
 * Captures the generic type List<ModelCatatan> so Gson can rebuild backup JSON as a typed list.
 */
package ixdalor.catatanrahasia.backup;

import com.google.gson.reflect.TypeToken;

import ixdalor.catatanrahasia.modeldata.ModelCatatan;

import java.util.List;

class NoteListType extends TypeToken<List<ModelCatatan>> {
}
