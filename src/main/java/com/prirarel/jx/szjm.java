/*
 * Shows a full-screen menu whose two buttons each open a dialog: one displays license text read
 * from a string resource, the other a fixed notice about the app. Each dialog is built once in
 * onCreate and handed to two small listeners. One is attached to the button and shows the dialog;
 * the other is attached to the dialog's confirm button and dismisses it. Both listeners act on the
 * same dialog instance, and touching outside a dialog also closes it.
 */
package com.prirarel.jx;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import peter1303.material.MaterialDesignDialog.MaterialDialog;

public class szjm extends Activity {

  Button aboutButton;
  Button licenseButton;

  @Override
  public void onCreate(Bundle icicle) {
  	ADRTLogCatReader.onContext(this, "com.aide.ui");
    super.onCreate(icicle);
    // The title-bar request has to come before setContentView, since window features cannot be
    // requested once content has been added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.main);

    // mainButton2 opens the about dialog and mainButton1 the license dialog, as wired at the end
    // of onCreate.
    aboutButton = (Button) findViewById(R.id.mainButton2);
    licenseButton = (Button) findViewById(R.id.mainButton1);

    final MaterialDialog licenseDialog = new MaterialDialog(this);
    licenseDialog.setTitle("开放源代码许可")
        .setMessage(getResources().getText(R.string.sayt))
		.setPositiveButton("确定", new DismissLicenseListener( licenseDialog))
      	.setCanceledOnTouchOutside(true);

    final MaterialDialog aboutDialog = new MaterialDialog(this);
    aboutDialog.setTitle("关于软件")
                    .setMessage("这是一款惊悚的吓人软件,请用户慎重使用该软件,心脏病患者、高血压患者、胆小者请勿使用该软件。使用者使用该软件带来的后果,有使用者全部承担,作者一概不负责任。\n\nMade by Alex")
					.setPositiveButton("确定", new DismissAboutListener( aboutDialog))
                    .setCanceledOnTouchOutside(true);
					
    licenseButton.setOnClickListener(new ShowLicenseListener( licenseDialog));
    aboutButton.setOnClickListener(new ShowAboutListener( aboutDialog));
  }

  /**
   * Keeps the dialog given at construction, so every click shows that same instance again rather
   * than building a new one.
   */
  class ShowLicenseListener implements OnClickListener {
    ShowLicenseListener(MaterialDialog dialog) {
      licenseDialog = dialog;
    }

	private final MaterialDialog licenseDialog;
    @Override
    public void onClick(View v) {
      licenseDialog.show();
    }
  }
	
  class DismissLicenseListener implements OnClickListener {
    DismissLicenseListener(MaterialDialog dialog) {
      licenseDialog = dialog;
    }

	private final MaterialDialog licenseDialog;
    @Override
    public void onClick(View v) {
      licenseDialog.dismiss();
    }
  }
	
	  class ShowAboutListener implements OnClickListener {
    ShowAboutListener(MaterialDialog dialog) {
      aboutDialog = dialog;
    }

	private final MaterialDialog aboutDialog;
    @Override
    public void onClick(View v) {
      aboutDialog.show();
    }
  }
	
  class DismissAboutListener implements OnClickListener {
    DismissAboutListener(MaterialDialog dialog) {
      aboutDialog = dialog;
    }

	private final MaterialDialog aboutDialog;
    @Override
    public void onClick(View v) {
      aboutDialog.dismiss();
    }
  }
	
}
