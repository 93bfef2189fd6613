/*
 * Shows a full-screen, portrait-locked menu with three buttons that fade in when the screen opens.
 * Two buttons each open a dialog, one with license text from a string resource and one with a
 * fixed notice, and the third closes the screen. Each dialog is created once in onCreate and
 * shared by two listeners: one on its button shows it, one on its confirm button dismisses it.
 * Touching outside a dialog also closes it.
 */
package com.prirarel.jx;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.Button;

import peter1303.material.MaterialDesignDialog.MaterialDialog;

public class szoActivity extends Activity {
    Button aboutButton;
	Button licenseButton;
	Button backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		// Requested before setContentView, because window features cannot be added after the
		// content view is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.szo);
		
		aboutButton = (Button)findViewById(R.id.szoButton4);
		licenseButton = (Button)findViewById(R.id.szoButton3);
		backButton = (Button)findViewById(R.id.szoButton5);
		
		//动画
		AnimationSet animation = new AnimationSet(true);
		// Opacity goes from 0 to 1 over 500 ms; the single set is started on all three buttons, so
		// they fade in together.
		AlphaAnimation myAnimation_Alpha = new AlphaAnimation(0,1);
		myAnimation_Alpha.setDuration(500);
		animation.addAnimation(myAnimation_Alpha);
		//执行动画
		aboutButton.startAnimation(animation);
		licenseButton.startAnimation(animation);
		backButton.startAnimation(animation);

		

		final MaterialDialog licenseDialog = new MaterialDialog(this);
		licenseDialog.setTitle("开放源代码许可")
				.setMessage(getResources().getText(R.string.sayt))
				.setPositiveButton("确定", new DismissLicenseListener(licenseDialog))
				.setCanceledOnTouchOutside(true);

		final MaterialDialog aboutDialog = new MaterialDialog(this);
		aboutDialog.setTitle("关于软件")
				.setMessage("这是一款惊悚的吓人软件,请用户慎重使用该软件,心脏病患者、高血压患者、胆小者请勿使用该软件。使用者使用该软件带来的后果,由使用者全部承担,作者一概不负责任。\n\nMade by Alex")
				.setPositiveButton("确定", new DismissAboutListener(aboutDialog))
				.setCanceledOnTouchOutside(true);

		aboutButton.setOnClickListener(new ShowAboutListener(aboutDialog));
		licenseButton.setOnClickListener(new ShowLicenseListener(licenseDialog));

        backButton.setOnClickListener(new FinishClickListener());
	}

	@Override
	protected void onResume() {
		// Checks the current request first, so portrait is only set when something else was
		// requested; this runs on every resume, not just on creation.
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onResume();
	}

	class ShowLicenseListener implements OnClickListener {
		private final MaterialDialog dialog;

		ShowLicenseListener(MaterialDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			dialog.show();
		}
	}

	/**
	 * Attached to the dialog's confirm button; the dialog object stays alive after dismissal and
	 * can be shown again by its show listener.
	 */
	class DismissLicenseListener implements OnClickListener {
		private final MaterialDialog dialog;

		DismissLicenseListener(MaterialDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			dialog.dismiss();
		}
	}

	class ShowAboutListener implements OnClickListener {
		private final MaterialDialog dialog;

		ShowAboutListener(MaterialDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			dialog.show();
		}
	}

	class DismissAboutListener implements OnClickListener {
		private final MaterialDialog dialog;

		DismissAboutListener(MaterialDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			dialog.dismiss();
		}
	}
    
	    /**
	     * Ends this activity, which returns the user to the previous screen in the task, if there
	     * is one.
	     */
	    class FinishClickListener implements OnClickListener{
    @Override
    public void onClick(View button)
    {
         finish();
    
    }
 
    }
}
