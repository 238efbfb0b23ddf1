/*
 * Shows one image whose URI string arrives in the launching intent's imageUri extra. The string is
 * parsed and handed straight to the image view, so the caller must supply that extra, because
 * Uri.parse throws on null.
 */
package com.sydevo.restoreimage.photorecovery.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.sydevo.restoreimage.photorecovery.R;

public class DetailActivity extends AppCompatActivity {
    public ImageView imageView;
    public String imageUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        this.imageView = findViewById(R.id.detailImage);
        this.imageUri = getIntent().getStringExtra("imageUri");
        Uri uri = Uri.parse(this.imageUri);
        this.imageView.setImageURI(uri);
    }
}
