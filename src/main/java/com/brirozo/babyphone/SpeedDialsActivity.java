package com.brirozo.babyphone;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.lorvator.babyphone.R;

import java.io.File;
import java.io.IOException;

public class SpeedDialsActivity extends BabyPhoneActivity implements MediaRecorder.OnInfoListener
{
	public static final String SELECTED_NUMBER = "com.lorvator.babyphone.SELECTED_NUMBER";

	private final int	MAX_SECONDS_FOR_AUDIO	= 10;
	public static final int	IMAGE_CAPTURE_REQUEST_CODE = 1;
	public static final int SELECT_FROM_GALLERY_REQUEST_CODE = 2;

	/**
	 * -1 means no entry is selected. The spinner handler keeps this in step with the selection and
	 * disables every control that uses it to index the filename arrays.
	 */
	private int m_selectedNumber = -1;
	/**
	 * This is true only between a successful start() and stopRecording(). recordAudio uses it to
	 * make one button both start and stop.
	 */
	private boolean		m_currentlyRecording	= false;
	private MediaRecorder m_recorder;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_settings );

		// add a listener for the name edit field to be able to update it
		// automatically
		final EditText name = (EditText) findViewById( R.id.nameEdit );
		name.addTextChangedListener( new TextWatcher()
		{
			@Override
			public void afterTextChanged( Editable s )
			{
			}

			@Override
			public void beforeTextChanged( CharSequence s, int start, int count,
					int after )
			{
			}

			@Override
			public void onTextChanged( CharSequence s, int start, int before,
					int count )
			{

				// if there is a selected number, then update the name after
				// each text change
				if( m_selectedNumber >= 0 )
				{
					// This also runs when the spinner handler fills the box with setText, because
					// m_selectedNumber is updated first. The stored name is then rewritten with
					// whatever text was just shown.
					setPersonName( m_selectedNumber, name.getText()
							.toString() );
				}
			}

		} );

		// when a new number is selected, update the Edit box with the name, set
		// thumbnail for the image, disable audio playing if necessary
		Spinner numberSpinner = (Spinner) findViewById( R.id.numberSpinner );
		numberSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected( AdapterView<?> parent, View view,
					int pos, long id )
			{
				// stop any audio that is currently playing
				if( m_player != null && m_player.isPlaying() )
				{
					stopPlaying();
				}
				// stop any recording while it still belongs to the previous number
				if( m_currentlyRecording )
				{
					stopRecording();
				}

				// record the selected number; an entry that is not a number
				// means no number is selected
				Spinner numberSpinner = (Spinner) findViewById( R.id.numberSpinner );
				try
				{
					// The spinner label is parsed as the number. A non-numeric entry, or a null
					// selection, throws and maps to -1.
					m_selectedNumber = Integer.parseInt( numberSpinner.getSelectedItem().toString() );
				}
				catch( Exception e )
				{
					m_selectedNumber = -1;
				}

				// controls that depend on the selected number
				EditText nameEdit = (EditText) findViewById( R.id.nameEdit );
				Button takePictureButton = (Button) findViewById( R.id.takePictureButton );
				Button selectPictureButton = (Button) findViewById( R.id.selectFromGalleryButton );
				Button recordAudioButton = (Button) findViewById( R.id.recordAudioButton );
				Button playAudioButton = (Button) findViewById( R.id.playAudioButton );
				Button deleteButton = (Button) findViewById( R.id.deleteButton );

				// enable the controls only if a valid number is selected
				if( m_selectedNumber >= 0 )
				{
					// show the stored name, leaving the box empty for the
					// default name
					nameEdit.setEnabled( true );
					String name = getPersonName( m_selectedNumber );
					// The default name is shown as an empty box, so the user types a real name
					// without deleting text first.
					if( name.equals( getString( R.string.name_default ) ) )
					{
						nameEdit.setText( null );
					}
					else
					{
						nameEdit.setText( name );
					}

					// enable buttons
					takePictureButton.setEnabled( true );
					selectPictureButton.setEnabled( true );
					recordAudioButton.setEnabled( true );
					playAudioButton.setEnabled( true );
					deleteButton.setEnabled( true );

					// set time with any previously recorded value
					Chronometer timer = (Chronometer) findViewById( R.id.timer );
					// The base is set in the past by the stored audio time, so the chronometer
					// shows the length of the existing recording. If getAudioTime returns 4000 the
					// display reads 00:04, and 0 reads 00:00.
					timer.setBase( SystemClock.elapsedRealtime() - getAudioTime( m_selectedNumber ) );

					// set thumbnail with any previously selected image
					if( hasPicture( m_selectedNumber ) )
					{
						setThumbnail();
					}
					else
					{
						// no image to load, so clear it out in the view
						clearThumbnail();
					}
				}
				else
				{
					// clear name
					nameEdit.setText( null );
					nameEdit.setEnabled( false );

					// disable buttons
					takePictureButton.setEnabled( false );
					selectPictureButton.setEnabled( false );
					recordAudioButton.setEnabled( false );
					playAudioButton.setEnabled( false );
					deleteButton.setEnabled( false );
					
					// stop the timer
					Chronometer timer = (Chronometer) findViewById( R.id.timer );
					timer.stop();

					// remove any thumbnail from the view
					clearThumbnail();
				}
			}

			@Override
			public void onNothingSelected( AdapterView<?> parent )
			{
				// nothing interesting happens here...
			}
		} );
	}

	/**
	 * Playback and recording are stopped whenever the screen leaves the foreground. With no
	 * recorder, stopRecording only resets the border, timer and button.
	 */
	protected void onPause()
	{
		super.onPause();
		if( m_player != null && m_player.isPlaying() )
		{
			stopPlaying();
		}
		stopRecording();
	}

	protected void onDestroy()
	{
		super.onDestroy();
		if( m_player != null && m_player.isPlaying() )
		{
			stopPlaying();
		}
		stopRecording();
	}

	public boolean onCreateOptionsMenu( Menu menu )
	{
		return true;
	}

	public void takePicture( View view )
	{
		// fire a "take picture" intent to the camera application, with a
		// filename corresponding to the selected speed dial number
		Intent takePictureIntent = new Intent(
				MediaStore.ACTION_IMAGE_CAPTURE );
		try
		{
			// Each number has its own picture file, so a new photo replaces the old one. The
			// thumbnail is cleared once the camera is on its way, because it writes to that path.
			File imageFile = new File( getStorageDir(),
					m_pictureFilenames[ m_selectedNumber ] );

			takePictureIntent.putExtra( MediaStore.EXTRA_OUTPUT,
					Uri.fromFile( imageFile ) );
			startActivityForResult( takePictureIntent, IMAGE_CAPTURE_REQUEST_CODE );
			clearThumbnail();
		}
		catch( Exception e )
		{
			e.printStackTrace();
			Toast.makeText( getApplicationContext(),
					"Camera failed!",
					Toast.LENGTH_SHORT ).show();
		}
	}

	public void selectFromGallery( View view )
	{
		// fire an ACTION_PICK event to the image gallery app
		Intent intent = new Intent( Intent.ACTION_PICK,
				android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI );
		startActivityForResult( intent, SELECT_FROM_GALLERY_REQUEST_CODE );
	}

	protected void onActivityResult( int requestCode,
			int resultCode, Intent data )
	{
		if( requestCode == IMAGE_CAPTURE_REQUEST_CODE )
		{
			// set preference to hasPicture for this number only if the camera took a photo, then
			// load the thumbnail of whatever picture the number has
			if( resultCode == RESULT_OK )
			{
				Log.d( "SettingsActivity", "Set hasPicture true for number " + m_selectedNumber );
				setHasPicture( m_selectedNumber, true );
			}
			if( hasPicture( m_selectedNumber ) )
			{
				setThumbnail();
			}
		}
		else if( requestCode == SELECT_FROM_GALLERY_REQUEST_CODE )
		{
			// copy the picked image
			try
			{
				// If the result carries no intent, the exception lands in the catch below and
				// shows the failure toast.
				Uri selectedImageUri = data.getData();
				// The DATA column yields a file system path, which copy needs as a File.
				String[] filePathColumn =
				{ MediaStore.Images.Media.DATA };

				// Get the cursor
				Cursor cursor = getContentResolver().query( selectedImageUri,
						filePathColumn, null, null, null );
				String filePath;
				try
				{
					// Move to first row
					cursor.moveToFirst();

					int columnIndex = cursor.getColumnIndex( filePathColumn[ 0 ] );
					filePath = cursor.getString( columnIndex );
				}
				finally
				{
					cursor.close();
				}
				Log.d( "", "Selected file " + filePath );

				// copy selected file to BabyPhone directory
				File selectedFile = new File( filePath );
				// The picked image is copied to the number's own filename, so setThumbnail finds
				// camera and gallery pictures at the same path.
				File newFile = new File( getStorageDir() + "/" + m_pictureFilenames[ m_selectedNumber ] );
				copy( selectedFile, newFile );

				// finally, set hasPicture preference and update thumbnail
				setHasPicture( m_selectedNumber, true );
				setThumbnail();
			}
			catch( Exception e )
			{
				e.printStackTrace();
				Toast toast = Toast.makeText( getApplicationContext(),
						"Image selection failed!",
						Toast.LENGTH_SHORT );
				toast.show();
			}
		}
	}

	private void setThumbnail()
	{
		String picturePath = getStorageDir() + "/" + m_pictureFilenames[ m_selectedNumber ];
		ImageView imageView = (ImageView) findViewById( R.id.imageThumbnail );
		Bitmap bitmap;
		try
		{
			// If decoding fails, the view keeps its previous image and a toast reports it.
			bitmap = decodeFile( new File( picturePath ) );
			imageView.setImageBitmap( bitmap );
		}
		catch( Exception e )
		{
			e.printStackTrace();
			Toast.makeText( getApplicationContext(),
					"Image load failed!",
					Toast.LENGTH_SHORT )
					.show();
		}
	}

	private void clearThumbnail()
	{
		ImageView imageView = (ImageView) findViewById( R.id.imageThumbnail );
		// A transparent color resource empties the view without removing it.
		imageView.setImageResource( android.R.color.transparent );
	}

	/**
	 * A single button toggles recording. An existing message is overwritten only after
	 * confirmation.
	 */
	public void recordAudio( View view )
	{
		if( m_currentlyRecording )
		{
			// we are recording, and now we need to stop
			stopRecording();
		}
		else if( !hasAudio( m_selectedNumber ) )
		{
			// if there is no audio file for this number, just start recording
			confirmRecordAudio();
		}
		else
		{
			// we have an existing audio file for this number, so ask if they
			// want to overwrite
			new AlertDialog.Builder( this )
					.setTitle( "Overwrite Audio File?" )
					.setMessage( "Overwrite voice message for speed dial " + m_selectedNumber + "?" )
					.setIcon( android.R.drawable.ic_dialog_alert )
					.setPositiveButton( android.R.string.yes,
							new DialogInterface.OnClickListener()
							{
								public void onClick(
										DialogInterface dialog, int whichButton )
								{
									Toast.makeText( getApplicationContext(),
											"Recording new message for number " + m_selectedNumber,
											Toast.LENGTH_LONG ).show();
									confirmRecordAudio();
								}
							} )
					.setNegativeButton( android.R.string.no, null ).show();
		}
	}

	private void confirmRecordAudio()
	{
		Chronometer timer = (Chronometer) findViewById( R.id.timer );
		Button recordButton = (Button) findViewById( R.id.recordAudioButton );

		// The timer restarts from zero to show the length of the new recording.
		timer.setBase( SystemClock.elapsedRealtime() );
		timer.start();
		m_recorder = new MediaRecorder();

		m_recorder.setAudioSource( MediaRecorder.AudioSource.MIC );
		m_recorder.setOutputFormat( MediaRecorder.OutputFormat.THREE_GPP );
		m_recorder.setOutputFile( getStorageDir() + "/" + m_audioFilenames[ m_selectedNumber ] );
		m_recorder.setAudioEncoder( MediaRecorder.AudioEncoder.AMR_NB );

		// the free version is limited to MAX_SECONDS_FOR_AUDIO seconds
		if( !m_isFullVersion )
		{
			// The limit is 10 * 1000 = 10000 ms. When it is reached the recorder stops by itself
			// and reports 800 through onInfo.
			m_recorder.setMaxDuration( MAX_SECONDS_FOR_AUDIO * 1000 );
		}
		// The listener must be registered before prepare so the max-duration event reaches onInfo.
		m_recorder.setOnInfoListener( this );

		try
		{
			m_recorder.prepare();
			m_recorder.start();
			// The flag is set only after start() returns, so a failed prepare leaves the button in
			// its start state.
			m_currentlyRecording = true;

			recordButton.setText( getString( R.string.record_audio_stop ) );
			setRecordingBorder();

			// set vibration to indicate start of recording
			Vibrator v = (Vibrator) this
					.getSystemService( Context.VIBRATOR_SERVICE );
			v.vibrate( 400 );
		}
		catch( IOException e )
		{
			Log.e( "SettingsActivity", "prepare() failed" );
			// the unstarted recorder is released, so stopRecording neither stops it nor flags audio
			m_recorder.release();
			m_recorder = null;
			Toast.makeText( getApplicationContext(),
					"Audio record failed!",
					Toast.LENGTH_SHORT ).show();
		}
	}

	@Override
	public void onInfo( MediaRecorder recorder, int what, int extra )
	{
		if( what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED )
		{
			// vibrate to alert user the time has expired
			long[] pattern =
			{ 0, 100, 100, 100, 100, 100, 100, 700 };
			Vibrator v = (Vibrator) this
					.getSystemService( Context.VIBRATOR_SERVICE );
			v.vibrate( pattern, -1 );

			// m_recorder is still set here, so the recording is kept and flagged as present.
			stopRecording();
			Toast.makeText( getApplicationContext(),
					MAX_SECONDS_FOR_AUDIO + " second maximum with free version",
					Toast.LENGTH_LONG ).show();
		}
	}

	protected void stopRecording()
	{
		// only relevant when a number is selected
		if( m_selectedNumber >= 0 )
		{
			Chronometer timer = (Chronometer) findViewById( R.id.timer );
			Button recordButton = (Button) findViewById( R.id.recordAudioButton );

			clearRecordingBorder();
			timer.stop();

			if( m_recorder != null )
			{
				m_recorder.stop();
				m_recorder.release();
				// Clearing the reference means a later call, such as from onPause and then
				// onDestroy, skips stop() on a released recorder.
				m_recorder = null;

				// set preference now that we have an audio file for this number
				setHasAudio( m_selectedNumber, true );
			}

			m_currentlyRecording = false;
			recordButton.setText( getString( R.string.record_audio ) );
		}
	}

	private void setRecordingBorder()
	{
		RelativeLayout layout = (RelativeLayout) findViewById( R.id.settingsLayout );
		layout.setBackgroundResource( R.drawable.recordingborder );
	}

	private void clearRecordingBorder()
	{
		RelativeLayout layout = (RelativeLayout) findViewById( R.id.settingsLayout );
		layout.setBackgroundColor( Color.TRANSPARENT );
	}

	@Override
	public void onAudioFocusChange( int focusChange )
	{
		Chronometer timer = (Chronometer) findViewById( R.id.timer );

		switch( focusChange )
		{
		// A transient loss only pauses, so a later gain can resume from the same position. The
		// timer pauses with it.
		case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
			// Pause playback
			if( m_player != null && m_player.isPlaying() )
			{
				m_player.pause();
				timer.stop();
			}
			break;

		// A permanent loss releases the player. Clearing it makes later isPlaying checks treat
		// nothing as playing.
		case AudioManager.AUDIOFOCUS_LOSS:
			// Stop playback
			if( m_player != null && m_player.isPlaying() )
			{
				m_player.stop();
				timer.stop();
			}
			if( m_player != null )
			{
				m_player.release();
			}
			m_player = null;
			break;

		case AudioManager.AUDIOFOCUS_GAIN:
			// Resume playback
			if( m_player == null )
			{
				m_player = new MediaPlayer();
			}
			else if( !m_player.isPlaying() )
			{
				m_player.start();
				timer.start();
			}
			m_player.setVolume( 1f, 1f );
			break;
		}
	}

	@Override
	public void onCompletion( MediaPlayer mp )
	{
		Log.e( "", "Current position is " + mp.getCurrentPosition() + " duration is " + mp.getDuration() );
		// treat playback as finished within 1.5 seconds of the end
		if( mp.getCurrentPosition() >= mp.getDuration() - 1500 )
		{
			stopPlaying();
		}
	}

	public void playAudio( View view )
	{
		// only play if the file exists
		if( hasAudio( m_selectedNumber ) )
		{
			// Only one player exists at a time. The previous one is released before a new one is
			// created.
			if( m_player != null )
			{
				stopPlaying();
			}

			m_player = new MediaPlayer();

			// set on completion listener to handle end of playback
			m_player.setOnCompletionListener( this );
			try
			{
				if( requestAudioFocus() )
				{
					m_player.setDataSource( getStorageDir() + "/" + m_audioFilenames[ m_selectedNumber ] );
					m_player.prepare();
					m_player.start();
					Log.d( "", "Playing audio: duration is " + m_player.getDuration() );

					// set chronometer, which should automatically update
					Chronometer timer = (Chronometer) findViewById( R.id.timer );
					// The timer restarts from zero and counts playback time.
					timer.setBase( SystemClock.elapsedRealtime() );
					timer.start();
				}
				else
				{
					stopPlaying();
				}
			}
			catch( IOException e )
			{
				stopPlaying();
				e.printStackTrace();
				Toast.makeText( getApplicationContext(),
						"Audio load failed!",
						Toast.LENGTH_SHORT ).show();
			}
		}
	}

	public void stopPlaying()
	{
		if( m_player != null )
		{
			Chronometer timer = (Chronometer) findViewById( R.id.timer );
			timer.stop();
			// The player is released before focus is given up, and only if a player existed.
			m_player.release();
			m_player = null;
			releaseAudioFocus();
		}
	}

	public void delete( View view )
	{
		new AlertDialog.Builder( this )
				.setTitle( "Confirm Delete" )
				.setMessage( "Delete speed dial " + m_selectedNumber + "?\n\nThis action cannot be reversed." )
				.setIcon( android.R.drawable.ic_dialog_alert )
				.setPositiveButton( android.R.string.yes,
						new DialogInterface.OnClickListener()
						{
							public void onClick(
									DialogInterface dialog, int whichButton )
							{
								Toast.makeText( getApplicationContext(),
										"Number " + m_selectedNumber + " speed dial deleted!",
										Toast.LENGTH_SHORT ).show();
								confirmDelete();
							}
						} )
				.setNegativeButton( android.R.string.no, null ).show();
	}

	private void confirmDelete()
	{
		// clear name
		EditText name = (EditText) findViewById( R.id.nameEdit );
		name.setText( null );

		// The int overload handles the stored entry, after the name box's watcher has stored the
		// cleared name. The voice file is removed separately below.
		delete( m_selectedNumber );

		// clear thumbnail and timer, then delete the local audio file
		clearThumbnail();
		Chronometer timer = (Chronometer) findViewById( R.id.timer );
		// The timer is reset to zero to match the missing recording.
		timer.setBase( SystemClock.elapsedRealtime() );

		File audioFile = new File( getStorageDir() + "/" + m_audioFilenames[ m_selectedNumber ] );
		if( audioFile.exists() )
		{
			audioFile.delete();
		}
	}
}
