/*
 * Shows a fullscreen jump scare. It first shows one of three random background images, then counts
 * 600 passes of a handler/runnable loop on the main thread. At the count of 1, it switches to one
 * of two scare images with its matching sound. When that sound finishes, the loop is cleared and
 * the activity closes. onPause also clears the queue, and because each pass exists only while the
 * next item is queued, nothing restarts the loop after a pause.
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
import android.view.WindowManager;
import android.widget.ImageView;

public class maerActivity extends Activity {
	/**
	 * Created during construction with the no-argument Handler constructor, which binds to the
	 * constructing thread's Looper, the main thread here.
	 */
	Handler tickHandler  = new TickHandler();
    Runnable tickRunnable = new CountdownRunnable();
    int countdown;
    MediaPlayer mPlayer;
    MediaPlayer mPlayer2;
    /**
     * 背景图片.
     **/
    ImageView bg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.maer);
        bg = (ImageView)findViewById(R.id.maerImageView1);
        // Math.random()*3 lies in [0, 3), so the cast gives 0 to 2 and the sum 1 to 3. For
        // example, 0.7 gives 2.1, then 2, then 3, which selects xa3.
        int i = (int) (Math.random()*3) + 1;
		if (i == 1) {
		    bg.setBackgroundDrawable(getResources().getDrawable(R.drawable.xa1));
		}else if (i==2) {
		    bg.setBackgroundDrawable(getResources().getDrawable(R.drawable.xa2)); 
		}else{
			bg.setBackgroundDrawable(getResources().getDrawable(R.drawable.xa3)); 
		}
        mPlayer = MediaPlayer.create(this,R.raw.sound1);
        mPlayer.setVolume(1, 1);
        mPlayer.setLooping(false);
        mPlayer2 = MediaPlayer.create(this,R.raw.sound2);
        mPlayer2.setVolume(1, 1);
        mPlayer2.setLooping(false);        
        mPlayer.setOnCompletionListener(new ClipOneEndListener());
        mPlayer2.setOnCompletionListener(new ClipTwoEndListener());
        // 599 decrements bring the count to 1, which triggers the scare after roughly six seconds
        // of 10 ms sleeps plus handler overhead.
        countdown = 600;
        // Posts the first pass; the runnable and TickHandler keep the cycle going from here.
        tickHandler.post(tickRunnable);
    }
    /**
     * Picks 1 or 2 the same way as the starting image and pairs each picture with its own sound,
     * so the completion listener that fires matches the image shown.
     */
    private void showRandomPicture(){
		int k = (int) (Math.random()*2) + 1;
		if (k == 1) {
		    bg.setBackgroundDrawable(getResources().getDrawable(R.drawable.p1));
		    mPlayer.start();
		}else if (k==2) {
		    bg.setBackgroundDrawable(getResources().getDrawable(R.drawable.p2)); 
		    mPlayer2.start();
		}
	}
    // 全屏时固定为竖立状态
    @Override
    protected void onResume() {
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }
    @Override
	protected void onPause() {
		// Clearing every queued runnable and message breaks the cycle, since each pass is kept
		// alive only by the next queued item.
		tickHandler.removeCallbacksAndMessages(null);
		countdown = 0;
		mPlayer.stop();
		super.onPause();
	}
	@Override
	protected void onDestroy() {
		mPlayer.release();
		mPlayer2.release();
		super.onDestroy();
	}
    /**
     * Subtracts one per pass and shows the scare at 1. Afterwards the count goes to 0, -1 and
     * below, so showRandomPicture runs once. The 10 ms sleep blocks the main thread on each pass
     * before the re-posting message is sent.
     */
    class CountdownRunnable implements Runnable{
		private final maerActivity owner = maerActivity.this;
		@Override
		public void run() {
			owner.countdown--;
			if (owner.countdown == 1) {
				owner.showRandomPicture();
			}

			Message msg = owner.tickHandler.obtainMessage();
			msg.arg1 = owner.countdown;
			try {
				Thread.sleep(10);
			} catch(InterruptedException e) {
			}
			owner.tickHandler.sendMessage(msg);
		}
	}
	/**
	 * Turns each message from CountdownRunnable back into a posted run of tickRunnable.
	 */
	class TickHandler extends Handler{
		private final maerActivity owner = maerActivity.this;
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			owner.tickHandler.post(owner.tickRunnable);
		}
	}
    class ClipOneEndListener implements MediaPlayer.OnCompletionListener{
		private final maerActivity owner = maerActivity.this;
		@Override
		public void onCompletion(MediaPlayer mp) {
			owner.tickHandler.removeCallbacksAndMessages(null);
			// Dropping the queued tick message too ends the loop; -1 keeps the count away from 1.
			owner.countdown = -1;
			// The clip is stopped before finish, so it does not keep playing while the activity
			// closes and is released in onDestroy.
			owner.mPlayer.stop();
			owner.finish();
		}
	}
	/**
	 * Mirrors ClipOneEndListener for the second picture's sound: it clears the loop, keeps the
	 * count away from 1, stops mPlayer2 and closes the screen.
	 */
	class ClipTwoEndListener implements MediaPlayer.OnCompletionListener{
		private final maerActivity owner = maerActivity.this;
		@Override
		public void onCompletion(MediaPlayer mp) {
			owner.tickHandler.removeCallbacksAndMessages(null);
			owner.countdown = -1;
			owner.mPlayer2.stop();
			owner.finish();
		}
	}
}
