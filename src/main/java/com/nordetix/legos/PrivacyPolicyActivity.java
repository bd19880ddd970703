/*
 * Shows the privacy policy as a single padded TextView filling the screen, titled with the
 * nav_privacy string.
 */
package com.nordetix.legos;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/** Shows the privacy policy text. */
public class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.nav_privacy);
        TextView text = new TextView(this);
        text.setText(R.string.privacy_policy_text);
        // setPadding takes pixels, not dp, so this margin looks smaller on denser screens.
        text.setPadding(32, 32, 32, 32);
        setContentView(text);
    }
}
