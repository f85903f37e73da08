/*
 * Local store contract for identification details and saved search queries. Details can be
 * inserted, deleted, looked up by id or observed as LiveData, and queries can be listed, inserted
 * and deleted.
 */
package app.data.local;

import androidx.lifecycle.LiveData;

import com.pridanix.app.data.model.Queries;
import com.pridanix.app.data.model.entity.IdentificationDetailEntity;

import java.util.List;

public interface LocalDataDao {
    void insertDetail(IdentificationDetailEntity entity);

    LiveData<List<IdentificationDetailEntity>> getAllDetails();

    List<Queries> getAllQueries();

    void deleteDetail(IdentificationDetailEntity entity);

    IdentificationDetailEntity getDetailById(String id);

    void insertQuery(Queries queries);

    void deleteQuery(Queries queries);
}
