package com.brirozo.babyphone;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.lorvator.babyphone.R;

import java.util.HashMap;

/** Phone keypad activity */
public class PhoneActivity extends BabyPhoneActivity implements TextToSpeech.OnInitListener {

	private Button[] m_buttons;
	private Animation animScale;
	private TextToSpeech m_talker;
	private final int NUM_ANIMATIONS_FOR_STAR = 1;
	private final int NUM_ANIMATIONS_FOR_POUND = 1;
	private boolean m_doubleBackToExitPressedOnce = false;
	/**
	 * This is -1 until the first keypad press.
	 */
	private int m_numberClicked = -1;
	private boolean m_isCalling = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_phone);
		
		// Instantiate TTS and set its listener
		m_talker = new TextToSpeech(getApplicationContext(), this);
		
		// Construct array of Buttons for later use
		m_buttons = new Button [12];
		// Indexes 10 and 11 hold the rate and pound buttons, the same mapping that getButton uses.
		m_buttons[0] = (Button) findViewById(R.id.button_0);
		m_buttons[1] = (Button) findViewById(R.id.button_1);
		m_buttons[2] = (Button) findViewById(R.id.button_2);
		m_buttons[3] = (Button) findViewById(R.id.button_3);
		m_buttons[4] = (Button) findViewById(R.id.button_4);
		m_buttons[5] = (Button) findViewById(R.id.button_5);
		m_buttons[6] = (Button) findViewById(R.id.button_6);
		m_buttons[7] = (Button) findViewById(R.id.button_7);
		m_buttons[8] = (Button) findViewById(R.id.button_8);
		m_buttons[9] = (Button) findViewById(R.id.button_9);
		m_buttons[10] = (Button) findViewById(R.id.button_rate);
		m_buttons[11] = (Button) findViewById(R.id.button_pound);
		
		// Load animation for case of button click
	    animScale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
        
      //Set up advertising
	    if (!m_removeAds) {
			// Check Google Play Services
		    int result = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
		    if (result != ConnectionResult.SUCCESS) {
		    	GooglePlayServicesUtil.getErrorDialog(result, this, 1);
		    	Log.i("", "Google Play not available.");
		    } else { 
	
				// Look up ad view
				AdView adView = (AdView) findViewById(R.id.adView);
				
				// Initialize ad view if Play Services are available
				AdRequest adRequest = new AdRequest.Builder()
				    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)       // All emulators
				    .build();	
				adView.loadAd(adRequest);
		    }
		}
        
        // Get a logical pixel metric for screen size (varies depending on device resolution)
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        
        // Get an int size for the buttons from the screen height
        int buttonHeight = (int) ((screenHeight - 250) / 4.9);
        
        // LOG THE HEIGHT
        Log.d("", "SCREEN SIZE: " + screenWidth + " x " + screenHeight + " Button height: " + buttonHeight);
        
        // Assign height for the buttons 
        for (int i = 0; i < 12; i++) {
        	// The loop covers all 12 indexes, so the rate and pound buttons get the same height as
        	// the digits.
        	Button button = (Button) getButton(i);
        	button.setHeight(buttonHeight);
        }
        
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	protected void onPause(Bundle savedInstanceState) {
		super.onPause();
	}
	@Override
	protected void onDestroy() {
		// The speech engine's service connection closes with the screen
		m_talker.shutdown();
		super.onDestroy();
	}

	/* Opens button 1 when it is touched. Called from onClick method */	
	public void openButton1(View v) {
		openButton(1);
	}
	
	public void openButton2(View v) {
		openButton(2);
	}
	public void openButton3(View v) {
		openButton(3);
	}
	public void openButton4(View v) {
		openButton(4);
	}
	public void openButton5(View v) {
		openButton(5);
	}
	public void openButton6(View v) {
		openButton(6);
	}
	public void openButton7(View v) {
		openButton(7);
	}
	public void openButton8(View v) {
		openButton(8);
	}
	public void openButton9(View v) {
		openButton(9);
	}
	public void openButton0(View v) {
		openButton(0);
	}

	/* Animates button after it is touched. Button number is an int equal to [0,9] */
	private void animateButton(int buttonNumber) {
		// Vibrate
		((Vibrator)getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100);
		
		// Get the one that was pressed and animate it
		View pressedButton = getButton(buttonNumber);   
		pressedButton.startAnimation(animScale);
	} 

	/* Returns the button with the specified number, [0,11]. */
	private View getButton (int buttonNumber) {
		View button = null;
		switch (buttonNumber) {
		case 0 : button = findViewById(R.id.button_0);
			break;
		case 1 : button = findViewById(R.id.button_1);
			break;
		case 2 : button = findViewById(R.id.button_2);
			break;
		case 3 : button = findViewById(R.id.button_3);
			break;
		case 4 : button = findViewById(R.id.button_4);
			break;
		case 5 : button = findViewById(R.id.button_5);
			break;
		case 6 : button = findViewById(R.id.button_6);
			break;
		case 7 : button = findViewById(R.id.button_7);
			break;
		case 8 : button = findViewById(R.id.button_8);
			break;
		case 9 : button = findViewById(R.id.button_9);
			break;
		case 10 : button = findViewById(R.id.button_rate);
			break;
		case 11 : button = findViewById(R.id.button_pound);
			break;
		}
		return button;
	}

	/** Gets the number of the last button clicked */
	public int getButtonNumber() {
		return m_numberClicked;
	}

	/** Triggered by button click, animates and speaks number given and plays audio for that button if available */
	protected void openButton(int buttonNumber) {
		openButton(buttonNumber, true);
	}
	protected void openButton(int buttonNumber, boolean callIfAvailable) {
		animateButton(buttonNumber);
		// While a call is pending, a press only vibrates and animates. Nothing is spoken and the
		// clicked number is kept.
		if (!m_isCalling) {
			// Any speech still playing is stopped before the new number is spoken.
			if (m_talker.isSpeaking()) {
				m_talker.stop();
			}
			m_numberClicked = buttonNumber;
			String speech = String.valueOf(buttonNumber) + ", ";
			HashMap<String, String> params = new HashMap<String, String>();
			// A call starts only when the button has a name that is neither the default string nor
			// empty. Otherwise only the digit is spoken.
			if (callIfAvailable && !getPersonName(buttonNumber).equals(getString(R.string.name_default)) && !getPersonName(buttonNumber).equals("")) {
				speech += "Calling " + getPersonName(buttonNumber);
				m_isCalling = true;
				// TextToSpeech reports progress only for utterances that carry an ID. Only call
				// utterances get one, so the call screen opens only after a call is announced.
				params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "CALL_" + buttonNumber);
			}
			try {
				// An engine that is not ready, or failed to start, refuses without throwing and
				// reports nothing later, so the flag is cleared here too.
				if (m_talker.speak(speech, TextToSpeech.QUEUE_FLUSH, params) == TextToSpeech.ERROR) {
					m_isCalling = false;
				}
			}
			catch (Exception e) {
				e.printStackTrace();
				// If speaking fails, the flag is cleared so that later presses are not ignored
				// forever.
				m_isCalling = false;
			}
		}
	}
	
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
	@Override
	public void onInit(int status) {
		final PhoneActivity activity = this;
		try {
			// UtteranceProgressListener needs API 15. Older devices fall back to the completion
			// listener, which has no error callback.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			     UtteranceProgressListener listener = new UtteranceProgressListener() {
			    	 @Override
			    	 public void onDone(final String utteranceId) {
			    		 // Open the call screen for the clicked number
							activity.openCallActivity();
			    	 }
					@Override
					public void onStart(String utteranceId) {
						// nothing
					}
					@Override
					public void onError(String utteranceId) {
						// Clearing the flag here keeps a failed utterance from locking the keypad.
						m_isCalling = false;
					}
			     };
			     m_talker.setOnUtteranceProgressListener(listener);
			} else {
				Log.d("", "set utternace completed listener");
				m_talker.setOnUtteranceCompletedListener(new TextToSpeech.OnUtteranceCompletedListener() {
					@Override
					public void onUtteranceCompleted(String utteranceId) {
						// Open the call screen for the clicked number
						activity.openCallActivity();
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
			m_isCalling = false;
		}
	}
	
	public void openCallActivity() {
		// The call screen opens only if the clicked person has a picture, an audio message and a
		// non-default name. m_isCalling is cleared in every case.
		if (hasPicture(m_numberClicked) && hasAudio(m_numberClicked) && !getPersonName(m_numberClicked).equals(getString(R.string.name_default))) {
			
			// Set up the intent
			Intent intent = new Intent(this, CallActivity.class);
			
			// Put the button number as an extra
			intent.putExtra(SpeedDialsActivity.SELECTED_NUMBER, m_numberClicked);
			
			// Start Call activity
			this.startActivity(intent);
		}
		
		// Reset isCalling to false
		m_isCalling = false;
	}

	/** Opens randomly chosen buttons without calling */
	public void starButtonClicked(View v) {
		animateButtons (NUM_ANIMATIONS_FOR_STAR);
	}

	/** Randomly opens buttons on the screen and speaks their numbers 
	 * @param numToBlink: The number of buttons to open
	 * */
	private void animateButtons(int numToBlink) {
		for (int i = 0; i < numToBlink; i++) {
			// Math.random() is below 1, so this is always 0 to 9 and never the rate or pound
			// button.
			int personNumber = (int) (Math.random() * 10);
			// Passing false means star presses only speak digits and never start a call.
			openButton (personNumber, false);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.phone, menu);
		return true;
	}
	
	// This method is triggered when the user presses the back button on the phone
	// If the user does not press back again within 2 seconds, the exit is cancelled.
    @Override 
    public void onBackPressed() {
        // If the back button was pressed twice, exit
        if (m_doubleBackToExitPressedOnce) { 
            super.onBackPressed(); 
            return; 
        }

        // Remember the first press
        this.m_doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // Set up handler with Runnable. This will reset doubleBackToExitPressedOnce to false
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                m_doubleBackToExitPressedOnce=false;   
            }
        }, 2000);
    }

}
