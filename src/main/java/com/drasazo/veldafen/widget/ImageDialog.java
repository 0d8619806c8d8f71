/*
 * A centered, content-sized dialog that loads an image from a URL into its layout with Glide,
 * showing a broken-picture drawable if loading fails. Tapping close dismisses the dialog. Tapping
 * the image dismisses it and then forwards the click to any listener set through
 * setImageClickListener.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.BaseSizeDialog;

public class ImageDialog extends BaseSizeDialog {

    private View.OnClickListener clickListener;

    private ImageView imageView,closeView;
    public ImageDialog(@NonNull Context context, String imageUrl) {
        super(context);
        imageView = findViewById(R.id.image);
        closeView = findViewById(R.id.close);
        ((RequestBuilder) Glide.with(getContext()).load(imageUrl).error(R.mipmap.picture_broken)).into(imageView);
        closeView.setOnClickListener(this::onCloseClicked);
        imageView.setOnClickListener(this::onImageClicked);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onImageClicked(View view) {
        // The dialog is dismissed before the listener runs, and the listener receives the image
        // view as the clicked view.
        dismiss();
        if (clickListener != null){
            clickListener.onClick(view);
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_image;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void setImageClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }
}
