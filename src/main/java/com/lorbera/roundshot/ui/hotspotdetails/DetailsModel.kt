package com.lorbera.roundshot.ui.hotspotdetails

import java.io.Serializable

/**
 * What the details screen shows: a hotspot (title, link, HTML content, video script) or the
 * camera's info (name, URL, about, contact, copyright, page title).
 */
data class DetailsModel(
    val title: String?,
    val subtitle: String?,
    val content: String?,
    val script: String?,
    val contact: String?,
    val copyright: String?,
    val pageTitle: String?
) : Serializable
