/*
 * Runs a fullscreen menu whose buttons either open one of four scare screens or show a "not yet
 * available" toast. On creation it fades in five of the six buttons, prepares two sound players
 * and shows a consent dialog unless the "dycm" flag in the private "data" preferences is already
 * true. Agreeing stores that flag so later launches skip the dialog, and disagreeing closes the
 * activity. Each nested listener class reaches the activity's fields through its enclosing
 * instance. TickHandler and CountdownRunnable form a pair that keep re-queuing each other, using
 * the shared countdown and tickHandler fields.
 */
package com.prirarel.jx;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import peter1303.material.MaterialDesignDialog.MaterialDialog;

public class MainActivity extends Activity {
	Handler tickHandler;
	Runnable tickRunnable;
	MediaPlayer mPlayer,mPlayer2;
	Boolean agreedDisclaimer;
	Button szoButton;
	Button maerButton;
	Button baoButton;
	Button comingSoonButton1;
	Button puButton;
	Button comingSoonButton2;
	TextView modeLabel;
	TextView countdownLabel;
	int activeFlag;
	
	/**
	 * Counts 10 ms ticks: TimerSeekBarListener stores seconds times 100, and CountdownRunnable
	 * subtracts one per pass.
	 */
	int countdown;
	/**
	 * Mode number, starting at 1; FakeBlastModeListener sets it to 3.
	 */
	int mode;
	@Override
protected void onCreate(Bundle savedInstanceState) {ADRTLogCatReader.onContext(this, "com.aide.ui");
	super.onCreate(savedInstanceState);
	// requestWindowFeature must run before setContentView, or the platform throws, so these calls
	// stay ahead of the layout inflation.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
						 WindowManager.LayoutParams.FLAG_FULLSCREEN);
	setContentView(R.layout.main);
	szoButton = (Button) findViewById(R.id.mainButton4);
	maerButton = (Button) findViewById(R.id.mainButton1);
	baoButton = (Button) findViewById(R.id.mainButton2);
	comingSoonButton1= (Button) findViewById(R.id.mainButton3);
	puButton = (Button) findViewById(R.id.mainButton5);
	comingSoonButton2 = (Button) findViewById(R.id.mainButton6);
	//渐现按钮动画
	AnimationSet set = new AnimationSet(true);
    // One set is shared by all five animated buttons, so each fades from alpha 0 to 1 over the
    // same 500 ms; comingSoonButton2 is not animated.
    AlphaAnimation alp = new AlphaAnimation(0, 1);
    alp.setDuration(500);
    set.addAnimation(alp);
    szoButton.startAnimation(set);
    maerButton.startAnimation(set);
    baoButton.startAnimation(set);
    comingSoonButton1.startAnimation(set);
    puButton.startAnimation(set);
    szoButton.setOnClickListener(new StartSzoListener());
    // The dialog is passed into both button listeners so each can dismiss the same instance it
    // belongs to.
    MaterialDialog mMaterialDialog = new MaterialDialog(this);
    mMaterialDialog.setTitle("使用协议")
    .setMessage("这是一款惊悚的吓人软件,请用户慎重使用该软件,心脏病患者、高血压患者、胆小者请勿使用该软件。使用者"
				+"使用该软件带来的后果,由使用者全部承担,作者一概不负责任。\n\nMade by Sample Dev")
    .setPositiveButton("我同意", new AgreeClickListener(mMaterialDialog))
    .setNegativeButton("不同意",new DisagreeClickListener(mMaterialDialog));
    SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
    // The default of false makes the first launch show the dialog; only AgreeClickListener writes
    // true.
    agreedDisclaimer = pref.getBoolean("dycm", false);
    if(!agreedDisclaimer)
    {
    	mMaterialDialog.show();
    }
	// MediaPlayer.create returns an already prepared player, so start can be called later without
	// a prepare step.
	mPlayer = MediaPlayer.create(this, R.raw.sound1);
	mPlayer.setVolume(1, 1);
	mPlayer.setLooping(false);
	mPlayer2 = MediaPlayer.create(this, R.raw.sound2);
	mPlayer2.setVolume(1, 1);
	mPlayer2.setLooping(false);
	countdown = 0;
	mode = 1;
	activeFlag = 1;
	maerButton.setOnClickListener(new StartMaerListener());
	baoButton.setOnClickListener(new StartBaoListener());
	comingSoonButton1.setOnClickListener(new ComingSoonToastListener());
	puButton.setOnClickListener(new StartPuListener());
	comingSoonButton2.setOnClickListener(new ComingSoonToastListener2());
}

	// 固定为竖立状态
	@Override
	protected void onResume() {
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		super.onResume();
	}
	@Override
	protected void onDestroy() {
		// Both players hold native resources created in onCreate and are unusable after release.
		mPlayer.release();
		mPlayer2.release();
		super.onDestroy();
	}
	/**
	 * Persists the agreement so onCreate skips the dialog on later launches.
	 */
	class AgreeClickListener implements View.OnClickListener{
		private final MaterialDialog alertDialog;
		AgreeClickListener(MaterialDialog alertDialog){
			this.alertDialog = alertDialog;
		}
		@Override
		public void onClick(View v)
		{
			SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putBoolean("dycm", true);
			// commit writes synchronously and returns before the dialog is dismissed, so the flag
			// is stored even if the process ends right after.
			editor.commit();
			alertDialog.dismiss();	
		}
		
		
	}
	/**
	 * Disagreeing ends the activity as well as closing the dialog, so the menu is not usable
	 * without consent.
	 */
	class DisagreeClickListener implements View.OnClickListener
	{
		MainActivity owner = MainActivity.this;
		private final MaterialDialog alertDialog;
		DisagreeClickListener(MaterialDialog alertDialog){
			this.alertDialog = alertDialog;
		}
		@Override
		public void onClick(View v)
		{
			owner.finish();
			alertDialog.dismiss();
		}
	}
	class FakeBlastModeListener implements OnClickListener{
		private final MainActivity owner = MainActivity.this;
		@Override
		public void onClick(View v) {
			owner.mode = 3;	
			owner.modeLabel.setText("模式选择:伪造爆屏");
		}
		
	}
	class StartSzoListener implements OnClickListener{
		public void onClick(View v) {
			startActivity(new Intent(MainActivity.this,szoActivity.class));
		}
	}
	class StartMaerListener implements OnClickListener{
		public void onClick(View v) {
			startActivity(new Intent(MainActivity.this,maerActivity.class));
		}
	}
	class StartBaoListener implements OnClickListener{
		public void onClick(View v) {
			startActivity(new Intent(MainActivity.this,baoActivity.class));
		}
	}
	class StartPuListener implements OnClickListener{
		public void onClick(View v) {
			startActivity(new Intent(MainActivity.this,puActivity.class));
		}
	}
	
	/**
	 * Each message it receives re-posts tickRunnable, so handler and runnable alternate on the
	 * handler's thread.
	 */
	class TickHandler extends Handler{
		private final MainActivity owner = MainActivity.this;
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			owner.tickHandler.post(owner.tickRunnable);
		}
	}
	
	/**
	 * Each pass subtracts one and at 1 stops mPlayer and sets the count to 0. Later passes go to
	 * -1 and below and never equal 1 again, so the stop happens once per countdown. The 10 ms
	 * sleep blocks the handler's thread and sets the tick length.
	 */
	class CountdownRunnable implements Runnable{
		private final MainActivity owner = MainActivity.this;
		@Override
		public void run() {
			owner.countdown--;
			if (owner.countdown == 1) {
				mPlayer.stop();
				owner.countdown = 0;
			}
			Message msg = owner.tickHandler.obtainMessage();
			msg.arg1 = owner.countdown;
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
			}
			owner.tickHandler.sendMessage(msg);
		}
	}
	class ComingSoonToastListener implements View.OnClickListener{
		private final MainActivity owner = MainActivity.this;
		@Override
		public void onClick(View v) {
			// The application context is used for the toast rather than the activity.
			Toast.makeText(owner.getApplicationContext(), "该功能尚未完善，暂不开放使用。", Toast.LENGTH_SHORT).show();		}
	}
	class ComingSoonToastListener2 implements View.OnClickListener{
		private final MainActivity owner = MainActivity.this;
		@Override
		public void onClick(View v) {
			Toast.makeText(owner.getApplicationContext(), "该功能尚未完善，暂不开放使用。", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Progress is whole seconds: 0 shows "not enabled", and any other value becomes progress × 100
	 * ticks of 10 ms. For example, 3 gives 300.
	 */
	class TimerSeekBarListener implements OnSeekBarChangeListener{
		private final MainActivity owner = MainActivity.this;
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser){
			if (progress == 0) {
				owner.countdownLabel.setText("定时开启:不开启");
			}else{
				owner.countdownLabel.setText("定时开启:" + progress + "秒后");
			}	
			owner.countdown = progress * 100;
		}
		@Override
		public void onStartTrackingTouch(SeekBar seekBar)
		{
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar)
		{
		}
	}
}
