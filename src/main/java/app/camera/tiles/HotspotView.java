/*
 * A LinearLayout that shows one hotspot as an icon and a text label inflated from item_hotspot.
 * bind must run before any click, because it stores the base url and the hotspot that the getters
 * require. It also sets the label text and click handler, loads the icon and installs the icon's
 * toggle listener. A label click picks an action from the hotspot's video type, content and link:
 * it either shows details through the HotspotSelectionListener or starts an activity from the
 * camera fragment's activity. The click listener must be set and must be a
 * HotspotSelectionListener, or label and icon clicks fail.
 */
package app.camera.tiles;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.ViewIds;
import app.image.ImageRequestManager;
import com.lorbera.roundshot.data.api.model.SettingsModel;
import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.camera.CameraFragment;
import support.imaging.ImageLoaders;

import java.util.HashMap;

public final class HotspotView extends LinearLayout {
    /**
     * Filled lazily by findCachedViewById. A lookup that found nothing is stored as null and is
     * looked up again on the next call.
     */
    public HashMap viewCache;
    /**
     * Prefix for the icon path and for FILE and IMAGE video paths; it is set by bind or
     * setBaseUrl.
     */
    public String baseUrl;
    public SettingsModel.Hotspot hotspot;
    public OnHotspotClickListener onHotspotClickListener;

    public interface OnHotspotClickListener {
    }

    // defaultsMask: bit 2 drops the attribute set, bit 4 resets the style attribute to 0
    public HotspotView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // Example: a mask of 6 calls super(context, null, 0) whatever attributes are passed. Java
        // requires the super call first, so the context null check can only follow it.
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        if (context == null) {
            Intrinsics.throwJavaNpe("context");
            throw null;
        }
        // Inflates item_hotspot with this view as the parent, so the icon and label become
        // children that findCachedViewById can find.
        inflate(context, R.layout.item_hotspot, this);
    }

    private final void setIcon(String icon) {
        // noIcon stays true for a null or empty icon path, and then the point drawable is shown
        // instead.
        boolean noIcon = true;
        if (icon != null && icon.length() != 0) {
            noIcon = false;
        }
        if (!noIcon) {
            ImageRequestManager requests = ImageLoaders.with(this);
            String baseUrl = this.baseUrl;
            if (baseUrl != null) {
                // strip trailing slashes from the base url before appending the icon path
                int end = baseUrl.length() - 1;
                while (end >= 0 && baseUrl.charAt(end) == '/') {
                    end--;
                }
                // One slash joins the two. For example, base "a//" and icon "x.png" give
                // "a/x.png", as does icon "/x.png".
                requests.load(baseUrl.substring(0, end + 1) + (icon.startsWith("/") ? "" : "/") + icon).into((ImageView) findCachedViewById(ViewIds.hotspot_icon));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("baseUrl");
                throw null;
            }
        }
        ((ImageView) findCachedViewById(ViewIds.hotspot_icon)).setImageDrawable(getResources().getDrawable(R.drawable.point, null));
    }

    private final void setText(String text) {
        TextView textView = (TextView) findCachedViewById(ViewIds.hotspot_label);
        Intrinsics.checkExpressionValueIsNotNull(textView, "hotspot_label");
        textView.setText(text);
        ((TextView) findCachedViewById(ViewIds.hotspot_label)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent;
                SettingsModel.VideoType videoType = HotspotView.this.getHotspot().getVideoType();
                // Example with no video type: null content and a non-empty link open that link
                // with ACTION_VIEW; empty content and an empty link do nothing.
                if (videoType == null) {
                    // without a media type: show the content as details, or else open the plain link
                    CharSequence content = HotspotView.this.getHotspot().getContent();
                    if (content == null || content.length() == 0) {
                        CharSequence link = HotspotView.this.getHotspot().getLink();
                        if (link != null && link.length() != 0) {
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(HotspotView.this.getHotspot().getLink()));
                        } else {
                            intent = null;
                        }
                    } else {
                        String plainText;
                        // API 24 added the flags overload of Html.fromHtml; older devices use the
                        // one-argument form.
                        if (Build.VERSION.SDK_INT >= 24) {
                            plainText = Html.fromHtml(HotspotView.this.getHotspot().getContent(), 0).toString();
                        } else {
                            plainText = Html.fromHtml(HotspotView.this.getHotspot().getContent()).toString();
                        }
                        // Content that is only markup renders to an empty string and falls through
                        // to the link, when there is one.
                        CharSequence link = HotspotView.this.getHotspot().getLink();
                        // Content that renders to text always wins over the link and shows the
                        // details screen.
                        if (plainText.length() == 0 && (link == null || link.length() == 0)) {
                            intent = null;
                        } else if (plainText.length() == 0) {
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(HotspotView.this.getHotspot().getLink()));
                        } else {
                            ((HotspotSelectionListener) HotspotView.this.getOnHotspotClickListener()).showHotspotDetails(HotspotView.this.getHotspot());
                            intent = null;
                        }
                    }
                } else {
                    // IMAGE_LINK and LINK open the video link as given, while FILE and IMAGE
                    // prefix the video path with the base url.
                    switch (videoType) {
                        case IMAGE_LINK:
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(HotspotView.this.getHotspot().getVideoLink()));
                            // setDataAndType sets the same uri again together with a MIME type, so
                            // that an image viewer can be offered.
                            Intrinsics.checkExpressionValueIsNotNull(intent.setDataAndType(Uri.parse(HotspotView.this.getHotspot().getVideoLink()), "image/jpg"), "intent.setDataAndType(Ur\u2026.videoLink), \"image/jpg\")");
                            break;
                        case FILE:
                            // Base url and path are joined as-is, unlike in setIcon. For example,
                            // base "a/" and path "v.mp4" give "a/v.mp4", but base "a" gives
                            // "av.mp4".
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(HotspotView.this.getBaseUrl() + HotspotView.this.getHotspot().getVideoPath()));
                            Intrinsics.checkExpressionValueIsNotNull(intent.setDataAndType(Uri.parse(HotspotView.this.getBaseUrl() + HotspotView.this.getHotspot().getVideoPath()), "video/mp4"), "intent.setDataAndType(Ur\u2026.videoPath), \"video/mp4\")");
                            break;
                        case IMAGE:
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(HotspotView.this.getBaseUrl() + HotspotView.this.getHotspot().getVideoPath()));
                            Intrinsics.checkExpressionValueIsNotNull(intent.setDataAndType(Uri.parse(HotspotView.this.getBaseUrl() + HotspotView.this.getHotspot().getVideoPath()), "image/jpg"), "intent.setDataAndType(Ur\u2026.videoPath), \"image/jpg\")");
                            break;
                        case LINK:
                            // LINK sets no MIME type, so the system resolves the handler from the
                            // uri alone.
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(HotspotView.this.getHotspot().getVideoLink()));
                            break;
                        // A script is not opened externally; like text content, it goes to the
                        // details screen.
                        case SCRIPT:
                            ((HotspotSelectionListener) HotspotView.this.getOnHotspotClickListener()).showHotspotDetails(HotspotView.this.getHotspot());
                            intent = null;
                            break;
                        default:
                            intent = null;
                            break;
                    }
                }
                // The activity is reached through this view's listener, its manager and the
                // manager's listener. requireActivity throws if the fragment is detached, and
                // startActivity throws if no app handles the intent.
                if (intent != null) {
                    ((CameraFragment.HotspotListener) ((HotspotSelectionListener) HotspotView.this.getOnHotspotClickListener()).manager.getOnHotspotClickListener()).fragment.requireActivity().startActivity(intent);
                }
            }
        });
    }

    /**
     * The fields are stored before setText and setIcon, because setIcon reads baseUrl and the
     * label handler reads the hotspot. Calling bind again replaces both click listeners.
     */
    public final void bind(String baseUrl, SettingsModel.Hotspot hotspot) {
        if (baseUrl == null) {
            Intrinsics.throwJavaNpe("baseUrl");
            throw null;
        }
        if (hotspot == null) {
            Intrinsics.throwJavaNpe("hotspot");
            throw null;
        }
        this.baseUrl = baseUrl;
        this.hotspot = hotspot;
        setText(hotspot.getTitle());
        setIcon(hotspot.getIcon());
        ((ImageView) findCachedViewById(ViewIds.hotspot_icon)).setOnClickListener(new IconClickListener(this));
    }

    /**
     * Example: the first call for hotspot_label runs findViewById and caches the result; later
     * calls return the cached view without searching.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // Keys are boxed view ids, so equal ids share one entry.
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public final String getBaseUrl() {
        String baseUrl = this.baseUrl;
        if (baseUrl != null) {
            return baseUrl;
        }
        Intrinsics.throwUninitializedPropertyAccessException("baseUrl");
        throw null;
    }

    public final int getIconCenterX() {
        ImageView imageView = (ImageView) findCachedViewById(ViewIds.hotspot_icon);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "hotspot_icon");
        // Half the icon's width, as an offset from the icon's own left edge; it is 0 before
        // layout, while getWidth is still 0.
        return imageView.getWidth() / 2;
    }

    public final int getIconCenterY() {
        ImageView imageView = (ImageView) findCachedViewById(ViewIds.hotspot_icon);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "hotspot_icon");
        // Same as the X centre but from the height; also 0 until the icon is laid out.
        return imageView.getHeight() / 2;
    }

    public final SettingsModel.Hotspot getHotspot() {
        SettingsModel.Hotspot hotspot = this.hotspot;
        if (hotspot != null) {
            return hotspot;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hotspot");
        throw null;
    }

    public final OnHotspotClickListener getOnHotspotClickListener() {
        OnHotspotClickListener onHotspotClickListener = this.onHotspotClickListener;
        // Clicks on the label or icon pass through here, so a view without a listener fails on its
        // first click.
        if (onHotspotClickListener != null) {
            return onHotspotClickListener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onHotspotClickListener");
        throw null;
    }

    /**
     * GONE, so the hidden label takes no layout space.
     */
    public final void hideLabel() {
        TextView textView = (TextView) findCachedViewById(ViewIds.hotspot_label);
        Intrinsics.checkExpressionValueIsNotNull(textView, "hotspot_label");
        textView.setVisibility(View.GONE);
    }

    public final void setBaseUrl(String baseUrl) {
        // Setters reject null; values can only be replaced, never cleared.
        if (baseUrl != null) {
            this.baseUrl = baseUrl;
        } else {
            Intrinsics.throwJavaNpe("<set-?>");
            throw null;
        }
    }

    public final void setHotspot(SettingsModel.Hotspot hotspot) {
        if (hotspot != null) {
            this.hotspot = hotspot;
        } else {
            Intrinsics.throwJavaNpe("<set-?>");
            throw null;
        }
    }

    public final void setOnHotspotClickListener(OnHotspotClickListener onHotspotClickListener) {
        if (onHotspotClickListener != null) {
            this.onHotspotClickListener = onHotspotClickListener;
        } else {
            Intrinsics.throwJavaNpe("<set-?>");
            throw null;
        }
    }

    /**
     * Unlike the icon toggle, this leaves the labels of other hotspots as they are.
     */
    public final void showLabel() {
        TextView textView = (TextView) findCachedViewById(ViewIds.hotspot_label);
        Intrinsics.checkExpressionValueIsNotNull(textView, "hotspot_label");
        textView.setVisibility(View.VISIBLE);
    }
}
