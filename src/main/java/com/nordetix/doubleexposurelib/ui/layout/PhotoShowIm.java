package com.nordetix.doubleexposurelib.ui.layout;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

/**
 * Shows the saved photo whose file Uri is the intent's data.
 */
public class PhotoShowIm extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setImageURI(getIntent().getData());
        setContentView(imageView);
    }
}
