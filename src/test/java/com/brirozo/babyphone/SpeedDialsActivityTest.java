/*
 * Drives the speed dial editor under Robolectric through its spinner, where entry 0 stands for no
 * number and entry n+1 for number n. The tests cover enabling the controls, saving the typed name,
 * camera and gallery pictures, recording with overwrite confirmation and the free ten-second
 * limit, playback with audio focus, and deletion. The static helpers write a real image and
 * register voice lengths with the MediaPlayer shadow, and PhoneActivityTest uses setUpSpeedDial
 * from here to put a complete speed dial on storage.
 */
package com.brirozo.babyphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorvator.babyphone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SpeedDialsActivityTest {

	/** The gallery: answers the DATA column with the path of the picked image */
	public static class Gallery extends ContentProvider {
		/**
		 * Static, so the test can set it without a handle on the provider instance.
		 */
		static String picked;

		@Override public boolean onCreate() { return true; }
		/**
		 * Every query gets the same single row, whatever the URI, selection or order.
		 */
		@Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
			// The row holds one value, so a query asking for more than one column fails, because
			// MatrixCursor.addRow rejects rows whose length differs from the column count.
			MatrixCursor cursor = new MatrixCursor(columns);
			cursor.addRow(new Object[] { picked });
			return cursor;
		}
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	/**
	 * Controls that must be enabled only while a number is selected.
	 */
	private static final int[] CONTROLS = { R.id.nameEdit, R.id.takePictureButton, R.id.selectFromGalleryButton,
			R.id.recordAudioButton, R.id.playAudioButton, R.id.deleteButton };

	private SpeedDialsActivity activity;

	@Before
	public void openSpeedDials() {
		activity = Robolectric.buildActivity(SpeedDialsActivity.class).setup().get();
	}

	/** Chooses the number in the spinner, whose first entry is no number */
	private void select(int number) {
		((Spinner) activity.findViewById(R.id.numberSpinner)).setSelection(number + 1);
		// Lets the spinner's selection callback run from the main looper before the assertions.
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/** Presses the given button of the dialog that is showing */
	private void answer(int button) {
		// Reaches only the most recent dialog, which must be showing.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private boolean showsPicture() {
		return ((ImageView) activity.findViewById(R.id.imageThumbnail)).getDrawable() instanceof BitmapDrawable;
	}

	static File writeImage(File file) throws IOException {
		FileOutputStream out = new FileOutputStream(file);
		// A real 8 by 8 PNG, so decodeFile returns a bitmap at sample size 1.
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}

	/** The voice file of the number, as the recorder would leave it, with its length */
	static File voiceFile(BabyPhoneActivity activity, int number, int ms) throws IOException {
		File file = new File(activity.getStorageDir(), activity.m_audioFilenames[number]);
		// An empty file is enough, because the registered MediaInfo supplies the length, not the
		// file's content.
		file.createNewFile();
		// Registered under both forms the app opens the file by: the Uri given to
		// MediaPlayer.create when measuring, and the path given to setDataSource when playing.
		// MediaInfo takes the length in ms and a zero preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.fromFile(file)), new MediaInfo(ms, 0));
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new MediaInfo(ms, 0));
		return file;
	}

	/** A speed dial with a name, a picture and a 4 s voice message */
	static void setUpSpeedDial(BabyPhoneActivity activity, int number, String name) throws IOException {
		// Order matters: the voice file must be registered before setHasAudio, which measures it
		// at that moment; the 4000 ms then shows as 00:04.
		activity.setPersonName(number, name);
		writeImage(new File(activity.getStorageDir(), activity.m_pictureFilenames[number]));
		activity.setHasPicture(number, true);
		voiceFile(activity, number, 4000);
		activity.setHasAudio(number, true);
	}

	@Test
	public void choosingANumberFillsItsControlsAndTheNonNumberEntryDisablesThem() throws IOException {
		setUpSpeedDial(activity, 4, "Grandpa");
		// Number 4 is spinner position 5.
		select(4);
		assertEquals("Grandpa", text(R.id.nameEdit));
		// 4000 ms is shown as minutes and seconds.
		assertEquals("00:04", text(R.id.timer));
		assertTrue(showsPicture());
		for (int control : CONTROLS) {
			assertTrue(activity.findViewById(control).isEnabled());
		}
		((Spinner) activity.findViewById(R.id.numberSpinner)).setSelection(0);
		// Position 0 is no number, so the fields clear and every control is disabled.
		idle();
		assertEquals("", text(R.id.nameEdit));
		assertFalse(showsPicture());
		for (int control : CONTROLS) {
			assertFalse(activity.findViewById(control).isEnabled());
		}
		// The flag is set but no picture file exists, so decodeFile throws and the screen reports
		// it in a toast.
		activity.setHasPicture(5, true);
		select(5);
		assertEquals("Image load failed!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void typedNameIsStoredAndSurvivesClosingTheApp() {
		select(2);
		((TextView) activity.findViewById(R.id.nameEdit)).setText("Mum");
		// Nothing but setText stored the name; the test expects it to be kept after the editor
		// closes, and read back by a new editor and by the keypad through the same preferences.
		activity.finish();
		activity = Robolectric.buildActivity(SpeedDialsActivity.class).setup().get();
		select(2);
		assertEquals("Mum", text(R.id.nameEdit));
		assertEquals("Mum", Robolectric.buildActivity(PhoneActivity.class).setup().get().getPersonName(2));
	}

	@Test
	public void takePictureAsksTheCameraForTheNumbersPictureFile() throws IOException {
		select(1);
		click(R.id.takePictureButton);
		IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// The camera must write straight to picture1.jpg in the storage folder.
		assertEquals(new File(activity.getStorageDir(), activity.m_pictureFilenames[1]).getPath(), output.getPath());
		// A cancelled capture leaves the picture flag false; only RESULT_OK, with an image now in
		// place, sets the flag and shows the thumbnail.
		shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
		assertFalse(activity.hasPicture(1));
		writeImage(new File(output.getPath()));
		shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
		assertTrue(activity.hasPicture(1));
		assertTrue(showsPicture());
	}

	@Test
	public void galleryPickIsCopiedToTheNumbersPictureFileAndAFailedPickIsReported() throws IOException {
		// Attaches Gallery to the authority gallery, so the picked URI below resolves to it.
		Robolectric.buildContentProvider(Gallery.class).create("gallery");
		File source = writeImage(File.createTempFile("picked", ".png"));
		Gallery.picked = source.getPath();
		select(5);
		click(R.id.selectFromGalleryButton);
		IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
		// A cancelled pick is reported and sets no picture.
		shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_CANCELED, null);
		assertEquals("Image selection failed!", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.hasPicture(5));

		shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/1")));
		// The equal length shows that the picked file was copied into picture5.jpg.
		assertEquals(source.length(), new File(activity.getStorageDir(), activity.m_pictureFilenames[5]).length());
		assertTrue(activity.hasPicture(5));
		assertTrue(showsPicture());
	}

	@Test
	public void recordButtonStartsAndStopsAndTheMessageKeepsItsLength() throws IOException {
		select(2);
		// Registered before recording, so stopping reads 7000 ms as the length.
		voiceFile(activity, 2, 7000);
		click(R.id.recordAudioButton);
		assertEquals(activity.getString(R.string.record_audio_stop), text(R.id.recordAudioButton));
		click(R.id.recordAudioButton);
		assertEquals(activity.getString(R.string.record_audio), text(R.id.recordAudioButton));
		assertTrue(activity.hasAudio(2));
		assertEquals(7000, activity.getAudioTime(2));
		// choosing another number stops the recording of the number it was for
		select(4);
		voiceFile(activity, 4, 3000);
		click(R.id.recordAudioButton);
		// Selecting 5 while 4 is recording must stop the recording, keep 4's message and leave 5
		// without one.
		select(5);
		assertEquals(activity.getString(R.string.record_audio), text(R.id.recordAudioButton));
		assertTrue(activity.hasAudio(4));
		assertFalse(activity.hasAudio(5));
	}

	@Test
	public void existingMessageIsOverwrittenOnlyWhenConfirmed() throws IOException {
		setUpSpeedDial(activity, 3, "Dad");
		select(3);
		click(R.id.recordAudioButton);
		// Declining keeps the existing message and the start label; confirming starts recording.
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(activity.getString(R.string.record_audio), text(R.id.recordAudioButton));
		click(R.id.recordAudioButton);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(activity.getString(R.string.record_audio_stop), text(R.id.recordAudioButton));
	}

	@Test
	public void freeVersionStopsRecordingAtTenSeconds() throws IOException {
		select(8);
		voiceFile(activity, 8, 10000);
		click(R.id.recordAudioButton);
		// m_recorder is private, so it is read by reflection; its maximum duration must be 10000
		// ms.
		MediaRecorder recorder = ReflectionHelpers.getField(activity, "m_recorder");
		assertEquals(10000, shadowOf(recorder).getMaxDuration());
		// Simulates the recorder reaching that limit, which must bring a toast, the start label
		// again and a stored length of 10000 ms.
		shadowOf(recorder).getInfoListener().onInfo(recorder, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
		assertEquals("10 second maximum with free version", ShadowToast.getTextOfLatestToast());
		assertEquals(activity.getString(R.string.record_audio), text(R.id.recordAudioButton));
		assertEquals(10000, activity.getAudioTime(8));
	}

	@Test
	public void playbackHoldsAudioFocusAndFollowsItsChanges() throws IOException {
		setUpSpeedDial(activity, 7, "Nan");
		select(7);
		click(R.id.playAudioButton);
		ShadowAudioManager audio = shadowOf(activity.getSystemService(AudioManager.class));
		assertEquals(activity, audio.getLastAudioFocusRequest().listener);
		assertTrue(activity.m_player.isPlaying());
		// Transient loss pauses, regained focus resumes, and lasting loss releases the player.
		activity.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
		assertFalse(activity.m_player.isPlaying());
		activity.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
		assertTrue(activity.m_player.isPlaying());
		activity.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
		assertNull(activity.m_player);

		click(R.id.playAudioButton);
		// A full play to the 4000 ms end releases the player and abandons focus with the editor as
		// the listener.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
		assertNull(activity.m_player);
		assertEquals(activity, audio.getLastAbandonedAudioFocusListener());
	}

	@Test
	public void deleteAsksThenClearsTheSpeedDial() throws IOException {
		setUpSpeedDial(activity, 6, "Ann");
		select(6);
		click(R.id.deleteButton);
		// Confirmed deletion resets the entry to the default name and false flags, removes the
		// voice file, and clears the name, timer and thumbnail.
		answer(AlertDialog.BUTTON_POSITIVE);
		assertNotEquals("Ann", activity.getPersonName(6));
		assertFalse(activity.hasPicture(6));
		assertFalse(activity.hasAudio(6));
		assertFalse(new File(activity.getStorageDir(), activity.m_audioFilenames[6]).exists());
		assertEquals("", text(R.id.nameEdit));
		assertEquals("00:00", text(R.id.timer));
		assertFalse(showsPicture());
	}
}
