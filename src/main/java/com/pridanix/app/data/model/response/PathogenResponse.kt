package com.pridanix.app.data.model.response

import com.pridanix.app.data.model.NewPathogen

/**
 * The pathogens found for a disease name, under "data.results".
 */
data class PathogenResponse(val data: Data) {
    data class Data(val results: List<NewPathogen>)
}
