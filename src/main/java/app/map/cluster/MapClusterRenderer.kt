/*
 * Draws grouped camera markers on a Google map. Single items get a fixed bitmap icon. Groups get
 * an icon rendered from a background drawable and an inflated layout, with the group size as its
 * text. When registered as the map's camera-move listener, the renderer records the current zoom,
 * which decides whether a group is drawn as one cluster or as separate markers.
 */
package app.map.cluster

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.lorbera.roundshot.global.R

class MapClusterRenderer(private val context: Context,
                         private val map: GoogleMap,
                         clusterManager: ClusterManager<CameraClusterItem>
) :
        DefaultClusterRenderer<CameraClusterItem>(
                context,
                map,
                clusterManager), GoogleMap.OnCameraMoveListener {

    private val iconGenerator = IconGenerator(context)

    /**
     * Starts at 0, so until the first camera move every group of two or more is drawn as a
     * cluster.
     */
    var zoomLevel: Float = 0F

    init {
        // The cap of 20 matches the threshold in shouldRenderAsCluster, so at maximum zoom every
        // group is split into single markers.
        map.setMaxZoomPreference(20F)
    }

    override fun onBeforeClusterItemRendered(item: CameraClusterItem?, markerOptions: MarkerOptions?) {
        markerOptions?.let {
            val bitmapDraw = context.getDrawable(R.drawable.point)  as BitmapDrawable
            val b = bitmapDraw.bitmap
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(b))
        }
    }

    override fun onBeforeClusterRendered(cluster: Cluster<CameraClusterItem>?, markerOptions: MarkerOptions?) {
        val background =  context.getDrawable(R.drawable.cluster_marker)
        val layoutInflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val contentView = layoutInflater!!.inflate(R.layout.cluster_text, null, false)
        iconGenerator.setBackground(background)
        iconGenerator.setContentView(contentView)
        // This call only stores the size text in the generator's content view, and its bitmap is
        // discarded; the next line renders the icon with that text.
        iconGenerator.makeIcon(cluster?.size.toString())
        markerOptions?.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()))
    }

    override fun onCameraMove() {
        zoomLevel = map.cameraPosition.zoom
    }

    override fun shouldRenderAsCluster(cluster: Cluster<CameraClusterItem>): Boolean {
        // For example, a group of 3 at zoom 15 is drawn as one cluster, but at zoom 20 its items
        // are drawn individually.
        return cluster.size > 1 && zoomLevel < 20F
    }
}
