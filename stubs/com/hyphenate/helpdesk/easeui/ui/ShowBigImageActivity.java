// Stand-in for the Easemob customer-service (Kefu) easeui module, which no registry serves: shows the image given as "uri".
package com.hyphenate.helpdesk.easeui.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

public class ShowBigImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        Uri uri = getIntent().getParcelableExtra("uri");
        if (uri != null) {
            imageView.setImageURI(uri);
        }
        setContentView(imageView);
    }
}
