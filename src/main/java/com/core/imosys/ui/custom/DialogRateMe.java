package com.core.imosys.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.core.imosys.R;

import def.package_.fface.DataSource;

/**
 * Asks for a store rating. Rating now or declining for good stops the question; asking later only
 * closes the dialog.
 */
public class DialogRateMe extends Dialog {
    Button dontAgain;
    Button askLater;
    private final DataSource dataSource;

    public DialogRateMe(Context context, DataSource dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rate_me);
        ButterKnife.bind(this);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_rate_now:
                getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getContext().getPackageName())));
                dataSource.setDontShowAgain();
                break;
            case R.id.button_dont_again:
                dataSource.setDontShowAgain();
                break;
        }
        dismiss();
    }
}
