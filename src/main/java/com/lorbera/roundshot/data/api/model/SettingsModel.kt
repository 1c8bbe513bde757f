/*
 * Gson reads a JSON settings response into SettingsModel, and each nested class mirrors one nested
 * JSON object: per-language display options, hotspots, logos, weather data and the map position.
 * Each @SerializedName gives the JSON key, and a property without it is read under its own name.
 * When a class has no no-argument constructor, Gson fills its fields by reflection without running
 * the Kotlin constructor. A missing key then leaves the field null, 0 or false, whatever the
 * declared Kotlin type or default says.
 */
package com.lorbera.roundshot.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Root object of the response; settings holds the per-language blocks, and weather and position
 * describe the location.
 */
data class SettingsModel(
    @SerializedName("name") val name: String?,
    @SerializedName("settings") val settings: Settings? = null,
    @SerializedName("first_image") val firstImage: Long = 0,
    @SerializedName("last_image") val lastImage: Long = 0,
    @SerializedName("disable_navigation_prev") val disableNavigationPrev: Boolean = false,
    @SerializedName("customer_name") val customerName: String?,
    @SerializedName("weather") val weather: Weather?,
    @SerializedName("bestshots") val bestShots: Int,
    @SerializedName("position") val position: Position
) {

    /**
     * Each property matches a language-code key; a language absent from the JSON stays null, so
     * callers must pick a language that is present. Every parameter has a default, so Kotlin
     * generates a no-argument constructor and Gson uses it.
     */
    data class Settings(
        @SerializedName("en") val en: Lang? = null,
        @SerializedName("de") val de: Lang? = null,
        @SerializedName("es") val es: Lang? = null,
        @SerializedName("fr") val fr: Lang? = null,
        @SerializedName("it") val it: Lang? = null
    )

    data class Lang(
        @SerializedName("live_ticker") val liveTicker: String? = null,
        @SerializedName("live_ticker_speed") val liveTickerSpeed: Int = 0,
        @SerializedName("background_colour") val backgroundColor: String? = null,
        @SerializedName("overlay_colour") val overlayColor: String? = null,
        @SerializedName("overlay_transparency") val overlayTransparency: String? = null,
        @SerializedName("left_sponsors") val leftSponsors: List<LogoInfo>? = null,
        @SerializedName("top_sponsors") val topSponsors: List<LogoInfo>? = null,
        @SerializedName("main_logo") val mainLogo: LogoInfo? = null,
        val archive: Boolean = false,
        val hotspots: List<Hotspot>,
        val about: String?,
        val contact: String?,
        val copyright: String?,
        val title: String?,
        @SerializedName("cam_inactive") val cameraOffline: Boolean = false,
        @SerializedName("inactive_text") val offlineText: String?,
        @SerializedName("best_shot_active") val bestShotActive: Boolean,
        @SerializedName("overview_map") val overviewMap: Boolean,
        @SerializedName("fb_share") val fbShare: Boolean,
        @SerializedName("compare") val compare: Boolean,
        @SerializedName("weather_forecast") val weatherForecast: Boolean

    )

    /**
     * A marker placed on the image at the left and top values. videoType chooses which of the
     * video fields applies, and titleVisible controls when title is shown.
     */
    data class Hotspot(
        @SerializedName("active") val active: Int,
        @SerializedName("content") val content: String?,
        @SerializedName("content_width") val contentWidth: Int,
        @SerializedName("direction") val direction: String,
        @SerializedName("icon") val icon: String?,
        @SerializedName("left") val left: Int,
        @SerializedName("link") val link: String?,
        @SerializedName("link_target") val linkTarget: String,
        @SerializedName("text") val text: String?,
        @SerializedName("title") val title: String,
        @SerializedName("title_position") val titlePosition: String,
        @SerializedName("title_visible") val titleVisible: TitleVisible,
        @SerializedName("top") val top: Int,
        @SerializedName("video_link") val videoLink: String?,
        @SerializedName("video_path") val videoPath: String,
        @SerializedName("video_script") val videoScript: String?,
        @SerializedName("video_type") val videoType: VideoType?
    )

    enum class VideoType {
        // Gson matches the JSON string to the annotated value, so "image_link" becomes IMAGE_LINK;
        // a string with no match is read as null, which the nullable videoType allows.
        @SerializedName("image_link")
        IMAGE_LINK,
        @SerializedName("file")
        FILE,
        @SerializedName("image")
        IMAGE,
        @SerializedName("link")
        LINK,
        @SerializedName("script")
        SCRIPT
    }

    enum class TitleVisible {
        @SerializedName("always")
        ALWAYS,
        /**
         * The JSON value "on_hover" is read into the constant ON_CLICK, so code that checks
         * visibility compares against ON_CLICK.
         */
        @SerializedName("on_hover")
        ON_CLICK,
        @SerializedName("never")
        NEVER
    }

    /**
     * The link property has no annotation and is read from the key "link"; duration defaults to 0
     * when the key is absent.
     */
    data class LogoInfo(
        val link: String? = null,
        @SerializedName("link_target") val linkTarget: String? = null,
        @SerializedName("file") val file: String? = null,
        @SerializedName("web_path") val webPath: String? = null,
        @SerializedName("duration") val duration: Long = 0,
        @SerializedName("name") val name: String? = null
    )

    /**
     * Weather keys are camelCase except weather_days and weather_interval. Both of those are
     * nullable, so a response without forecast data still parses.
     */
    data class Weather(
        @SerializedName("camId") val camId: Int,
        @SerializedName("createdAt") val createdAt: CreatedAt,
        @SerializedName("id") val id: Int,
        @SerializedName("latitude") val latitude: Double,
        @SerializedName("locationCountry") val locationCountry: String,
        @SerializedName("locationDtz") val locationDtz: String,
        @SerializedName("locationId") val locationId: Int,
        @SerializedName("locationName") val locationName: String,
        @SerializedName("longitude") val longitude: Double,
        @SerializedName("weather_days") val weatherDays: List<WeatherDay>?,
        @SerializedName("weather_interval") val weatherInterval: WeatherInterval?
    )

    /**
     * Wind values such as ff and ffkmh stay strings, so any arithmetic on them needs its own
     * conversion first.
     */
    data class WeatherInterval(
        @SerializedName("dateTime") val dateTime: DateTime?,
        @SerializedName("ff") val ff: String?,
        @SerializedName("ffkmh") val ffkmh: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("weatherId") val weatherId: String?
    )

    /**
     * DateTime, Date and CreatedAt have the same three keys but remain separate types, so one
     * cannot be passed where another is expected.
     */
    data class DateTime(
        @SerializedName("date") val date: String,
        @SerializedName("timezone") val timezone: String,
        @SerializedName("timezone_type") val timezoneType: Int
    )

    data class WeatherDay(
        @SerializedName("date") val date: Date?,
        @SerializedName("ddrose") val ddrose: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("prrr") val prrr: String?,
        @SerializedName("rrr") val rrr: String?,
        @SerializedName("tn") val tn: String?,
        @SerializedName("tnf") val tnf: String?,
        @SerializedName("tx") val tx: String?,
        @SerializedName("txf") val txf: String?,
        @SerializedName("weatherId") val weatherId: String?,
        @SerializedName("wwsymbolMg2008") val wwsymbolMg2008: String?
    )

    /**
     * Inside SettingsModel, the name Date refers to this nested class rather than java.util.Date.
     */
    data class Date(
        @SerializedName("date") val date: String,
        @SerializedName("timezone") val timezone: String,
        @SerializedName("timezone_type") val timezoneType: Int
    )

    data class CreatedAt(
        @SerializedName("date") val date: String,
        @SerializedName("timezone") val timezone: String,
        @SerializedName("timezone_type") val timezoneType: Int
    )

    data class WeatherDistributor(
        @SerializedName("logo") val logo: String,
        @SerializedName("url") val url: String
    )

    /**
     * Gson converts the JSON number for angle to a Float, so precision beyond Float is lost, while
     * the coordinates keep Double precision.
     */
    data class Position(
        @SerializedName("longitude") val longitude: Double,
        @SerializedName("latitude") val latitude: Double,
        @SerializedName("angle") val angle: Float
    )
}
