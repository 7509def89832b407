/*
 * Drives the keypad screen under Robolectric. Each test starts from a fully set-up PhoneActivity
 * whose last TextToSpeech has been told that its start succeeded, and it reads audio focus traffic
 * from the AudioManager shadow. Speed dials are prepared with
 * SpeedDialsActivityTest.setUpSpeedDial. Call screens are built from the intent the keypad
 * started, so the path from key press through announcement and CallActivity to the end of the call
 * is exercised as a whole.
 */
package com.brirozo.babyphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvator.babyphone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PhoneActivityTest {

	/**
	 * Indexes 0 to 9 are the digits, 10 is the star key and 11 is the pound key, so press(10)
	 * presses star.
	 */
	private static final int[] KEYS = { R.id.button_0, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4,
			R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9, R.id.button_rate, R.id.button_pound };

	private ActivityController<PhoneActivity> keypad;
	private PhoneActivity activity;
	private ShadowTextToSpeech talker;
	private ShadowAudioManager audio;

	@Before
	public void openKeypad() {
		keypad = Robolectric.buildActivity(PhoneActivity.class).setup();
		activity = keypad.get();
		talker = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		// Reports a successful engine start to the keypad's own init listener, so the tests run
		// against a ready engine.
		talker.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		audio = shadowOf(activity.getSystemService(AudioManager.class));
	}

	private void press(int key) {
		activity.findViewById(KEYS[key]).performClick();
		// Runs what the click queued on the main looper before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void keypadOpensWithTwelveKeysSizedFromTheScreenHeight() {
		int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
		for (int key : KEYS) {
			// The expected minimum height is (screenHeight - 250) / 4.9, truncated; a screen 800
			// pixels high gives 550 / 4.9 = 112.2, so 112.
			assertEquals((int) ((screenHeight - 250) / 4.9), ((Button) activity.findViewById(key)).getMinHeight());
		}
		assertNotNull(activity.findViewById(R.id.adView));
	}

	@Test
	public void digitKeyVibratesAnimatesAndSpeaksTheDigit() {
		// Clicked without idling, so the animation, the speech, the 100 ms vibration and the
		// absence of a call must all follow at once.
		activity.findViewById(R.id.button_5).performClick();
		assertNotNull(activity.findViewById(R.id.button_5).getAnimation());
		assertEquals("5, ", talker.getLastSpokenText());
		assertEquals(100, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void namedSpeedDialIsAnnouncedThenTheCallScreenOpens() throws IOException {
		SpeedDialsActivityTest.setUpSpeedDial(activity, 3, "Grandma");
		press(3);
		// The announcement is the digit, a comma and a space, then Calling and the name; the call
		// intent carries number 3.
		assertEquals("3, Calling Grandma", talker.getLastSpokenText());
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
		assertEquals(3, call.getIntExtra(SpeedDialsActivity.SELECTED_NUMBER, -1));
	}

	/** Presses a speed dial set up with name, picture and voice message and opens the call screen it asks for */
	private CallActivity call(int number, String name) throws IOException {
		SpeedDialsActivityTest.setUpSpeedDial(activity, number, name);
		press(number);
		// The call screen is built from the keypad's own intent, so it reads the number from the
		// extra just as the app does.
		return Robolectric.buildActivity(CallActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
	}

	@Test
	public void callScreenShowsTheNumberAndPlaysItsMessageUntilEndCall() throws IOException {
		CallActivity call = call(2, "Grandma");
		assertEquals("Grandma", ((TextView) call.findViewById(R.id.callName)).getText().toString());
		assertTrue(((ImageView) call.findViewById(R.id.imageViewBig)).getDrawable() instanceof BitmapDrawable);
		// The focus listener is the call screen itself, since requestAudioFocus passes this.
		assertEquals(call, audio.getLastAudioFocusRequest().listener);
		assertTrue(call.m_player.isPlaying());
		call.findViewById(R.id.endCallButton).performClick();
		assertNull(call.m_player);
		assertEquals(call, audio.getLastAbandonedAudioFocusListener());
		assertTrue(call.isFinishing());
	}

	@Test
	public void callScreenClosesWhenTheMessageEnds() throws IOException {
		CallActivity call = call(2, "Grandma");
		// Idling through the 4000 ms that voiceFile registered lets the shadow player complete,
		// which must end the call without a button press.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
		assertNull(call.m_player);
		assertEquals(call, audio.getLastAbandonedAudioFocusListener());
		assertTrue(call.isFinishing());
	}

	@Test
	public void speedDialWithoutPictureIsAnnouncedButNotCalled() {
		// This number has a name and a voice message but no picture, so it is announced but no
		// call screen starts.
		activity.setPersonName(4, "Grandpa");
		activity.setHasAudio(4, true);
		press(4);
		assertEquals("4, Calling Grandpa", talker.getLastSpokenText());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// the keypad is not locked by the call that did not open
		press(7);
		assertEquals("7, ", talker.getLastSpokenText());
		// nor by a call whose announcement a speech engine that is not ready refuses
		ShadowTextToSpeech.getLastTextToSpeechInstance().shutdown();
		press(4);
		press(7);
		// A refused announcement must not hold up the keypad: the last key pressed still becomes
		// the button number.
		assertEquals(7, activity.getButtonNumber());
	}

	@Test
	public void starKeySpeaksARandomDigitAndNeverCalls() throws IOException {
		for (int number = 0; number < 10; number++) {
			SpeedDialsActivityTest.setUpSpeedDial(activity, number, "Person " + number);
		}
		press(10);
		// Every number is set up, yet star only speaks one digit and starts nothing.
		assertTrue(talker.getLastSpokenText().matches("[0-9], "));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backLeavesOnlyWhenPressedTwiceWithinTwoSeconds() {
		activity.onBackPressed();
		assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// After 2000 ms the first press no longer counts, so the next press only warns again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// Destroying the keypad shuts its speech engine down.
		keypad.destroy();
		assertTrue(talker.isShutdown());
	}
}
