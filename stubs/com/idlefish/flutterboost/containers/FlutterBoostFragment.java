// Stand-in for FlutterBoost (com.idlefish.flutterboost, a Flutter plugin not served by Maven Central): the container fragment of a Flutter page; without an engine it shows an empty page.
package com.idlefish.flutterboost.containers;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class FlutterBoostFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View page = new View(inflater.getContext());
        page.setBackgroundColor(Color.WHITE);
        return page;
    }

    @Override
    public void onResume() {
        super.onResume();
        onUpdateSystemUiOverlays();
    }

    protected void onUpdateSystemUiOverlays() {
    }
}
