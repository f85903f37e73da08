/*
 * Plain value object that groups one result's id, name, image list, wiki link, description,
 * confidence and videos.
 */
package com.pridanix.app.data.model.entity

import com.pridanix.app.data.model.response.VideoResponse

data class IdentificationDetailEntity(
    val id: String,
    val images: List<String>,
    val name: String,
    val wikiLink: String,
    val fullDesc: String,
    val confidence: Double,
    val videos: List<VideoResponse>
)
