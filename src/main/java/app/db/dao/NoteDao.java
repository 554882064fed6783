/*
 * Declares note lookups by id, line, offset and title, a LiveData of all notes, bulk deletes and a
 * count.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;

import app.db.entity.Note;

import java.util.List;
import java.util.Set;

public interface NoteDao extends BaseDao {

    List getAll();

    Note findById(long id);

    Note findByLine(int line);

    Note findByOffset(int offset);

    List findByTitle(String title);

    LiveData observeAll();

    void clear();

    void deleteByIds(Set ids);

    int count();
}
