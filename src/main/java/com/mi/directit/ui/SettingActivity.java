/*
 * Portrait settings screen that keeps a distance radius in private shared preferences. The radius
 * field and save button start hidden behind a password step. Entering the matching password
 * reveals them and hides the password controls. Saving parses the field as an integer, stores it
 * and closes the screen.
 */
package com.mi.directit.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.mi.directit.R;
import com.mi.directit.helper.Constants;
import com.mi.directit.utils.DCLog;
import com.mi.directit.utils.Utils;

public class SettingActivity extends BaseActivity {

    private static final String TAG = "SettingActivity";
    private SharedPreferences pref_setting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        try{
            setContentView(R.layout.activity_setting);

            // Reuses the shared toolbar and hides its action icons, because none of them apply on
            // this screen.
            setTextViewValue(R.id.toolbar_name, "Setting");
            setImageViewGone(R.id.img_notification );
            setImageViewGone(R.id.img_menu);
            setImageViewGone(R.id.img_location);

            setImageViewGone(R.id.img_shopping_cart);
            setImageViewGone(R.id.img_timeout);
            setImageViewGone(R.id.img_refresh);

            setViewGone(R.id.layout_btn_save);
            setViewGone(R.id.layout_setting);

            pref_setting = getSharedPreferences(Constants.SharedPreferences_APPSETTING, Context.MODE_PRIVATE);
            // When nothing has been saved yet, 130 is used and shown in the distance field as
            // text.
            int radius = pref_setting.getInt(Constants.SP_DISTANCE, 130);
            this.setTextValue(R.id.ed_distance, Integer.toString(radius));

        }catch (Exception e){
            DCLog.d(TAG, "onCreate exception:" + e.toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void ClickMenu(View view){

        Log.d(TAG, "Menu");
    }

    public void onSubmitClick(View view){

        try {
            String myPassword = "WDE001";
            String password = this.getTextValue(R.id.editPassword);
            // Compared ignoring case, so the letter case of the entry does not matter; a mismatch
            // only shows a toast.
            if (password.equalsIgnoreCase(myPassword)){
                this.setViewVisible(R.id.layout_btn_save);
                this.setViewVisible(R.id.layout_setting);
                this.setViewGone(R.id.layout_password);
                this.setViewGone(R.id.layout_btn_confirm);
            }else
                Utils.runToast(this,  "Password is not correct.");
        }catch (Exception e){
            DCLog.d(TAG, "onSubmitClick exception: " + e.toString());
        }
    }

    public void onSaveRadiusClick(View view){
        try {
            String radius = this.getTextValue(R.id.ed_distance);
            // Empty or non-integer text makes parseInt throw; this is logged, nothing is saved and
            // the screen stays open. apply writes asynchronously, so finish does not wait for the
            // write.
            pref_setting.edit().putInt(Constants.SP_DISTANCE, Integer.parseInt(radius)).apply();
            finish();
        }catch (Exception e){
            DCLog.d(TAG, "onSaveRadiusClick exception:" + e.toString());
        }
    }
}
