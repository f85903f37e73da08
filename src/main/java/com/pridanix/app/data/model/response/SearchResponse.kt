package com.pridanix.app.data.model.response

/**
 * One page of search results and the number of pages the search has.
 */
data class SearchResponse(
    val dataResponse: List<IdentificationDetailResponse>?,
    val totalPage: Int
)
