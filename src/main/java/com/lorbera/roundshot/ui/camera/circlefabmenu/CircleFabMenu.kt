/*
 * A custom ViewGroup that draws a round main button at the lower right and, when it is tapped,
 * spreads smaller icon buttons out along an arc beside it. addMenuItems builds one button per item
 * id and stores each item's angle. onMeasure gives the main button 64dp and each item 48dp, and
 * onLayout turns the angles into positions. A tap on the main button calls expand or collapse,
 * which show or hide the items and slide them out from or back toward the main button. Each then
 * calls toggle, which flips state, swaps and starts the icon animation and tells clickListener.
 * Item taps report the item id through MenuListener.
 */
package com.lorbera.roundshot.ui.camera.circlefabmenu

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.ImageButton
import com.lorbera.roundshot.global.R
import i.a.a.a.a.circle.CircleItem
import kotlin.math.cos
import kotlin.math.sin

class CircleFabMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs),
    View.OnClickListener {

    private val fabButton = ImageButton(context)
    private val menuItems = ArrayList<CircleItem>()
    private val menuButtons = mutableListOf<ImageButton>()
    /**
     * Starts Closed and is changed only by toggle; the main button's tap reads it to choose expand
     * or collapse.
     */
    var state: MenuState = MenuState.Closed
    /**
     * Distance in dp from the corner point to each item centre; addMenuItems sets it from the item
     * count.
     */
    private var radius: Float = 120F
    lateinit var animation: AnimatedVectorDrawable

    var clickListener: MenuListener? = null

    init {
        with(fabButton) {
            setBackgroundResource(R.drawable.fab_menu_open)
            setImageResource(R.drawable.avd_anim)
            elevation = 7F
            // Sets the lateinit animation here so it is initialised before toggle first reassigns
            // it.
            this@CircleFabMenu.animation = drawable as AnimatedVectorDrawable

            setOnClickListener {
                if (state == MenuState.Closed) {
                    expand()
                } else {
                    collapse()
                }
            }

            addView(this)
        }
    }

    interface MenuListener {
        fun onItemClick(itemId: Int)
        fun onToggle(isOpen: Boolean)
    }

    fun addMenuItems(itemIds: List<Int>) {
        // Item ids are appended to any added earlier, so the count below includes items from
        // earlier calls.
        itemIds.map {
            CircleItem(
                it
            )
        }.let {
            menuItems.addAll(it)
        }

        val itemsCount = menuItems.size
        // Buttons are made anew for every item below, so those of an earlier call go.
        menuButtons.forEach { removeView(it) }
        menuButtons.clear()

        // Integer step in degrees between neighbouring items across the 90 to 180 degree span. For
        // 4 items it is 90 / 3 = 30, giving 90, 120, 150 and 180. For 5 items it is 90 / 4 = 22,
        // giving 90, 112, 134, 156 and 178.
        val perHalf = 90 / (if (itemsCount > 1) itemsCount - 1 else 1)

        if (itemsCount == 2) {
            for (i in 0..1) {
                // Two items sit at 120 and 150 degrees, inside the span rather than on its ends.
                menuItems[i].angleOnCircle = Math.toRadians(((i + 1) * 30 + 90).toDouble())

                ImageButton(context).apply {
                    val iconId = menuItems[i].id

                    id = iconId
                    setBackgroundResource(R.drawable.fab_menu_open)
                    setImageDrawable(context.resources.getDrawable(getIconResource(iconId)))

                    visibility = View.INVISIBLE
                    elevation = 6F
                    menuButtons.add(this)
                }
            }
        } else if (itemsCount == 1) {
            // A single item sits at 135 degrees, halfway between the span's ends.
            menuItems[0].angleOnCircle = Math.toRadians(135.0)

            ImageButton(context).apply {
                val iconId = menuItems[0].id

                id = iconId
                setBackgroundResource(R.drawable.fab_menu_open)
                setImageDrawable(context.resources.getDrawable(getIconResource(iconId)))

                visibility = View.INVISIBLE
                elevation = 6F
                menuButtons.add(this)
            }
        } else {
            // Five or six items get a longer radius. Three, four or more than six use 120dp, and
            // the one- and two-item branches above leave it at its starting 120dp.
            radius = when (itemsCount) {
                5 -> 150F
                6 -> 180F
                else -> 120F
            }

            for (i in 0 until itemsCount) {
                menuItems[i].angleOnCircle = Math.toRadians((perHalf * i + 90).toDouble())

                ImageButton(context).apply {
                    val iconId = menuItems[i].id

                    id = iconId
                    setBackgroundResource(R.drawable.fab_menu_open)
                    setImageDrawable(context.resources.getDrawable(getIconResource(iconId)))

                    visibility = View.INVISIBLE
                    elevation = 6F
                    menuButtons.add(this)
                }
            }
        }

        menuButtons.forEach {
            it.setOnClickListener(this)
            addView(it)
        }
    }

    fun getItemsCount(): Int = menuItems.size

    fun collapse() {
        menuButtons.forEach { it.visibility = View.INVISIBLE }
        animateButtons(false)
        toggle()
    }

    fun expand() {
        menuButtons.forEach { it.visibility = View.VISIBLE }
        animateButtons(true)
        toggle()
    }

    /**
     * Each item button's id was set to its item id, so the listener receives the id that was
     * passed to addMenuItems.
     */
    override fun onClick(v: View?) {
        v?.let {
            clickListener?.onItemClick(it.id)
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // The main button's right edge sits half its width in from the view's right edge, and its
        // bottom sits 16dp above the view's bottom.
        fabButton.layout(
            (width.toDouble() - fabButton.measuredWidth * 1.5).toInt(),
            (measuredHeight.toFloat() - dpToPx(16F, context)
                - fabButton.measuredHeight).toInt(),
            width - fabButton.measuredWidth / 2,
            (measuredHeight.toFloat() - dpToPx(16F, context)).toInt()
        )

        menuButtons.forEachIndexed { i, button ->
            menuItems[i].angleOnCircle?.let {
                // With cos and sin, 90° places an item straight above the point and 180° straight
                // to its left, so items fan over the upper-left quarter. For example, 90° at
                // radius 120dp gives cx = width and cy = height − 120dp, in this view's own space.
                val cx = width + dpToPx(radius, context).toInt() * cos(it)

                val cy = height - dpToPx(radius, context).toInt() * sin(it)

                // Item centres are moved one main-button width left and one main-button height up
                // from the computed point; the stored x and y record that centre.
                menuItems[i].x = (cx - fabButton.measuredWidth).toDouble()
                menuItems[i].y = (cy - fabButton.measuredHeight).toDouble()

                button.layout(
                    (cx - fabButton.measuredWidth - button.measuredWidth / 2).toInt(),
                    (cy - fabButton.measuredHeight - button.measuredHeight / 2).toInt(),
                    (cx - fabButton.measuredWidth + button.measuredWidth / 2).toInt(),
                    (cy - fabButton.measuredHeight + button.measuredHeight / 2).toInt()
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        fabButton.measure(
            MeasureSpec.makeMeasureSpec(
                dpToPx(64F, context).toInt(),
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(
                dpToPx(64F, context).toInt(),
                MeasureSpec.EXACTLY
            )
        )

        menuButtons.forEach {
            it.measure(
                MeasureSpec.makeMeasureSpec(
                    dpToPx(48F, context).toInt(), MeasureSpec.EXACTLY
                ),
                MeasureSpec.makeMeasureSpec(
                    dpToPx(48F, context).toInt(), MeasureSpec.EXACTLY
                )
            )
        }

        // Sizes the view from its current width and height resolved against the parent's specs, so
        // an EXACTLY spec from the parent sets the size outright.
        setMeasuredDimension(
            resolveSize(
                width,
                widthMeasureSpec
            ),
            resolveSize(
                height,
                heightMeasureSpec
            )
        )
    }

    fun animateButtons(expand: Boolean) {
        menuButtons.forEach {
            // The offsets are measured from the button's laid-out place. Expanding runs from the
            // main button's top-left plus 4dp back to 0, and collapsing runs the other way.
            // fillAfter keeps the end offset once the 500 ms run ends.
            var anim: TranslateAnimation = if (expand) {
                TranslateAnimation(
                    fabButton.x - it.x + dpToPx(4F, context),
                    0F,
                    fabButton.y - it.y + dpToPx(4F, context),
                    0F
                )
            } else {
                TranslateAnimation(
                    0f,
                    fabButton.x - it.x + dpToPx(4F, context),
                    0f,
                    fabButton.y - it.y + dpToPx(4F, context)
                )
            }
            anim.duration = 500L
            anim.fillAfter = true
            it.startAnimation(anim)
        }
    }

    /**
     * Scales by densityDpi / 160; at 480 dpi, 16dp becomes 3 × 16 = 48px.
     */
    fun dpToPx(dp: Float, context: Context): Float =
        context.resources.displayMetrics.densityDpi.toFloat() / 160 * dp

    fun toggle() {
        // Each call flips the state, so expand and collapse each call it once. Opening shows
        // avd_anim and closing shows avd_anim_back.
        state = if (state == MenuState.Closed) {
            fabButton.setImageResource(R.drawable.avd_anim)
            clickListener?.onToggle(true)
            MenuState.Open
        } else {
            fabButton.setImageResource(R.drawable.avd_anim_back)
            clickListener?.onToggle(false)
            MenuState.Closed
        }

        // setImageResource installs a new drawable, so animation is read again from the button
        // before it is started.
        animation = fabButton.drawable as AnimatedVectorDrawable
        animation.start()
    }

    /**
     * Ids 0 to 5 have their own icons; any other id falls back to ic_hamburger.
     */
    fun getIconResource(itemId: Int): Int = when (itemId) {
        0 -> R.drawable.ic_share
        1 -> R.drawable.ic_map
        2 -> R.drawable.ic_best_shots_
        3 -> R.drawable.ic_archive_icon
        4 -> R.drawable.ic_compare
        5 -> R.drawable.ic_weather
        else -> R.drawable.ic_hamburger
    }

    sealed class MenuState {
        object Open : MenuState()
        object Closed : MenuState()
    }
}
