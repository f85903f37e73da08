/*
 * RxJava success consumer for searches. It ends the loading state and posts the result list,
 * paired with a paging flag, to the view model's searchResults event.
 */
package app.ui.search;

import app.viewmodel.SingleLiveEvent;
import com.pridanix.app.data.model.response.IdentificationDetailResponse;
import com.pridanix.app.data.model.response.SearchResponse;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

// Handle responses for searching plants.
public final class SearchResponseHandler implements Consumer {
    public final SearchViewModel viewModel;

    public SearchResponseHandler(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        SearchViewModel viewModel = this.viewModel;
        SearchResponse response = (SearchResponse) o;
        viewModel.hideLoading();
        List<IdentificationDetailResponse> dataResponse = response.getDataResponse();
        // A null data list becomes Kotlin's EmptyList, so observers always receive a non-null
        // list.
        List results = dataResponse == null ? EmptyList.INSTANCE : dataResponse;
        // The flag is true only when the response reports more than one total page: a totalPage of
        // 3 gives true, while 1 or 0 gives false.
        boolean lastPage = response.getTotalPage() > 1;
        SingleLiveEvent searchResults = viewModel.searchResults;
        Boolean lastPageValue = lastPage;
        searchResults.setValue(new Pair<>(results, lastPageValue));
    }
}
