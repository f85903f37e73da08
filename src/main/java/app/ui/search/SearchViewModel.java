package app.ui.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.data.local.LocalDataDao;
import app.viewmodel.SingleLiveEvent;
import com.pridanix.app.data.model.Queries;
import com.pridanix.app.data.model.response.IdentificationDetailResponse;
import com.pridanix.app.utils.Pref;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Pair;

/**
 * Holds the saved queries and the search results of the search screen. Plant or rock search
 * follows Pref.plantDetect, which the option dialog sets before the screen opens.
 */
public final class SearchViewModel extends BaseViewModel {
    public static final String SEARCH_URL = "https://plants.api.example/api/search";

    /**
     * One page of results and whether more pages may follow, posted by SearchResponseHandler.
     */
    public final SingleLiveEvent<Pair<List<IdentificationDetailResponse>, Boolean>> searchResults = new SingleLiveEvent<>();
    public final MutableLiveData<List<Queries>> queries = new MutableLiveData<>();
    public String query;
    public int page;

    public final LiveData<Pair<List<IdentificationDetailResponse>, Boolean>> getResults() {
        return searchResults;
    }

    public final LiveData<List<Queries>> getQueries() {
        return queries;
    }

    public final void setQuery(String query, int page) {
        this.query = query;
        this.page = page;
    }

    public final void insertQueries(Queries queries) {
        getRepository().localDataResource.dao.insertQuery(queries);
    }

    /**
     * Reloads the saved queries, and searches again when a query has been set.
     */
    public final void refresh() {
        LocalDataDao dao = getRepository().localDataResource.dao;
        queries.setValue(dao.getAllQueries());
        if (query != null) {
            search(query, page);
        }
    }

    public final void search(String query, int page) {
        showLoading();
        String type = Pref.INSTANCE.getPlantDetect() ? "plant" : "rock";
        Disposable disposable = getRepository().remoteDataSource.apiService
                .searchInfo(SEARCH_URL, type, query, page)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new SearchResponseHandler(this), new SearchErrorHandler(this));
        addDisposable(disposable);
    }
}
