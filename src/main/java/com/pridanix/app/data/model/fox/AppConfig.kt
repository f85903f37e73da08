/*
 * Gson maps config JSON into this class. Every parameter has a default, so Kotlin emits a no-arg
 * constructor, and keys missing from the JSON keep these defaults.
 */
package com.pridanix.app.data.model.fox

import com.google.gson.annotations.SerializedName

data class AppConfig(
    @SerializedName("version")
    val version: String = "0.0",
    @SerializedName("storeAppId")
    val storeAppId: String = "",
    @SerializedName("requireUpdate")
    val requireUpdate: Boolean = false,
    @SerializedName("isSuspend")
    val isSuspend: Boolean = false,
    @SerializedName("newApp")
    val newApp: String = ""
)
