package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.screen.RateClickListener;

import com.sydevo.restoreimage.photorecovery.R;

/**
 * Asked on back from the home screen until the user has rated: rate records that and opens the
 * store page, exit closes the app.
 */
public class RateUsDialog extends Dialog {
    public final Activity activity;

    public RateUsDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate_us);
        findViewById(R.id.btnRate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity.onBackPressed reads this file and key.
                activity.getSharedPreferences("rateUs", Context.MODE_PRIVATE).edit().putBoolean("videoPer", true).apply();
                dismiss();
                new RateClickListener(activity).onClick(view);
            }
        });
        findViewById(R.id.btnExit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                activity.finishAffinity();
            }
        });
    }
}
