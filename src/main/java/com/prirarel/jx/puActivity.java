package com.prirarel.jx;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Plays one sound clip once and counts down on screen while it plays, then closes itself when the
 * clip ends.
 */
public class puActivity extends Activity {
	
		MediaPlayer mPlayer;
		TextView txt;
		int tenths;
		
		class CountdownHandler extends Handler {
			@Override
		  public void handleMessage(Message msg) {
		    super.handleMessage(msg);
		    // Every handled message posts the tick task again, so the countdown keeps looping
		    // until the handler's callbacks and messages are removed.
		    handler.post(tickTask);
		  }
		}
		
		Handler handler = new CountdownHandler();
		
		class PlaybackCompletionListener implements OnCompletionListener {
		    @Override
		    public void onCompletion(MediaPlayer mp) {
		      handler.removeCallbacksAndMessages(null);
		      // Dropping the pending tick message too ends the loop. With tenths at -1 the task
		      // stops decrementing, and -1/10 is 0 in integer division.
		      tenths = -1;
		      mPlayer.stop();
		      finish();
		    }
		}
		
		class CountdownTask implements Runnable {
			@Override
		  public void run() {
		    if (tenths > 0) {
		      tenths--;
		    }
		    txt = (TextView)findViewById(R.id.puTextView1);
		    // The count is in tenths of a second, so 100 shows 10 and 9 already shows 0.
		    txt.setText("请在"+(tenths/10)+"秒内塞进别人口袋。");
		    Message message = handler.obtainMessage();
		    // put values in the message's buckets
		    message.arg1 = tenths;
		    // block for a 10th of a second
		    try {
		    	// The task runs on the thread that owns handler, so this sleep blocks that thread
		    	// for 100 ms on each tick.
		    	Thread.sleep(100);
		    } catch (InterruptedException e) {
		    }
		    handler.sendMessage(message);
		  }
		}
		
		Runnable tickTask = new CountdownTask();

	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	    	ADRTLogCatReader.onContext(this, "com.aide.ui");
	        super.onCreate(savedInstanceState);
          // The title feature has to be requested before setContentView.
          requestWindowFeature(Window.FEATURE_NO_TITLE);
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        setContentView(R.layout.pu);
	        //赋值
	        mPlayer = MediaPlayer.create(puActivity.this, R.raw.pu);
	        mPlayer.setVolume(1, 1);
	        mPlayer.setLooping(false);
	        mPlayer.setOnCompletionListener(new PlaybackCompletionListener());
	        mPlayer.start();
	        
	        // 100 ticks of about 100 ms each gives the ten seconds shown first.
	        tenths = 100;
	        handler.post(tickTask);
	        
	    }
	    
    @Override
    protected void onDestroy() {
    mPlayer.stop();
    mPlayer.release();
    super.onDestroy();
    }
    @Override
    protected void onPause() {
      // onResume never posts the task again, so after a pause the countdown stays stopped.
      handler.removeCallbacksAndMessages(null);
      tenths = -1;
      super.onPause();
    }
    @Override
    protected void onResume() {
       if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
       super.onResume();
    }
}
