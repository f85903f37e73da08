/*
 * Gson-serialized request body holding a list of Request image entries under the JSON key
 * "images".
 */
package com.pridanix.app.data.model.request

import com.google.gson.annotations.SerializedName

data class PlantRequest(
    @SerializedName("images")
    val images: List<Request>
)
