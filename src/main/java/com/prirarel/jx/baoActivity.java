/*
 * Plays a three-part fake phone call. The first clip starts on creation. When it finishes, the
 * label changes to "in call" and the second clip plays. When that one finishes, the label changes
 * to "call ended" and the third clip plays, and its completion closes the activity. The back key
 * is ignored, so the sequence runs until the last clip ends. A TickHandler and CountUpRunnable
 * pair share the elapsed counter and re-queue each other.
 */
package com.prirarel.jx;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.widget.TextView;

public class baoActivity extends Activity {
	Handler tickHandler;
	Runnable tickRunnable;
	MediaPlayer mPlayer;
	MediaPlayer mPlayer2;
	MediaPlayer mPlayer3;
	TextView txt;
	/**
	 * Counts passes made by CountUpRunnable.
	 */
	int elapsed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.bao);
		elapsed = 0;
		txt = (TextView) findViewById(R.id.baoTextView1);
		mPlayer3 =MediaPlayer.create(this,R.raw.bj3);
		mPlayer3.setVolume(1, 1);
		mPlayer3.setLooping(false);
		mPlayer3.setOnCompletionListener(new FinishOnCompletionListener());
		mPlayer2 = MediaPlayer.create(this,
				R.raw.bj2);
		mPlayer2.setVolume(1, 1);
		mPlayer2.setLooping(false);
		mPlayer2.setOnCompletionListener(new CallEndedListener());
		mPlayer = MediaPlayer.create(this,
				R.raw.bj1);
		mPlayer.setVolume(1, 1);
		mPlayer.setLooping(false);
		mPlayer.setOnCompletionListener(new CallConnectingListener());
		// Only the first clip is started here; the others are started one after another by the
		// completion listeners.
		mPlayer.start();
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
		// All three players are released, including any still unplayed when the activity is
		// destroyed.
		mPlayer.release();
		mPlayer2.release();
		mPlayer3.release();
		super.onDestroy();
	}

	/**
	 * The empty override consumes the back press, so FinishOnCompletionListener is the way this
	 * screen ends.
	 */
	@Override
	public void onBackPressed() {
		// 屏蔽返回键
	}

	class TickHandler extends Handler {
		private final baoActivity owner = baoActivity.this;

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			owner.tickHandler.post(owner.tickRunnable);
		}
	}

	/**
	 * Adds one per pass and writes the label only when elapsed is 1, giving "00:0" because 1/100
	 * is 0 in integer division. The 10 ms sleep blocks the handler's thread before the message
	 * that re-posts this runnable is sent.
	 */
	class CountUpRunnable implements Runnable {
		private final baoActivity owner = baoActivity.this;

		@Override
		public void run() {
			owner.elapsed++;
			if (owner.elapsed == 1) {
				owner.txt = (TextView) findViewById(R.id.baoTextView1);
				owner.txt.setText("00:" + owner.elapsed/100);
			}

			Message msg = owner.tickHandler.obtainMessage();
			msg.arg1 = owner.elapsed;
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
			}
			owner.tickHandler.sendMessage(msg);
		}
	}
	/**
	 * Second clip finished: marks the call ended and starts the closing clip.
	 */
	class CallEndedListener implements MediaPlayer.OnCompletionListener{
		private final baoActivity owner = baoActivity.this;
		@Override
		public void onCompletion(MediaPlayer mp) {
			owner.txt.setText("通话结束");
			owner.mPlayer3.start();
		}
	}
	class CallConnectingListener implements MediaPlayer.OnCompletionListener{
		private final baoActivity owner = baoActivity.this;
		@Override
		public void onCompletion(MediaPlayer mp)
		{
			owner.txt.setText("通话中...");
			owner.mPlayer2.start();
		}
	}
	/**
	 * The third clip's end closes the screen.
	 */
	class FinishOnCompletionListener implements MediaPlayer.OnCompletionListener{
		private final baoActivity owner = baoActivity.this;
		@Override
		public void onCompletion(MediaPlayer mp) {
			owner.finish();
		}
	}
}
