package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for Google Maps' SupportMapFragment (the maps library needs Play services): a plain
 * area in place of map tiles, whose GoogleMap stand-in is handed to the callback once, as the real
 * one is, after the call returns.
 */
public class SupportMapFragment extends Fragment {
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each view gets a map of its own, as a recreated view starts empty.
        map = new GoogleMap();
        View area = new View(inflater.getContext());
        area.setBackgroundColor(Color.rgb(0xAA, 0xD3, 0xDF));
        return area;
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
