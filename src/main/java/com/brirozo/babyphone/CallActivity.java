/*
 * Shows the name and picture of the number passed in the SELECTED_NUMBER extra, or of number 0
 * when the extra is absent, then plays that number's voice file once audio focus is granted. The
 * end call button and the end of playback both run the private endCall, which releases the player
 * and the focus and then finishes the screen.
 */
package com.brirozo.babyphone;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvator.babyphone.R;

import java.io.File;
import java.io.IOException;

/** Call screen: shows the called number's name and picture and plays its voice message */
public class CallActivity extends BabyPhoneActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_call);

		int number = getIntent().getIntExtra(SpeedDialsActivity.SELECTED_NUMBER, 0);
		((TextView) findViewById(R.id.callName)).setText(getPersonName(number));
		try {
			((ImageView) findViewById(R.id.imageViewBig)).setImageBitmap(decodeFile(new File(getStorageDir(), m_pictureFilenames[number])));
		} catch (IOException e) {
			// A missing or bad picture is only logged, and the screen still opens.
			Log.e("CallActivity", "Image load failed", e);
		}
		m_player = new MediaPlayer();
		m_player.setOnCompletionListener(this);
		try {
			// When focus is refused nothing plays, so only the button ends the call.
			if (requestAudioFocus()) {
				m_player.setDataSource(new File(getStorageDir(), m_audioFilenames[number]).getPath());
				m_player.prepare();
				m_player.start();
			}
		} catch (IOException e) {
			Log.e("CallActivity", "Audio load failed", e);
		}
	}

	/** End call button */
	public void endCall(View view) {
		endCall();
	}

	/** The voice message's end ends the call */
	@Override
	public void onCompletion(MediaPlayer mp) {
		endCall();
	}

	private void endCall() {
		if (m_player != null) {
			m_player.release();
			m_player = null;
		}
		releaseAudioFocus();
		finish();
	}
}
