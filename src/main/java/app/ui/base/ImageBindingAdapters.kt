package app.ui.base

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lorbera.roundshot.global.R

/**
 * The image binding adapters of the layouts: logos and thumbnails come from their URLs; a weather
 * symbol shows the weather icon.
 */
object ImageBindingAdapters {

    @JvmStatic
    fun loadLogo(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    @JvmStatic
    fun loadWeatherIcon(view: ImageView, symbol: String?) {
        view.setImageResource(if (symbol == null) 0 else R.drawable.ic_weather)
    }
}
