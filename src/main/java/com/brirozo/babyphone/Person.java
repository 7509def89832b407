package com.brirozo.babyphone;

import android.util.Log;

/** An individual number in the BabyPhone interface */
public class Person {

	private String m_name;
	private boolean m_hasAudio, m_hasPicture;
	private boolean m_isActive;
	private int m_audioTime = 0;
	private final String m_separator = ",";

	/** Create a Person object from the given settings string,
	 *  which is a comma-separated list with these items in this order:
	 *  boolean active, String name, boolean hasAudio, boolean hasPicture, int audio time in ms
	 *  */
	public Person (String personSettings) {
		// A name containing a comma would shift every later field, because toString joins the
		// fields with this same separator and the constructor splits on it.
		String [] personParams = personSettings.split(m_separator);
		// With five or more fields the audio time that toString writes fifth is restored too;
		// with four it stays 0. With fewer than four fields nothing is set: the name stays null
		// and all flags stay false.
		if (personParams.length >= 5) {
			// Boolean.valueOf yields true only for "true" in any letter case. Any other text reads
			// as false.
			m_isActive = Boolean.valueOf(personParams[0]);
			m_name = personParams[1];
			m_hasAudio = Boolean.valueOf(personParams[2]);
			m_hasPicture = Boolean.valueOf(personParams[3]);
			m_audioTime = Integer.parseInt(personParams[4]);
		} else if (personParams.length >= 4) {
			m_isActive = Boolean.valueOf(personParams[0]);
			m_name = personParams[1];
			m_hasAudio = Boolean.valueOf(personParams[2]);
			m_hasPicture = Boolean.valueOf(personParams[3]);
		}
		Log.d ("Person", "Created Person " + this.toString());
	}

	/** Get the name of this person */
	public String getName() {
		return m_name;
	}

	/** Sets the name of this Person to the given String */
	public void setName(String m_name) {
		Log.d("Person", "Setting name to " + m_name);
		this.m_name = m_name;
	} 

	/** Returns true if this Person has a recorded audio message, otherwise false */
	public boolean hasAudio() {
		return m_hasAudio;
	}

	/** Sets the status of whether this Person has a recorded audio message */
	public void setHasAudio(boolean hasAudio) {
		Log.d("Person", "Setting hasAudio to " + hasAudio);
		this.m_hasAudio = hasAudio;
	}
	
	/** Returns the length of this Person's audio message in milliseconds */
	public int getAudioTime() {
		return m_audioTime;
	}

	/** Sets the length of this Person's audio message in milliseconds */
	public void setAudioTime(int m_audioTime_ms) {
		this.m_audioTime = m_audioTime_ms;
	}
	
	/** Returns true if this Person has a picture, otherwise false */
	public boolean hasPicture() {
		return m_hasPicture;
	}

	/** Sets the status of whether this Person has a picture */
	public void setHasPicture(boolean m_hasPicture) {
		this.m_hasPicture = m_hasPicture;
	}

	/** Return a string representing all of the settings for this Person, 
	 *  formatted in a comma-separated list */
	@Override
	public String toString() {
		// The field order must match the constructor: active, name, hasAudio, hasPicture, then
		// audio time in ms.
		return m_isActive + m_separator + m_name + m_separator + m_hasAudio + m_separator + m_hasPicture + m_separator + m_audioTime/*ms*/;
	}
}
