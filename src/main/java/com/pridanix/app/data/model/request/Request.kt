/*
 * Gson-serialized image entry that pairs a url string with an organ string in JSON.
 */
package com.pridanix.app.data.model.request

import com.google.gson.annotations.SerializedName

data class Request(
    @SerializedName("url")
    val url: String,
    @SerializedName("organ")
    val organ: String
)
