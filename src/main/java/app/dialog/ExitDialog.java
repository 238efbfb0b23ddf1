/*
 * A two-button confirmation dialog shown over the given activity, with its layout from
 * dialog_exit. Both buttons dismiss it first. Yes then calls finishAffinity, which finishes this
 * activity and those below it in the task that share its affinity. No only dismisses, so the
 * screen stays open.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.sydevo.restoreimage.photorecovery.R;

/**
 * Asks before the app closes: yes closes it, no keeps it open.
 */
public class ExitDialog extends Dialog {
    public final Activity activity;

    public ExitDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before the activity finishes, so the dialog is not left attached to a
                // closing window.
                dismiss();
                activity.finishAffinity();
            }
        });
        findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
