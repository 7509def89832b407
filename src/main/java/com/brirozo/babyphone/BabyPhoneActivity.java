/*
 * Every number from 0 to 9 has one text entry in private preferences, plus a fixed picture file
 * and voice file in a folder on external storage. Each setter reads the whole entry, changes one
 * field and writes it back, so setters for different fields of the same number do not undo each
 * other. Pictures are decoded at a reduced sample size. Audio focus is requested and abandoned
 * with the activity itself as the listener, so focus changes reach whichever subclass is running.
 */
package com.brirozo.babyphone;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;

import com.lorvator.babyphone.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Base of the BabyPhone screens: the speed dials 0..9, their files, and audio focus */
public class BabyPhoneActivity extends Activity implements MediaPlayer.OnCompletionListener, AudioManager.OnAudioFocusChangeListener {

	private static final int NUM_SPEED_DIALS = 10;
	/** Pictures are decoded down to about this many pixels on their shorter side */
	private static final int THUMBNAIL_SIZE = 512;

	/** Purchase flags: nothing in the app sets them, so the free version runs */
	protected boolean m_isFullVersion = false;
	protected boolean m_removeAds = false;

	/**
	 * Left null here; CallActivity creates it and sets it back to null after releasing it.
	 */
	protected MediaPlayer m_player;
	protected final String[] m_pictureFilenames = new String[NUM_SPEED_DIALS];
	protected final String[] m_audioFilenames = new String[NUM_SPEED_DIALS];

	public BabyPhoneActivity() {
		for (int i = 0; i < NUM_SPEED_DIALS; i++) {
			// Example: number 3 uses picture3.jpg and audio3.3gp, so a new picture or recording
			// for a number overwrites the old file.
			m_pictureFilenames[i] = "picture" + i + ".jpg";
			m_audioFilenames[i] = "audio" + i + ".3gp";
		}
	}

	private SharedPreferences getSettings() {
		return getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);
	}

	/** Reads the stored entry of the given number; a number never set is inactive with the default name */
	private Person getPerson(int number) {
		// The entry layout, as PersonTest reads it, is a leading flag, the name, the voice flag,
		// the picture flag and the message length in ms, separated by commas.
		return new Person(getSettings().getString("person" + number, "false," + getString(R.string.name_default) + ",false,false,0"));
	}

	private void savePerson(int number, Person person) {
		getSettings().edit().putString("person" + number, person.toString()).commit();
	}

	public String getPersonName(int number) {
		return getPerson(number).getName();
	}

	public void setPersonName(int number, String name) {
		Person person = getPerson(number);
		person.setName(name);
		savePerson(number, person);
	}

	public boolean hasPicture(int number) {
		return getPerson(number).hasPicture();
	}

	public void setHasPicture(int number, boolean hasPicture) {
		Person person = getPerson(number);
		person.setHasPicture(hasPicture);
		savePerson(number, person);
	}

	public boolean hasAudio(int number) {
		return getPerson(number).hasAudio();
	}

	/** A stored recording also keeps its length, read from the voice file */
	public void setHasAudio(int number, boolean hasAudio) {
		Person person = getPerson(number);
		person.setHasAudio(hasAudio);
		int audioTime = 0;
		// Only a stored recording is measured, and clearing the flag stores length 0.
		// MediaPlayer.create returns null when the file cannot be prepared, which also leaves 0.
		if (hasAudio) {
			MediaPlayer player = MediaPlayer.create(this, Uri.fromFile(new File(getStorageDir(), m_audioFilenames[number])));
			if (player != null) {
				audioTime = player.getDuration();
				// The player serves only to read the length, so it is released at once.
				player.release();
			}
		}
		person.setAudioTime(audioTime);
		savePerson(number, person);
	}

	/** Length of the number's voice message in ms */
	public int getAudioTime(int number) {
		return getPerson(number).getAudioTime();
	}

	/** Resets the stored entry of the given number */
	public void delete(int number) {
		// Only the preference entry goes; the picture and voice files stay on storage, and the
		// next read returns the default entry.
		getSettings().edit().remove("person" + number).commit();
	}

	/** The app's folder on the device's storage, made if missing */
	public File getStorageDir() {
		File dir = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
		// The mkdirs result is ignored, so the directory is returned even if it could not be
		// created.
		dir.mkdirs();
		return dir;
	}

	/** Decodes the picture, scaled down for a view; throws when the file is missing or holds no image */
	public Bitmap decodeFile(File file) throws IOException {
		if (!file.isFile()) {
			throw new FileNotFoundException(file.getPath());
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass fills only outWidth and outHeight and allocates no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getPath(), options);
		options.inJustDecodeBounds = false;
		options.inSampleSize = 1;
		// Doubles the sample size while halving again would keep the shorter side at 512 or more.
		// Example: for 3000 by 2000, 2000/2=1000 gives 2; then 2000/4=500 stops the loop, and the
		// image decodes at 1500 by 1000. An 8 by 8 image keeps size 1.
		while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= THUMBNAIL_SIZE) {
			options.inSampleSize *= 2;
		}
		Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
		if (bitmap == null) {
			throw new IOException("No image in " + file);
		}
		return bitmap;
	}

	public void copy(File source, File destination) throws IOException {
		InputStream in = new FileInputStream(source);
		try {
			OutputStream out = new FileOutputStream(destination);
			try {
				byte[] buffer = new byte[8192];
				int length;
				// read returns -1 at the end of the stream. Both streams are closed, the output
				// first, even when a read or write fails.
				while ((length = in.read(buffer)) > 0) {
					out.write(buffer, 0, length);
				}
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}

	/** Asks for the music stream's focus, with this screen as the listener; true when granted */
	public boolean requestAudioFocus() {
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
				== AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
	}

	public void releaseAudioFocus() {
		((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this);
	}

	/** The keypad plays nothing; the screens that play override this */
	@Override
	public void onCompletion(MediaPlayer mp) {
	}

	/** The keypad plays nothing; the screens that play override this */
	@Override
	public void onAudioFocusChange(int focusChange) {
	}
}
